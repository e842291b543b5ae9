/*
 * Holds one comparison result: infoQueue gets a header packet per changed page, and dataQueue at
 * the same index holds that page's data packets.
 */
package com.lorretra.sdk_mrd2019.create;

import java.util.ArrayList;

public class CompareBimStreamBean {
   private ArrayList<ArrayList<byte[]>> dataQueue;
   private ArrayList<byte[]> infoQueue;

    public ArrayList<ArrayList<byte[]>> getDataQueue() {
        return dataQueue;
    }

    public ArrayList<byte[]> getInfoQueue() {
        return infoQueue;
    }

    public void setDataQueue(ArrayList<ArrayList<byte[]>> dataQueue) {
        this.dataQueue = dataQueue;
    }

    public void setInfoQueue(ArrayList<byte[]> infoQueue) {
        this.infoQueue = infoQueue;
    }
}
