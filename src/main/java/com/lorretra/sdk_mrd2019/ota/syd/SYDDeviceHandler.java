/*
 * Integer codes for connection, service-discovery, send and MTU events, plus four timeout values.
 */
package com.lorretra.sdk_mrd2019.ota.syd;

/**
 * @des SYD 设备消息与超时常量
 */
public class SYDDeviceHandler {

    /**
     * Event codes run from 999 to 1009, with the code for service discovery in progress set apart
     * at 1100, so every code is distinct.
     */
    public static final int hanDisconnected = 999; //连接断开
    public static final int hanConnecting = 1000; //正在连接
    public static final int hanConnected = 1001; //连接成功
    public static final int hanRePost = 1002; //重连接
    public static final int hanRePostOn = 1003; //开启重连
    public static final int hanLostNoti = 1004; //丢失通知
    public static final int hanServicesDiscovered = 1005; //服务发现
    public static final int hanServicesDiscoveredEdn = 1006; //服务发现结束
    public static final int hanRemo = 1007; //删除数据
    public static final int hanSend = 1008; //发送数据
    public static final int hanRequestMtu = 1009; //MTU 重协商
    public static final int hanServicesDiscovereding = 1100; //正在发现服务

    /**
     * Timeouts for connecting, sending, lost-notification waits and service discovery; the connect
     * and lost-notification values are both 10000.
     */
    public static final int ConnectOutTime = 10000;
    public static final int hanSendOutTime = 30000;
    public static final int hanLostNotiOutTime = 10000;
    public static final int ServicesDiscovereOutTime = 15000;
}
