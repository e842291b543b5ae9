// Stand-in for the CRP watch SDK's CRPTempTimeType (com.caltenex.ble, no registry serves it): the day of a timed temperature list.
package com.caltenex.ble.conn.type;

public enum CRPTempTimeType {
    TODAY, YESTERDAY
}
