package com.valbelia.bluetooth.pkt.FunDo;

/**
 * A FunDo command frame as the response parsers (com.obvelio.fundo.*Parser) read it: its command
 * id and its payload. FunDoPacket2, and so every registered packet type, is one.
 */
public interface CommandPacket {
    int getCmdId();

    byte[] getPayload();
}
