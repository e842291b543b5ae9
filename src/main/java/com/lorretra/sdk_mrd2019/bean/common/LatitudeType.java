/*
 * Two latitude hemispheres, each holding a Chinese label and an int code: 0 for north, 1 for
 * south.
 */
package com.lorretra.sdk_mrd2019.bean.common;

/**
 * 描述  （定义纬度类型）
 * <p>
 */public enum LatitudeType{
    /**
     * Codes are set explicitly here and do not depend on ordinal().
     */
    NorthernLatitude("北纬",0),SouthLatitude("南纬",1);
    public String latitude;
    public int code;
    LatitudeType(String latitude,int code){
        this.latitude=latitude;
        this.code=code;
    }
}
