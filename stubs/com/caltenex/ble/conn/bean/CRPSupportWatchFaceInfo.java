// Stand-in for the CRP watch SDK's CRPSupportWatchFaceInfo (com.caltenex.ble, no registry serves it): the watch face ids a watch accepts.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPSupportWatchFaceInfo {
    private List<Integer> supportWatchFaceList;

    public CRPSupportWatchFaceInfo(List<Integer> supportWatchFaceList) {
        this.supportWatchFaceList = supportWatchFaceList;
    }

    public List<Integer> getSupportWatchFaceList() {
        return supportWatchFaceList;
    }

    public void setSupportWatchFaceList(List<Integer> supportWatchFaceList) {
        this.supportWatchFaceList = supportWatchFaceList;
    }

    @Override
    public String toString() {
        return "CRPSupportWatchFaceInfo{" + "supportWatchFaceList=" + supportWatchFaceList + "}";
    }

}
