/*
 * Carries a list of items, each holding two integer readings, hp and lp; the outer list starts
 * empty and each item is itself an MrdBean.
 */
package com.lorretra.sdk_mrd2019.bean.read.history;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

public class BpHistoryBean extends MrdBean {
    public ArrayList<BpItem> bpList = new ArrayList<>();

    public ArrayList<BpItem> getBpList() {
        return bpList;
    }

    public void setBpList(ArrayList<BpItem> bpList) {
        this.bpList = bpList;
    }

    /**
     * Static nested class, so items are built without an outer bean instance; hp and lp both stay
     * 0 until set.
     */
    public static class BpItem  extends MrdBean {
        public int hp;
        public int lp;

        public int getHp() {
            return hp;
        }

        public int getLp() {
            return lp;
        }

        public void setHp(int hp) {
            this.hp = hp;
        }

        public void setLp(int lp) {
            this.lp = lp;
        }
    }
}
