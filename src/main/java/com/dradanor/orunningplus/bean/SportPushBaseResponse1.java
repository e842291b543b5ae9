/*
 * Holds a response envelope of an int status, a message, a format label and a payload, read and
 * written through plain accessors. The payload is typed Object, so its shape is left open and a
 * caller must cast or convert it before use.
 */
package com.dradanor.orunningplus.bean;

public class SportPushBaseResponse1 {
    private Object data;
    private String format;
    private String msg;
    private int status;

    public Object getData() {
        return data;
    }

    public String getFormat() {
        return format;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // msg and format are wrapped in single quotes, so a null prints as 'null', while data
        // prints through its own toString.
        return "SportPushBaseResponse1{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", format='" + format + '\'' +
                ", data=" + data +
                '}';
    }

}
