package com.lorretra.sdk_mrd2019.read;

/**
 * Fallback reader returned when verification fails (the counterpart of MrdSendError): every packet
 * gives a fresh request with no type, status or data, so nothing is parsed.
 */
public class MrdReadError extends MrdReadCallback {

    @Override
    public MrdReadRequest read(byte[] value) {
        return new MrdReadRequest();
    }
}
