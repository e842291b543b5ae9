/*
 * Carries a list of float readings, starting empty so a fresh bean yields no items; setTempList
 * swaps in the caller's list itself.
 */
package com.lorretra.sdk_mrd2019.bean.read.history;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

public class TempHistoryBean extends MrdBean {
    public ArrayList<Float> tempList = new ArrayList<>();

    public ArrayList<Float> getTempList() {
        return tempList;
    }

    public void setTempList(ArrayList<Float> tempList) {
        this.tempList = tempList;
    }
}
