// Stand-in for the CRP watch SDK's CRPJieliWatchFaceInfo (com.caltenex.ble, no registry serves it): the watch face API version and feature bits of a Jieli watch.
package com.caltenex.ble.conn.bean;

public class CRPJieliWatchFaceInfo {
    private int apiVersion;
    private int feature;

    public CRPJieliWatchFaceInfo(int apiVersion, int feature) {
        this.apiVersion = apiVersion;
        this.feature = feature;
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
        return "CRPJieliWatchFaceInfo{" + "apiVersion=" + apiVersion + ", " + "feature=" + feature + "}";
    }

}
