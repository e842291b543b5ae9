/*
 * Two longitude hemispheres, each holding a Chinese label and an int code: 0 for east, 1 for west.
 */
package com.lorretra.sdk_mrd2019.bean.common;

/**
 * 描述  （定义经度类型）
 * <p>
 */public enum LongitudeType{
    /**
     * Codes are set explicitly here and do not depend on ordinal().
     */
    EastLongitude("东经",0),WestLongitude("西经",1);
    public String longitude;
    public int code;
    LongitudeType(String longitude,int code){
        this.longitude=longitude;
        this.code=code;
    }
}
