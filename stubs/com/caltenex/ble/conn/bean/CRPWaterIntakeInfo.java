// Stand-in for the CRP watch SDK's CRPWaterIntakeInfo (com.caltenex.ble, no registry serves it): one water intake record (amount in ml).
package com.caltenex.ble.conn.bean;

public class CRPWaterIntakeInfo {
    private int id;
    private WaterIntakeType type;
    private int hour;
    private int minutes;
    private int waterIntake;

    public CRPWaterIntakeInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public WaterIntakeType getType() {
        return type;
    }

    public void setType(WaterIntakeType type) {
        this.type = type;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getWaterIntake() {
        return waterIntake;
    }

    public void setWaterIntake(int waterIntake) {
        this.waterIntake = waterIntake;
    }

    @Override
    public String toString() {
        return "CRPWaterIntakeInfo{" + "id=" + id + ", " + "type=" + type + ", " + "hour=" + hour + ", " + "minutes=" + minutes + ", " + "waterIntake=" + waterIntake + "}";
    }


    /** Where a water intake was entered; the value is sent as one byte. */
    public enum WaterIntakeType {
        PHONE((byte) 0), DEVICE((byte) 1);

        private final byte value;

        WaterIntakeType(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }
    }
}
