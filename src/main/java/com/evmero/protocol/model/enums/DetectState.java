package com.evmero.protocol.model.enums;

/**
 * A state or kind of the evmero watch protocol. Each constant's value is its code in the frames
 * (the handlers map reply bytes to constants with it).
 */
public enum DetectState {
    UNKNOWN(0),
    PROGRESS(1),
    SUCCESS(2),
    BUSY(3),
    LOW_POWER(4),
    WEAR_ERROR(5),
    DETECTING(6),
    FAILED(7);

    private final int value;

    DetectState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }

    /** Finds a state by its code byte. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The state whose code is the byte; UNKNOWN when none has it. */
        public DetectState code2State(byte code) {
            for (DetectState item : values()) {
                if (item.value == code) {
                    return item;
                }
            }
            return UNKNOWN;
        }
    }
}
