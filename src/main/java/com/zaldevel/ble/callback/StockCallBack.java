package com.zaldevel.ble.callback;

import java.util.List;

import com.zaldevel.ble.bean.StockSymbolBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface StockCallBack {
    void onStockInfoList(List<StockSymbolBean> list);

    void onWearRequestStock();
}
