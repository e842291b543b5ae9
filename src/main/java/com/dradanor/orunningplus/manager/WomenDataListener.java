/*
 * Only logs women-health setting replies at debug level, tagged by mode; the data is neither
 * stored nor posted.
 */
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
         // Mode 0 is EvmeroManager's menstruation-setting callback, every other mode the pregnancy one.
         switch (this.mode) {
            case 0: logging.Logger2.debug("女性月经状态-设置:" + womenData); return;
            default: logging.Logger2.debug("女性怀孕状态-设置:" + womenData); return;
        }
    }
}
