package com.evmero.protocol.listener.oad;

/** The firmware version the upgrade server offers for the watch, and whether it is newer. */
public interface OnGetOadVersionListener {
    void onNetOadInfo(int deviceNumber, String deviceVersion, String des, boolean isNewVersion);
}
