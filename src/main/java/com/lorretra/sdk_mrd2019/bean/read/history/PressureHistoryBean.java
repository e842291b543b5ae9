/*
 * Carries a list of integer readings; the field starts null, so callers must check getPressureList
 * before iterating unless setPressureList has run.
 */
package com.lorretra.sdk_mrd2019.bean.read.history;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

public class PressureHistoryBean extends MrdBean {
    public ArrayList<Integer> pressureList;

    public ArrayList<Integer> getPressureList() {
        return pressureList;
    }

    public void setPressureList(ArrayList<Integer> pressureList) {
        this.pressureList = pressureList;
    }
}
