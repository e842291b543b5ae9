// Stand-in for the garmetor wristband2 watch SDK's command packet (the SDK's own class is not in the tree); only the members the
// SDK classes in src/main/java call: a command id, a key id and the key's payload.
package com.garmetor.wristband2.packet;

public class PacketData {
    private byte cmdId;
    private byte keyId;
    private byte[] keyData;

    public PacketData() {
    }

    public PacketData(byte cmdId, byte keyId) {
        this.cmdId = cmdId;
        this.keyId = keyId;
    }

    public byte getCmdId() { return cmdId; }
    public void setCmdId(byte cmdId) { this.cmdId = cmdId; }
    public byte getKeyId() { return keyId; }
    public void setKeyId(byte keyId) { this.keyId = keyId; }
    public byte[] getKeyData() { return keyData; }
    public void setKeyData(byte[] keyData) { this.keyData = keyData; }
}
