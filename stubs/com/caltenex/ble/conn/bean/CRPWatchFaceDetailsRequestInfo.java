// Stand-in for the CRP watch SDK's CRPWatchFaceDetailsRequestInfo (com.caltenex.ble, no registry serves it): a request for one watch face of the store.
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPWatchFaceStoreType;

public class CRPWatchFaceDetailsRequestInfo {
    private CRPWatchFaceStoreType storeType;
    private int id;
    private String firmwareVersion;
    private int maxSize;
    private int apiVersion;
    private int feature;

    public CRPWatchFaceDetailsRequestInfo(CRPWatchFaceStoreType storeType, int id) {
        this.storeType = storeType;
        this.id = id;
    }

    public CRPWatchFaceStoreType getStoreType() {
        return storeType;
    }

    public void setStoreType(CRPWatchFaceStoreType storeType) {
        this.storeType = storeType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public int getFeature() {
        return feature;
    }

    public void setFeature(int feature) {
        this.feature = feature;
    }

    @Override
    public String toString() {
        return "CRPWatchFaceDetailsRequestInfo{" + "storeType=" + storeType + ", " + "id=" + id + ", " + "firmwareVersion=" + firmwareVersion + ", " + "maxSize=" + maxSize + ", " + "apiVersion=" + apiVersion + ", " + "feature=" + feature + "}";
    }

}
