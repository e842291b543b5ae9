/*
 * Holds the result of one BLE read: a status code, a result kind and a JSON payload.
 */
package com.lorretra.sdk_mrd2019.read;

/**
 * @des BLE 读取数据回调
 */
public class MrdReadRequest {
    /**
     * Until its setters are called, a request reads as status 0 and Failure, with an empty JSON
     * string.
     */
    private int status = 0;
    private MrdReadEnum mrdReadEnum = MrdReadEnum.Failure;
    private String json = "";

    public String getJson() {
        return json;
    }

    public MrdReadEnum getMrdReadEnum() {
        return mrdReadEnum;
    }

    public int getStatus() {
        return status;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMrdReadEnum(MrdReadEnum mrdReadEnum) {
        this.mrdReadEnum = mrdReadEnum;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
