// Stand-in for the CRP watch SDK's CRPSosInfo (com.caltenex.ble, no registry serves it): the SOS texts kept by the watch.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPSosInfo {
    private List<String> msgList;

    public CRPSosInfo() {
    }

    public CRPSosInfo(List<String> msgList) {
        this.msgList = msgList;
    }

    public List<String> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<String> msgList) {
        this.msgList = msgList;
    }

    @Override
    public String toString() {
        return "CRPSosInfo{" + "msgList=" + msgList + "}";
    }

}
