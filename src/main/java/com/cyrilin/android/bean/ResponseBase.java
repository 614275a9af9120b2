package com.cyrilin.android.bean;

/** The backend's answer: a status code (200 is success), a message and the payload. */
public class ResponseBase<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public T getData() { return data; }
}
