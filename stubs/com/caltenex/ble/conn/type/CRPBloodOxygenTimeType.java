// Stand-in for the CRP watch SDK's CRPBloodOxygenTimeType (com.caltenex.ble, no registry serves it): the day of a timed blood oxygen list.
package com.caltenex.ble.conn.type;

public enum CRPBloodOxygenTimeType {
    TODAY, YESTERDAY
}
