// Stand-in for the Jieli OTA SDK (com.jieli.jl_bt_ota, not served): the error an OTA step reports.
package com.jieli.jl_bt_ota.model.base;

public class BaseError {
    private int code;
    private int subCode;
    private String message;

    public BaseError() {
    }

    public BaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public BaseError(int code, int subCode, String message) {
        this(code, message);
        this.subCode = subCode;
    }

    public int getCode() { return code; }
    public int getSubCode() { return subCode; }
    public String getMessage() { return message; }
    public void setCode(int code) { this.code = code; }
    public void setSubCode(int subCode) { this.subCode = subCode; }
    public void setMessage(String message) { this.message = message; }

    @Override
    public String toString() {
        return "BaseError{code=" + code + ", subCode=" + subCode + ", message='" + message + "'}";
    }
}
