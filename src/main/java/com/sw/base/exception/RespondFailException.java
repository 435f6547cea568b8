/*
 * Lets a failed server reply be thrown unchecked, keeping its status code for getCode and its text
 * as the exception message.
 */
package com.sw.base.exception;

/**
 * 服务器响应失败：携带服务器返回的状态码与信息
 */
public class RespondFailException extends RuntimeException {
	private final int mCode;

	public RespondFailException(int code, String message) {
		super(message);
		mCode = code;
	}

	public int getCode() {
		return mCode;
	}
}
