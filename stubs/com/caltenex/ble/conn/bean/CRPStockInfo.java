// Stand-in for the CRP watch SDK's CRPStockInfo (com.caltenex.ble, no registry serves it): one stock shown by the watch.
package com.caltenex.ble.conn.bean;

public class CRPStockInfo {
    private byte id;
    private String abbreviation;
    private String code;
    private String exchange;
    private String currency;

    public CRPStockInfo() {
    }

    public CRPStockInfo(byte id, String abbreviation, String code, String exchange, String currency) {
        this.id = id;
        this.abbreviation = abbreviation;
        this.code = code;
        this.exchange = exchange;
        this.currency = currency;
    }

    public byte getId() {
        return id;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "CRPStockInfo{" + "id=" + id + ", " + "abbreviation=" + abbreviation + ", " + "code=" + code + ", " + "exchange=" + exchange + ", " + "currency=" + currency + "}";
    }

}
