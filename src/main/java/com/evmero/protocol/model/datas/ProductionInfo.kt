/*
 * Holds a single manufacturer custom version string, empty until assigned.
 */
package com.evmero.protocol.model.datas

// 厂商定制版本
class ProductionInfo {
    var tpVersion: String = ""
}
