package com.lorretra.sdk_mrd2019.bean.read.history;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

/**
 * Holds the heart-rate history values; the list starts empty.
 */
public class HrHistoryBean extends MrdBean {
    public ArrayList<Integer> hrList = new ArrayList<>();

    public ArrayList<Integer> getHrList() {
        return hrList;
    }

    public void setHrList(ArrayList<Integer> hrList) {
        this.hrList = hrList;
    }
}
