/*
 * Holds one expire string, reached through getExpirel and setExpirel and shown by toString; it
 * starts null.
 */
package com.evmero.protocol.model.datas;

public class ResponseData {
    private String expire;

    public String getExpirel() {
        return this.expire;
    }

    public void setExpirel(String expire) {
        this.expire = expire;
    }

    @Override
    public String toString() {
        return "ResponseData{expire='" + this.expire + "'}";
    }
}
