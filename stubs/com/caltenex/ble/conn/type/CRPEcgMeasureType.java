// Stand-in for the CRP watch SDK's CRPEcgMeasureType (com.caltenex.ble, no registry serves it): the ECG sensor of the watch, which decides the sample width.
package com.caltenex.ble.conn.type;

public enum CRPEcgMeasureType {
    TI, TYHX
}
