/*
 * Converts a FitnessProtos.SEAutoActiveSportData message into a list of SportData entries, one per
 * item in the message's auto-active sport list, and inherits the date string from BaseBean. Each
 * SportData stores enum fields as their numeric codes and the rest as raw ints.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.FitnessProtos;

import java.io.Serializable;
import java.util.ArrayList;

public class AutoActiveSportBean extends BaseBean{

    public ArrayList<SportData> sportData;  // 自动运动数据


    public AutoActiveSportBean(FitnessProtos.SEAutoActiveSportData value) {
        // The null check only guards the list getter. With zero items, sportData is still created
        // and left empty, whereas the no-argument constructor leaves it null.
        if(value.getAutoActivesportDataList() != null) {
            sportData = new ArrayList<>();
            for (int i = 0; i < value.getAutoActivesportDataList().getListCount(); i++) {
                sportData .add(new SportData(value.getAutoActivesportDataList().getList(i)));
            }
        }
    }
    public AutoActiveSportBean() {
    }


    public static class SportData implements Serializable
    {
        public int autoActiveSportType;    // 自动识别运动类型
        public int autoActiveSportLevel;  // 运动级别
        public int autoActiveStartTime;  // 开始时间
        public int autoActiveDuration;  // 运动持续
        public int autoActiveSteps;  // 运动步数
        /**
         * Filled from getAutoActiveKcal.
         */
        public int autoSctiveKcal;  // 运动卡路里

        public SportData(FitnessProtos.SEAutoActiveSportData.SEAutoactivesportlistData data) {
            this.autoActiveSportType = data.getAutoActiveSportType().getNumber();
            this.autoActiveSportLevel = data.getAutoActiveSportLevel().getNumber();
            this.autoActiveStartTime = data.getAutoActiveStarttime();
            this.autoActiveDuration = data.getAutoActiveDuration();
            this.autoActiveSteps = data.getAutoActiveSteps();
            this.autoSctiveKcal = data.getAutoActiveKcal();
        }

        public SportData() {
        }
    }
}
