/*
 * Eight stop identifiers, one per measurement kind, carried in the stop array of MrdStopTextBean.
 */
package com.lorretra.sdk_mrd2019.read;

public enum MrdStopEnum {
    HRStop,
    BPStop,
    BOStop,
    MCStop,
    TEMPStop,
    ECGStop,
    GluStop,
    StressStop
}
