// Stand-in for the MRD watch SDK's alarm list bean (not in the tree): the watch's alarms in order.
package com.lorretra.sdk_mrd2019.bean.send;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

public class MrdClocks extends MrdBean {
    private ArrayList<MrdClock> list = new ArrayList<>();

    public ArrayList<MrdClock> getList() {
        return list;
    }
}
