// Stand-in for the CRP watch SDK's CRPQuickResponsesDetailInfo (com.caltenex.ble, no registry serves it): one quick reply text kept by the watch.
package com.caltenex.ble.conn.bean;

public class CRPQuickResponsesDetailInfo {
    private byte id;
    private String message;

    public CRPQuickResponsesDetailInfo(byte id, String message) {
        this.id = id;
        this.message = message;
    }

    public byte getId() {
        return id;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "CRPQuickResponsesDetailInfo{" + "id=" + id + ", " + "message=" + message + "}";
    }

}
