package app.fundo.command;

import com.polidea.rxandroidble3.RxBleConnection;

import java.util.UUID;

import logging.Logger2;

/**
 * The BLE link the IC frames go over. ConnectionManager attaches the open connection and the write
 * characteristic; CommandPacker numbers its frames with packetIndex while a link is attached, and
 * OtaManager and ConnectionManager write through send.
 */
public final class BluetoothChannel {
    private static BluetoothChannel instance;

    public volatile RxBleConnection connection = null;
    public volatile UUID writeUuid = null;
    /** The number the next frame gets; starts at 0 on every new link. */
    public int packetIndex = 0;

    public static synchronized BluetoothChannel getInstance() {
        if (instance == null) {
            instance = new BluetoothChannel();
        }
        return instance;
    }

    public static BluetoothChannel create() {
        return getInstance();
    }

    public void attach(RxBleConnection connection, UUID writeUuid) {
        this.writeUuid = writeUuid;
        this.packetIndex = 0;
        this.connection = connection;
    }

    public void detach() {
        this.connection = null;
    }

    /** The largest write the link takes in one go. */
    public int payloadSize() {
        RxBleConnection c = connection;
        return c == null ? 20 : Math.max(20, c.getMtu() - 3);
    }

    /**
     * Writes one frame; frames longer than the link's payload size go out as a long write. False
     * when no link is attached.
     */
    public boolean send(byte[] packet) {
        RxBleConnection c = connection;
        UUID uuid = writeUuid;
        if (c == null || uuid == null || packet == null) {
            return false;
        }
        if (packet.length <= payloadSize()) {
            c.writeCharacteristic(uuid, packet).subscribe(
                    written -> { },
                    error -> Logger2.error(error, "IC write failed"));
        } else {
            c.createNewLongWriteBuilder().setCharacteristicUuid(uuid).setBytes(packet).build().subscribe(
                    written -> { },
                    error -> Logger2.error(error, "IC long write failed"));
        }
        return true;
    }
}
