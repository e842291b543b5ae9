/*
 * Stock quote for one symbol: market, display name, latest price, previous close, a halted flag
 * held as an int, a timestamp and a delay in minutes. All fields are public and are set through
 * the full constructor or directly.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;

public class StockInfoBean implements Serializable {

    public String symbol;
    public String market;
    public String name;
    public float latestPrice;
    public float preClose;
    public int halted;
    /**
     * An int, unlike the long timestamps in the sport and sleep beans; this class gives it no
     * unit.
     */
    public int timestamp;
    public int delayMintue;

    public StockInfoBean(String symbol, String market, String name, float latestPrice, float preClose, int halted, int timestamp, int delayMintue) {
        this.symbol = symbol;
        this.market = market;
        this.name = name;
        this.latestPrice = latestPrice;
        this.preClose = preClose;
        this.halted = halted;
        this.timestamp = timestamp;
        this.delayMintue = delayMintue;
    }

    public StockInfoBean() {
    }

    @Override
    public String toString() {
        // The output is labelled StockBean rather than StockInfoBean.
        return "StockBean{" +
                "symbol='" + symbol + '\'' +
                ", market='" + market + '\'' +
                ", name='" + name + '\'' +
                ", latestPrice=" + latestPrice +
                ", preClose=" + preClose +
                ", halted=" + halted +
                ", timestamp=" + timestamp +
                ", delayMintue=" + delayMintue +
                '}';
    }
}
