/*
 * Holds integer samples with a number, an hr value and a long time. The fields are public and can
 * also be reached through getters and setters.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

public class PpgBean extends MrdBean {

    /**
     * The list starts empty, so a new bean never returns null here unless setPpgList(null) is
     * called.
     */
    public ArrayList<Integer> ppgList = new ArrayList<>();
    public int number;
    public int hr;
    public long time;

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public ArrayList<Integer> getPpgList() {
        return ppgList;
    }

    public void setPpgList(ArrayList<Integer> ppgList) {
        this.ppgList = ppgList;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
