package com.obvelio.fundo.dfu;

/** Reply to the init DFU parameters (opcode 0, reply 1): the result and whether the device reboots into DFU mode. */
public class InitParamsResponse extends SiFliResponse {
    public int reboot;

    public InitParamsResponse(byte[] rawData) {
        super(rawData);
        this.reboot = param(1);
    }
}
