// Stand-in for the MRD watch SDK's weather list bean (not in the tree): the entries of one reply.
package com.lorretra.sdk_mrd2019.bean.send;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

import java.util.ArrayList;

public class MrdWeathers extends MrdBean {
    private ArrayList<MrdWeather> list = new ArrayList<>();

    public ArrayList<MrdWeather> getList() {
        return list;
    }
}
