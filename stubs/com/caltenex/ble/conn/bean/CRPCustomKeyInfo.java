// Stand-in for the CRP watch SDK's CRPCustomKeyInfo (com.caltenex.ble, no registry serves it): the setting of the watch's custom key.
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPCustomKeyType;

public class CRPCustomKeyInfo {
    private CRPCustomKeyType keyType;
    private byte state;
    private byte goalType;
    private int goalValue;

    public CRPCustomKeyInfo() {
    }

    public CRPCustomKeyInfo(CRPCustomKeyType keyType, byte state, byte goalType, int goalValue) {
        this.keyType = keyType;
        this.state = state;
        this.goalType = goalType;
        this.goalValue = goalValue;
    }

    public CRPCustomKeyType getKeyType() {
        return keyType;
    }

    public void setKeyType(CRPCustomKeyType keyType) {
        this.keyType = keyType;
    }

    public byte getState() {
        return state;
    }

    public void setState(byte state) {
        this.state = state;
    }

    public byte getGoalType() {
        return goalType;
    }

    public void setGoalType(byte goalType) {
        this.goalType = goalType;
    }

    public int getGoalValue() {
        return goalValue;
    }

    public void setGoalValue(int goalValue) {
        this.goalValue = goalValue;
    }

    @Override
    public String toString() {
        return "CRPCustomKeyInfo{" + "keyType=" + keyType + ", " + "state=" + state + ", " + "goalType=" + goalType + ", " + "goalValue=" + goalValue + "}";
    }

}
