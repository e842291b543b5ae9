package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IMusicControlListener extends IListener {

    void oprateMusicSuccess();

    void oprateMusicFail();

    void playMusic();

    void pauseMusic();

    void previousMusic();

    void nextMusic();

    void voiceUp();

    void voiceDown();

    /** The watch's play/pause key. */
    default void pauseAndPlayMusic() {
    }
}
