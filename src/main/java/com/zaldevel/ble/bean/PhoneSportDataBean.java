package com.zaldevel.ble.bean;

import java.io.Serializable;

/**
 * Sport data the phone measured itself and sends to the watch (carried as JSON in the frame).
 */
public class PhoneSportDataBean implements Serializable {
    @Override
    public String toString() {
        return "PhoneSportDataBean{}";
    }
}
