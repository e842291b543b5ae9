/*
 * Holds one temperature reading: two text values, length and count ints, a float userTemp and an
 * id. The only constructor takes five of these, so no empty instance can be made, and only setId
 * sets id.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class TempModel extends MrdBean {
   private int id ;
    private String tempDate;// ,"2019-11-1" 时间
    private int tempLength;
    private int tempNum;
    private String temptDay;
    private float userTemp;//用户的体温

    /**
     * The argument order differs from the field order: tempDate and then temptDay come first,
     * followed by length, count and temperature. Swapping the two strings still compiles without
     * error.
     */
    public TempModel(String tempDate, String temptDay, int tempLength, int tempNum, float userTemp) {
        this.tempDate = tempDate;
        this.temptDay = temptDay;
        this.tempLength = tempLength;
        this.tempNum = tempNum;
        this.userTemp = userTemp;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    public String getTempDate() {
        return tempDate;
    }

    public void setTempDate(String tempDate) {
        this.tempDate = tempDate;
    }

    public int getTempLength() {
        return tempLength;
    }

    public void setTempLength(int tempLength) {
        this.tempLength = tempLength;
    }

    public int getTempNum() {
        return tempNum;
    }

    public void setTempNum(int tempNum) {
        this.tempNum = tempNum;
    }
    public String getTemptDay() {
        return temptDay;
    }

    public void setTemptDay(String temptDay) {
        this.temptDay = temptDay;
    }

    public float getUserTemp() {
        return userTemp;
    }

    public void setUserTemp(float userTemp) {
        this.userTemp = userTemp;
    }
}
