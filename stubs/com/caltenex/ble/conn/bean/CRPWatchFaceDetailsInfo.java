// Stand-in for the CRP watch SDK's CRPWatchFaceDetailsInfo (com.caltenex.ble, no registry serves it): a watch face of the store with the address of its file.
package com.caltenex.ble.conn.bean;

public class CRPWatchFaceDetailsInfo {
    private int id;
    private String file;

    public CRPWatchFaceDetailsInfo(int id, String file) {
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
        return "CRPWatchFaceDetailsInfo{" + "id=" + id + ", " + "file=" + file + "}";
    }

}
