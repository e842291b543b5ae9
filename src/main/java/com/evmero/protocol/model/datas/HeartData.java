/*
 * Holds a heart status and an int reading, each with a getter and a setter. A fresh instance has a
 * null status and data 0, so a 0 alone does not show that a reading was stored.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EHeartStatus;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class HeartData implements Serializable {
    public HeartData() {
    }

    private EHeartStatus heartStatus;

    public void setHeartStatus(EHeartStatus heartStatus) {
        this.heartStatus = heartStatus;
    }

    private int data;

    public void setData(int data) {
        this.data = data;
    }

    public int getData() {
        return data;
    }

    public EHeartStatus getHeartStatus() {
        return heartStatus;
    }
}
