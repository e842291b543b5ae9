/*
 * Represents the seven weekdays as single bits of a mask, from Sun as 0x01 to Sat as 0x40.
 * getDayRepeatFlag(int) splits a mask into flags in Sun-to-Sat order, while the list and array
 * overloads OR flags back into one mask.
 */
package com.lorretra.sdk_mrd2019.bean.send;

import java.util.ArrayList;

public enum DayRepeatFlag {
    Sun(0x01),
    Mon(0x02),
    Tue(0x04),
    Wed(0x08),
    Thu(0x10),
    Fri(0x20),
    Sat(0x40);
    private int Code;

    DayRepeatFlag(int code){
        Code = code;
    }

    /**
     * Matches one exact single-bit code; any other value, such as the combined mask 0x03, falls
     * back to Sun.
     */
    public static DayRepeatFlag valueCode(int code){
        for (DayRepeatFlag firmwareType : values()) {
            if(firmwareType.getCode() == code){
                return firmwareType;
            }
        }
        return Sun;
    }
    public int getCode() {
        return Code;
    }

    public static ArrayList<DayRepeatFlag> getDayRepeatFlag(int code){
        ArrayList<DayRepeatFlag> dayCode = new ArrayList<>();
        for (DayRepeatFlag dayRepeatFlag : values()) {
            // Tests each bit in turn; for code 0x22 only Mon (0x02) and Fri (0x20) pass, giving
            // [Mon, Fri].
            if((dayRepeatFlag.getCode() & code) > 0){
                dayCode.add(dayRepeatFlag);
            }
        }
        return dayCode;
    }

    public static int getDayRepeatFlag(ArrayList<DayRepeatFlag> arrayList){
        int code = 0;
        // Null, empty or all-null input yields 0, and a repeated flag leaves the mask unchanged
        // because OR with the same bit adds nothing.
        if(arrayList != null){
            if(!arrayList.isEmpty()){
                for (DayRepeatFlag dayRepeatFlag : arrayList) {
                    if(dayRepeatFlag != null){
                        code |= dayRepeatFlag.getCode();
                    }
                }
            }
        }
        return code;
    }
    public static int getDayRepeatFlag(DayRepeatFlag[] arrayList){
        int code = 0;
        if(arrayList != null){
            if(arrayList.length > 0){
                for (DayRepeatFlag dayRepeatFlag : arrayList) {
                    if(dayRepeatFlag != null){
                        code |= dayRepeatFlag.getCode();
                    }
                }
            }
        }
        return code;
    }
}
