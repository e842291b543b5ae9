// Stand-in for the CRP watch SDK's CRPSifliSupportWatchFaceInfo (com.caltenex.ble, no registry serves it): the watch face types a Sifli watch accepts.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPSifliSupportWatchFaceInfo {
    private List<Integer> supportTypeList;

    public CRPSifliSupportWatchFaceInfo(List<Integer> supportTypeList) {
        this.supportTypeList = supportTypeList;
    }

    public List<Integer> getSupportTypeList() {
        return supportTypeList;
    }

    public void setSupportTypeList(List<Integer> supportTypeList) {
        this.supportTypeList = supportTypeList;
    }

    @Override
    public String toString() {
        return "CRPSifliSupportWatchFaceInfo{" + "supportTypeList=" + supportTypeList + "}";
    }

}
