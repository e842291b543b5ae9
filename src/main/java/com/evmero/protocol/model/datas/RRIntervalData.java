/*
 * Plain holder for a day's RR interval values with its TimeData date, block position and a
 * dayState int; setters store references as given and getData returns the same array, not a copy.
 */
package com.evmero.protocol.model.datas;

import java.util.Arrays;

public class RRIntervalData {
    private int blockNumber;  //逐包下发时候 第几包
    private int totalBlock;   //逐包下发时候 总包数
    private TimeData date;
    private int[] data; //一天的rr显示数据
    private int dayState;


    public int getBlockNumber() {
        return blockNumber;
    }

    public void setBlockNumber(int blockNumber) {
        this.blockNumber = blockNumber;
    }

    public int getTotalBlock() {
        return totalBlock;
    }

    public void setTotalBlock(int totalBlock) {
        this.totalBlock = totalBlock;
    }

    public TimeData getDate() {
        return date;
    }

    public void setDate(TimeData date) {
        this.date = date;
    }

    public int[] getData() {
        int[] result = this.data;
        return result;
    }

    public void setData(int[] byteData) {
        this.data = byteData;
    }
    public int getDayState() {
        return dayState;
    }
    public void setDayState(int dayState) {
        this.dayState = dayState;
    }
    @Override
    public String toString() {
        // Arrays.toString prints the whole data array, which can be long for a full day, and null
        // when unset.
        return "RRIntervalData{" +
                "blockNumber=" + blockNumber +
                ", totalBlock=" + totalBlock +
                ", date=" + date +
                ", data=" + Arrays.toString(data) +
                ", dayState=" + dayState +
                '}';
    }
}
