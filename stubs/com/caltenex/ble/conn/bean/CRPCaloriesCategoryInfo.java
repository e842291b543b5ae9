// Stand-in for the CRP watch SDK's CRPCaloriesCategoryInfo (com.caltenex.ble, no registry serves it): the calories of one day per time slot.
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import java.util.List;

public class CRPCaloriesCategoryInfo {
    private CRPCategoryHistoryDay dateType;
    private int timeInterval;
    private List<Integer> caloriesList;

    public CRPCaloriesCategoryInfo(CRPCategoryHistoryDay dateType, int timeInterval, List<Integer> caloriesList) {
        this.dateType = dateType;
        this.timeInterval = timeInterval;
        this.caloriesList = caloriesList;
    }

    public CRPCategoryHistoryDay getDateType() {
        return dateType;
    }

    public void setDateType(CRPCategoryHistoryDay dateType) {
        this.dateType = dateType;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public List<Integer> getCaloriesList() {
        return caloriesList;
    }

    public void setCaloriesList(List<Integer> caloriesList) {
        this.caloriesList = caloriesList;
    }

    @Override
    public String toString() {
        return "CRPCaloriesCategoryInfo{" + "dateType=" + dateType + ", " + "timeInterval=" + timeInterval + ", " + "caloriesList=" + caloriesList + "}";
    }

}
