/*
 * Holds seven int values passed all at once to the only constructor, in the order YY, MM, DD, hh,
 * mm, ss, we. Each can be read or replaced afterwards.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class SetTimeBean extends MrdBean{
   private int YY;
   private int MM;
   private int DD;
   private int hh;
   private int mm;
   private int ss;
   private int We;

    /**
     * There is no no-argument constructor, so every instance needs all seven values up front, and
     * none of them is checked.
     */
    public SetTimeBean(int YY, int MM, int DD, int hh, int mm, int ss, int we) {
        this.YY = YY;
        this.MM = MM;
        this.DD = DD;
        this.hh = hh;
        this.mm = mm;
        this.ss = ss;
        We = we;
    }

    public int getDD() {
        return DD;
    }

    public void setDD(int DD) {
        this.DD = DD;
    }

    public int getHh() {
        return hh;
    }

    public void setHh(int hh) {
        this.hh = hh;
    }

    /**
     * getMM and getMm differ only in letter case and read different fields, so mixing them up
     * still compiles.
     */
    public int getMM() {
        return MM;
    }

    public void setMM(int MM) {
        this.MM = MM;
    }

    public int getMm() {
        return mm;
    }

    public void setMm(int mm) {
        this.mm = mm;
    }

    public int getSs() {
        return ss;
    }

    public void setSs(int ss) {
        this.ss = ss;
    }

    public int getWe() {
        return We;
    }

    public void setWe(int we) {
        We = we;
    }

    public int getYY() {
        return YY;
    }

    public void setYY(int YY) {
        this.YY = YY;
    }
}
