/*
 * Maps each measurement command to a fixed integer type, 0 to 9 in declaration order, exposed as a
 * public final field.
 */
package com.lorretra.sdk_mrd2019.bean.send;

public enum StartTestEnum {
    Stop_Test(0),
    Start_HR_Test(1),
    Single_HR_Test(2),
    Stop_ECG_Test(3),
    Single_ECG_Test(4),
    Single_BP_Test(5),
    Single_BO_Test(6),
    Single_BT_Test(7),
    Single_BG_Test(8),
    Single_HRV_Test(9);
    public final int type;

    private StartTestEnum(int type) {
        this.type = type;
    }
}
