// Stand-in for the MRD watch SDK's weather bean (not in the tree): one four-byte weather entry as the
// watch sends it, kept byte by byte in the watch's order (what each byte means is not in the tree).
package com.lorretra.sdk_mrd2019.bean.send;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class MrdWeather extends MrdBean {
    private int data0;
    private int data1;
    private int data2;
    private int data3;

    public MrdWeather(int data0, int data1, int data2, int data3) {
        this.data0 = data0;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
    }

    public int getData0() {
        return data0;
    }

    public int getData1() {
        return data1;
    }

    public int getData2() {
        return data2;
    }

    public int getData3() {
        return data3;
    }
}
