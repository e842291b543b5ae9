/*
 * One stock symbol entry: the symbol text, whether it is shown as a widget, and its order value,
 * copied from an SEStockSymbol message or given directly.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;

/**
 * description ：股票符号
 */
public class StockSymbolBean implements Serializable {

    public String symbol;
    public boolean isWidget;
    /**
     * Kept exactly as given; this class neither sorts by it nor checks it for duplicates.
     */
    public int order;

    public StockSymbolBean(SettingMenuProtos.SEStockSymbol seStockSymbol) {
        this.symbol = seStockSymbol.getSymbol();
        this.isWidget = seStockSymbol.getIsWidget();
        this.order = seStockSymbol.getOrder();
    }

    public StockSymbolBean(String symbol, boolean isWidget, int order) {
        this.symbol = symbol;
        this.isWidget = isWidget;
        this.order = order;
    }

    public StockSymbolBean() {

    }

    @Override
    public String toString() {
        return "StockSymbolBean{" +
                "symbol='" + symbol + '\'' +
                ", isWidget=" + isWidget +
                ", order=" + order +
                '}';
    }
}
