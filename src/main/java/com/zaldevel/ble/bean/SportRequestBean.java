/*
 * Sport request exchanged with the device for secondary-screen sport: timestamp, sport type,
 * state, supported version and stop error code. It is decoded from an SESportRequest protobuf
 * message or built by static factories for phone-initiated start, pause, resume and stop. Each
 * factory takes its state from SecondaryScreenSportCallBack.SportState and sets version 1.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SportingProtos;
import com.zaldevel.ble.callback.SecondaryScreenSportCallBack;

import java.io.Serializable;

/**
 * description ：发送请求副屏运动数据
 */
public class SportRequestBean implements Serializable {

    //手机发起时间戳
    public long timestamp;
    //运动大级别
    public int sportType;
    //运动状态
    public int state;
    //支持的版本
    public int supportVersions;
    //停止错误码
    public int stopErrorCode;

    /**
     * State and error code are stored as enum wire numbers through getNumber; sport type and
     * version are copied as plain ints.
     */
    public SportRequestBean(SportingProtos.SESportRequest seSportRequest) {
        this.timestamp = seSportRequest.getTimestamp();
        this.sportType = seSportRequest.getSportType();
        this.state = seSportRequest.getState().getNumber();
        this.supportVersions = seSportRequest.getSupportVersions();
        this.stopErrorCode = seSportRequest.getErrorCode().getNumber();
    }

    /**
     * Used by the factories below; any field they do not set stays 0.
     */
    public SportRequestBean() {

    }

    /**
     * Builds the same request as the plain stop factory but also records why the sport stopped.
     * The plain stop leaves stopErrorCode at 0, which is what distinguishes the two.
     */
    public static  SportRequestBean getErrorStopPhoneSportRequest(int sportType,long timestamp,int stopErrorCode){
        SportRequestBean sportRequestBean=new SportRequestBean();
        sportRequestBean.sportType=sportType;
        sportRequestBean.timestamp=timestamp;
        sportRequestBean.state= SecondaryScreenSportCallBack.SportState.STOP.getState();
        sportRequestBean.supportVersions=1;  // 默认1
        sportRequestBean.stopErrorCode=stopErrorCode;
        return sportRequestBean;
    }

    /**
     * Pause request; the timestamp is stored as given, so the caller supplies the moment the phone
     * initiated it.
     */
    public static SportRequestBean getPausePhoneSportRequest(int sportType,long timestamp){
        SportRequestBean sportRequestBean=new SportRequestBean();
        sportRequestBean.sportType=sportType;
        sportRequestBean.timestamp=timestamp;
        sportRequestBean.state= SecondaryScreenSportCallBack.SportState.PAUSE.getState();
        sportRequestBean.supportVersions=1;  // 默认1
        return sportRequestBean;
    }


    /**
     * Resume request, identical to pause except for the RESUME state.
     */
    public static SportRequestBean getResumePhoneSportRequest(int sportType,long timestamp){
        SportRequestBean sportRequestBean=new SportRequestBean();
        sportRequestBean.sportType=sportType;
        sportRequestBean.timestamp=timestamp;
        sportRequestBean.state= SecondaryScreenSportCallBack.SportState.RESUME.getState();
        sportRequestBean.supportVersions=1;  // 默认1
        return sportRequestBean;
    }


    /**
     * Start request; the returned bean has stopErrorCode 0.
     */
    public static SportRequestBean getStartPhoneSportRequest(int sportType,long timestamp){
        SportRequestBean sportRequestBean=new SportRequestBean();
        sportRequestBean.sportType=sportType;
        sportRequestBean.timestamp=timestamp;
        sportRequestBean.state= SecondaryScreenSportCallBack.SportState.START.getState();
        sportRequestBean.supportVersions=1;  // 默认1
        return sportRequestBean;
    }


    /**
     * Normal stop with no error code; use getErrorStopPhoneSportRequest when the stop has a
     * reason.
     */
    public static SportRequestBean getStopPhoneSportRequest(int sportType,long timestamp){
        SportRequestBean sportRequestBean=new SportRequestBean();
        sportRequestBean.sportType=sportType;
        sportRequestBean.timestamp=timestamp;
        sportRequestBean.state= SecondaryScreenSportCallBack.SportState.STOP.getState();
        sportRequestBean.supportVersions=1;  // 默认1
        return sportRequestBean;
    }

    @Override
    public String toString() {
        // Prints stopErrorCode under the label sportErrorCode, so search logs for that name.
        return "SportRequestBean{" +
                "timestamp=" + timestamp +
                ", sportType=" + sportType +
                ", state=" + state +
                ", supportVersions=" + supportVersions +
                ", sportErrorCode=" + stopErrorCode +
                '}';
    }
}
