package com.zaldevel.ble.callback;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface MusicCallBack {
    void onRequestMusic();

    void onSendMusicCmd(int command);

    void onQuitMusic();

    void onSyncMusic(int errorCode);
}
