// Stand-in for the CRP watch SDK's CRPStepsCategoryInfo (com.caltenex.ble, no registry serves it): the steps of one day per time slot.
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import java.util.List;

public class CRPStepsCategoryInfo {
    private CRPCategoryHistoryDay dateType;
    private int timeInterval;
    private List<Integer> stepsList;

    public CRPStepsCategoryInfo(CRPCategoryHistoryDay dateType, int timeInterval, List<Integer> stepsList) {
        this.dateType = dateType;
        this.timeInterval = timeInterval;
        this.stepsList = stepsList;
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

    public List<Integer> getStepsList() {
        return stepsList;
    }

    public void setStepsList(List<Integer> stepsList) {
        this.stepsList = stepsList;
    }

    @Override
    public String toString() {
        return "CRPStepsCategoryInfo{" + "dateType=" + dateType + ", " + "timeInterval=" + timeInterval + ", " + "stepsList=" + stepsList + "}";
    }

}
