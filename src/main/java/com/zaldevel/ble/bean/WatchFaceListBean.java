/*
 * A plain Serializable record of one watch face: its id, and whether it is current or marked
 * removed.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;

/**
 * 手表上的表盘信息
 */
public class WatchFaceListBean implements Serializable {
    public String id;
    public boolean isCurrent;
    public boolean isRemove;



    @Override
    public String toString() {
        return "WatchFaceListBean{" +
                "id='" + id + '\'' +
                ", isCurrent=" + isCurrent +
                ", isRemove=" + isRemove +
                '}';
    }
}
