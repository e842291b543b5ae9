package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.enums.ERenameError;
import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IDeviceRenameListener extends IListener {

    void onDeviceRenameSuccess(String name);

    void onDeviceRenameFail(ERenameError error, String name);
}
