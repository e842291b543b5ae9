/*
 * Maps a PacketData to true only when its first key-data byte is zero; for example, {0} gives true
 * and {2, 0} gives false.
 */
package com.garmetor.wristband2.bond;

import com.garmetor.wristband2.packet.PacketData;

import io.reactivex.functions.Function;

class KeyFlagZeroFilterAlt implements Function {

    final BondManager bondManager;

    public KeyFlagZeroFilterAlt(BondManager bondManager) {
        this.bondManager = bondManager;
    }

    public Boolean parse(PacketData packetData) throws Exception {
        // Expects the key data to contain at least one byte.
        return Boolean.valueOf(packetData.getKeyData()[0] == 0);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return parse((PacketData) obj);
    }
}
