// Stand-in for the CRP watch SDK's CRPWatchFaceStoreRequestInfo (com.caltenex.ble, no registry serves it): a request for pages of the watch face store.
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPWatchFaceStoreType;
import java.util.List;

public class CRPWatchFaceStoreRequestInfo {
    private CRPWatchFaceStoreType storeType;
    private List<Integer> supportTypeList;
    private String firmwareVersion;
    private int pageSize;
    private int pageIndex;
    private int maxSize;
    private int feature;
    private int apiVersion;

    public CRPWatchFaceStoreRequestInfo(CRPWatchFaceStoreType storeType, List<Integer> supportTypeList, String firmwareVersion, int pageSize, int pageIndex, int maxSize) {
        this.storeType = storeType;
        this.supportTypeList = supportTypeList;
        this.firmwareVersion = firmwareVersion;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.maxSize = maxSize;
    }

    public CRPWatchFaceStoreType getStoreType() {
        return storeType;
    }

    public void setStoreType(CRPWatchFaceStoreType storeType) {
        this.storeType = storeType;
    }

    public List<Integer> getSupportTypeList() {
        return supportTypeList;
    }

    public void setSupportTypeList(List<Integer> supportTypeList) {
        this.supportTypeList = supportTypeList;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getFeature() {
        return feature;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    @Override
    public String toString() {
        return "CRPWatchFaceStoreRequestInfo{" + "storeType=" + storeType + ", " + "supportTypeList=" + supportTypeList + ", " + "firmwareVersion=" + firmwareVersion + ", " + "pageSize=" + pageSize + ", " + "pageIndex=" + pageIndex + ", " + "maxSize=" + maxSize + ", " + "feature=" + feature + ", " + "apiVersion=" + apiVersion + "}";
    }

}
