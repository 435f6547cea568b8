package com.sw.base.network.model;

/**
 * The server's response envelope: a status code, a message and the data. Code 200 means success.
 */
public class ResponseDTO<D> {

    public int code;
    public D data;
    public String message;

    public D getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean success() {
        return code == 200;
    }
}
