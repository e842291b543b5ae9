package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IWomenDataListener;
import com.evmero.protocol.model.datas.WomenData;

public final class WomenDataListener implements IWomenDataListener {
    public final int mode;

    public WomenDataListener(int mode) {
        this.mode = mode;
    }
    @Override
    public final  void onWomenDataChange(WomenData womenData){
         // Mode 0 routes to onWomenDataReceived. Every other mode value routes to
         // onWomenDataUpdated.
         switch (this.mode) {
            case 0: EvmeroManager.onWomenDataReceived(womenData); return;
            default: EvmeroManager.onWomenDataUpdated(womenData); return;
        }
    }
}
