/*
 * Converts a lock-game reply packet into a Boolean for an RxJava map step: true when the first
 * key-data byte is zero, and false for any other value.
 */
package com.garmetor.wristband2.bond;

import androidx.annotation.NonNull;

import com.garmetor.wristband2.exceptions.PacketDataFormatException;
import com.garmetor.wristband2.packet.PacketData;

import io.reactivex.functions.Function;

class LockGameStateMapper implements Function {

    final BondManager bondManager;

    public LockGameStateMapper(BondManager bondManager) {
        this.bondManager = bondManager;
    }

    public Boolean parse(@NonNull PacketData packetData) throws Exception {
        byte[] keyData = packetData.getKeyData();
        // Null or empty key data throws PacketDataFormatException tagged parserLockGame, which
        // errors the stream instead of producing a value.
        if (keyData == null || keyData.length < 1) {
            throw new PacketDataFormatException("parserLockGame", packetData);
        }
        return Boolean.valueOf(keyData[0] == 0);
    }

    @Override
    public Object apply(@NonNull Object obj) throws Exception {
        return parse((PacketData) obj);
    }
}
