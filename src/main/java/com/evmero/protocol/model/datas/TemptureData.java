/*
 * Holds one temperature record as six positional values (two ints, a time, a flag and two floats),
 * set only by the six-argument constructor; the no-argument form leaves them at zero, false or
 * null.
 */
package com.evmero.protocol.model.datas;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class TemptureData implements Serializable {
    public TemptureData() {
    }

    private int value0;

    private int value1;

    private TimeData value2;

    private boolean value3;

    private float value4;

    private float value5;

    public TemptureData(int value0, int value1, TimeData value2, boolean value3, float value4, float value5) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }
}
