/*
 * Raw tracking-log bytes plus a file name; toString prints only the byte count, 0 for a null
 * array, never the bytes themselves.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;

public class TrackingLogBean implements Serializable {

    public byte[] trackingLog;
    public String fileName;

    @Override
    public String toString() {
        return "TrackingLogBean{" +
                "fileName='" + fileName + '\'' +
                ", trackingLog.length =" + (trackingLog!=null ?trackingLog.length:0) +
                '}';
    }
}
