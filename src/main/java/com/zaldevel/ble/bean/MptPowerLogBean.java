/*
 * Holds a power log read from the device: start and end timestamps, a battery percentage and a
 * list of PowerLog entries. Each entry has an id, a quantity and a percent. The message
 * constructor reads optional fields with presence checks and copies each log entry into a new
 * PowerLog. After that, the bean is read and changed only through its getters and setters.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.DeviceProtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MptPowerLogBean implements Serializable {
    private int startTimestamp;
    private int endTimestamp;
    private int powerPercent;
    private List<PowerLog> powerLogs;

    public MptPowerLogBean() {
    }

    public MptPowerLogBean(DeviceProtos.SEMptPowerLog MptPowerLog) {
        // Each optional field falls back to 0 when absent, so a 0 can mean either a missing value
        // or a real zero.
        this.startTimestamp = MptPowerLog.hasTimestamp() ? MptPowerLog.getTimestamp() : 0;
        this.powerPercent = MptPowerLog.hasPowerPercent() ? MptPowerLog.getPowerPercent() : 0;
        this.endTimestamp = MptPowerLog.hasEndTimestamp() ? MptPowerLog.getEndTimestamp() : 0;

        // A zero start timestamp gives an empty list and skips the entries, even if the message
        // holds some.
        if (this.startTimestamp == 0) {
            this.powerLogs = new ArrayList<>();
        } else if (MptPowerLog.getPowerLogList() != null && MptPowerLog.getPowerLogList().getListCount() > 0) {
            List<PowerLog> powerLogsList = new ArrayList<>();
            for (DeviceProtos.SEPowerLog powerLog : MptPowerLog.getPowerLogList().getListList()) {
                // Each entry is copied through setters into a new PowerLog, so changing it later
                // does not touch the message.
                PowerLog newPowerLog = new PowerLog();
                newPowerLog.setId(powerLog.getId());
                newPowerLog.setQuantity(powerLog.getQuantity());
                newPowerLog.setPercent(powerLog.getPercent());
                powerLogsList.add(newPowerLog);
            }
            this.powerLogs = powerLogsList;
        }

    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public int getPowerPercent() {
        return powerPercent;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setPowerLogs(List<PowerLog> powerLogs) {
        this.powerLogs = powerLogs;
    }

    public void setPowerPercent(int powerPercent) {
        this.powerPercent = powerPercent;
    }

    public List<PowerLog> getPowerLogs() {
        return powerLogs;
    }

    @Override
    public String toString() {
        return "MptPowerLogBean{" +
                "startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", powerPercent=" + powerPercent +
                ", powerLogs=" + powerLogs +
                '}';
    }

    public static class PowerLog implements Serializable {

        private int id;
        private int quantity;
        private int percent;

        public int getId() {
            return id;
        }

        public int getPercent() {
            return percent;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        @Override
        public String toString() {
            return "PowerLog{" +
                    "id=" + id +
                    ", quantity=" + quantity +
                    ", percent=" + percent +
                    '}';
        }
    }
}
