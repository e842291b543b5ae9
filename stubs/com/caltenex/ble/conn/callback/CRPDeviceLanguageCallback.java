// Stand-in for the CRP watch SDK's CRPDeviceLanguageCallback (com.caltenex.ble, no registry serves it): answers the watch's language and the languages it has.
package com.caltenex.ble.conn.callback;

public interface CRPDeviceLanguageCallback {
    void onDeviceLanguage(int language, int[] supportedLanguages);
}
