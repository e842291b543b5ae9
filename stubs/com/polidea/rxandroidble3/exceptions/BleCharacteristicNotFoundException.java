// Stand-in for RxAndroidBle 3 (not served): the connected device has no characteristic with this UUID.
package com.polidea.rxandroidble3.exceptions;

import java.util.UUID;

public class BleCharacteristicNotFoundException extends BleException {
    private final UUID charactersisticUUID;

    public BleCharacteristicNotFoundException(UUID uuid) {
        super("Characteristic not found with UUID " + uuid);
        this.charactersisticUUID = uuid;
    }

    public UUID getCharacteristicUUID() { return charactersisticUUID; }
}
