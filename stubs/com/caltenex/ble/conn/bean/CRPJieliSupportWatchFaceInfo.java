// Stand-in for the CRP watch SDK's CRPJieliSupportWatchFaceInfo (com.caltenex.ble, no registry serves it): the watch face types a Jieli watch accepts.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPJieliSupportWatchFaceInfo {
    private List<Integer> supportTypeList;

    public CRPJieliSupportWatchFaceInfo(List<Integer> supportTypeList) {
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
        return "CRPJieliSupportWatchFaceInfo{" + "supportTypeList=" + supportTypeList + "}";
    }

}
