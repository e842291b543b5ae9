/*
 * Carries a list of float readings; the list starts empty, so a fresh bean yields no items rather
 * than null.
 */
package com.lorretra.sdk_mrd2019.bean.read.history;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

public class BoHistoryBean extends MrdBean {
    public ArrayList<Float> boList = new ArrayList<>();

    public ArrayList<Float> getBoList() {
        return boList;
    }

    public void setBoList(ArrayList<Float> boList) {
        this.boList = boList;
    }
}
