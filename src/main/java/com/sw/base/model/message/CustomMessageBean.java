/*
 * Generic message envelope that pairs an int type code with a payload of type T.
 */
package com.sw.base.model.message;

public class CustomMessageBean<T>{
    public int type;
    public T data;

    public CustomMessageBean(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
