// Stand-in for the CRP watch SDK's CRPWatchFaceStoreInfo (com.caltenex.ble, no registry serves it): one page of the watch face store.
package com.caltenex.ble.conn.bean;

import java.io.File;
import java.util.List;

public class CRPWatchFaceStoreInfo {
    private int total;
    private List<WatchFaceBean> list;

    public CRPWatchFaceStoreInfo(int total, List<WatchFaceBean> list) {
        this.total = total;
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<WatchFaceBean> getList() {
        return list;
    }

    public void setList(List<WatchFaceBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CRPWatchFaceStoreInfo{" + "total=" + total + ", " + "list=" + list + "}";
    }

    public static class WatchFaceBean {
        private int id;
        private String file;

        public WatchFaceBean(int id, String file) {
            this.id = id;
            this.file = file;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        @Override
        public String toString() {
            return "WatchFaceBean{" + "id=" + id + ", " + "file=" + file + "}";
        }

    }
}
