/*
 * Holds a command split into several byte arrays, plus a status that starts at 0; getDataList()
 * lazily creates an empty list, so it never returns null.
 */
package com.lorretra.sdk_mrd2019.send;

import java.util.ArrayList;

public class MrdSendListRequest {
    private ArrayList<byte[]> dataList;
    private int status = 0;

    public ArrayList<byte[]> getDataList() {
        if (dataList==null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public int getStatus() {
        return status;
    }

    public void setDataList(ArrayList<byte[]> dataList) {
        this.dataList = dataList;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
