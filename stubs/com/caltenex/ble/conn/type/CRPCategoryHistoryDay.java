// Stand-in for the CRP watch SDK's CRPCategoryHistoryDay (com.caltenex.ble, no registry serves it): the day of a per-half-hour category history.
package com.caltenex.ble.conn.type;

public enum CRPCategoryHistoryDay {
    TODAY, YESTERDAY
}
