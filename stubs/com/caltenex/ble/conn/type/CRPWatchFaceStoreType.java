// Stand-in for the CRP watch SDK's CRPWatchFaceStoreType (com.caltenex.ble, no registry serves it): the watch face platform a store query is made for.
package com.caltenex.ble.conn.type;

public enum CRPWatchFaceStoreType {
    DEFAULT, SIFLI, JIELI
}
