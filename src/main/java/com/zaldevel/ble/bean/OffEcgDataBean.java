/*
 * Holds one offline ECG record: its measurement time as a string, and the ECG data both as a
 * string and as a list of integer values. Callers fill all of these.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OffEcgDataBean implements Serializable {
    public String measurementTime;
    public String ecgDataStr;
    public ArrayList<Integer> ecgDataValueList;

    @Override
    public String toString() {
        return "OffEcgDataBean{" +
                "measurementTime='" + measurementTime + '\'' +
                ", ecgDataStr='" + ecgDataStr + '\'' +
                ", ecgDataList=" + ecgDataValueList +
                '}';
    }
}
