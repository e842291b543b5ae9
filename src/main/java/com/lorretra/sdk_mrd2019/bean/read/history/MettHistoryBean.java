/*
 * Carries a list of integer readings; unlike the float-list beans the list starts null, so check
 * getMettList before iterating.
 */
package com.lorretra.sdk_mrd2019.bean.read.history;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

public class MettHistoryBean extends MrdBean {
    public ArrayList<Integer> mettList;

    public ArrayList<Integer> getMettList() {
        return mettList;
    }

    public void setMettList(ArrayList<Integer> mettList) {
        this.mettList = mettList;
    }
}
