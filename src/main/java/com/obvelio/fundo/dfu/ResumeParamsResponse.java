package com.obvelio.fundo.dfu;

/**
 * Reply to the resume DFU parameters (opcode 3, reply 4): as the init reply, plus whether to
 * restart from the first image, else the image id and the last body index the device holds.
 */
public class ResumeParamsResponse extends InitParamsResponse {
    public int restartFromFirst;
    public int imageId;
    public int bodyIdx;

    public ResumeParamsResponse(byte[] rawData) {
        super(rawData);
        this.restartFromFirst = param(2);
        this.imageId = param(3);
        this.bodyIdx = param(4) | param(5) << 8;
    }
}
