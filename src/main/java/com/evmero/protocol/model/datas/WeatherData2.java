/*
 * Holds one weather entry: a TimeData stamp, temperatures on two scales, a status code, a UV value
 * and a crc. The constructor sets them all together, and setters can change them. Nothing here
 * derives one field from another or checks the crc against the rest.
 */
package com.evmero.protocol.model.datas;

public class WeatherData2  {
    private TimeData timeBean;
    /**
     * 温度
     */
    private int tempF;
    /**
     * This is stored independently of tempF, so setting one never updates the other; callers must
     * keep the pair in step.
     */
    private int tempC;

    private int weathStatus;
    private int uvintensityYellow;

    private int crc;

    /**
     * The TimeData reference is kept as given, not copied, so later changes to that object show up
     * here.
     */
    public WeatherData2(TimeData timeBean, int tempF, int tempC, int weathStatus, int uvintensityYellow, int crc) {
        this.timeBean = timeBean;
        this.tempF = tempF;
        this.tempC = tempC;
        this.weathStatus = weathStatus;
        this.uvintensityYellow = uvintensityYellow;
        this.crc = crc;
    }

    public int getCrc() {
        return crc;
    }

    public int getTempC() {
        return tempC;
    }

    public int getTempF() {
        return tempF;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public int getUvintensityYellow() {
        return uvintensityYellow;
    }

    public int getWeathStatus() {
        return weathStatus;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    public void setTempC(int tempC) {
        this.tempC = tempC;
    }

    public void setTempF(int tempF) {
        this.tempF = tempF;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public void setUvintensityYellow(int uvintensityYellow) {
        this.uvintensityYellow = uvintensityYellow;
    }

    public void setWeathStatus(int weathStatus) {
        this.weathStatus = weathStatus;
    }

    @Override
    public String toString() {
        // timeBean is appended through its own toString, or as null when it is unset.
        final StringBuilder sb = new StringBuilder("WeatherData2{");
        sb.append(", timeBean=").append(timeBean);
        sb.append(", tempF=").append(tempF);
        sb.append(", tempC=").append(tempC);
        sb.append(", weathStatus=").append(weathStatus);
        sb.append(", uvintensityYellow=").append(uvintensityYellow);
        sb.append(", crc=").append(crc);
        sb.append('}');
        return sb.toString();
    }
}
