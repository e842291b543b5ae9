// Stand-in for BluetoothKit (not served): the services of a connected device and their characteristics.
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleGattProfile {
    private final Map<UUID, List<UUID>> services = new LinkedHashMap<>();

    public BleGattProfile(Map<UUID, List<UUID>> services) {
        if (services != null) for (Map.Entry<UUID, List<UUID>> e : services.entrySet()) {
            this.services.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    public List<UUID> getServices() { return new ArrayList<>(services.keySet()); }

    public List<UUID> getCharacters(UUID service) {
        List<UUID> c = services.get(service);
        return c == null ? Collections.emptyList() : Collections.unmodifiableList(c);
    }

    public boolean containsCharacter(UUID service, UUID character) {
        return getCharacters(service).contains(character);
    }

    @Override
    public String toString() { return "BleGattProfile" + services; }
}
