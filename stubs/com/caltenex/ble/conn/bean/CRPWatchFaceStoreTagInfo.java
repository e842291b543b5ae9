// Stand-in for the CRP watch SDK's CRPWatchFaceStoreTagInfo (com.caltenex.ble, no registry serves it): one category (tag) of the watch face store with its faces.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPWatchFaceStoreTagInfo {
    private int tagId;
    private String tagName;
    private List<CRPWatchFaceStoreInfo.WatchFaceBean> list;

    public CRPWatchFaceStoreTagInfo(int tagId, String tagName, List<CRPWatchFaceStoreInfo.WatchFaceBean> list) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.list = list;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<CRPWatchFaceStoreInfo.WatchFaceBean> getList() {
        return list;
    }

    public void setList(List<CRPWatchFaceStoreInfo.WatchFaceBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CRPWatchFaceStoreTagInfo{" + "tagId=" + tagId + ", " + "tagName=" + tagName + ", " + "list=" + list + "}";
    }

}
