/*
 * Holds the integer codes shared by the push classes: MTU sizes, transfer modes and the result
 * codes passed to callbacks.
 */
package com.lorretra.sdk_mrd2019.install;

public class MrdPushConst {
    /**
     * ota使用类型定义
     */
    public final static int MTU_MIN = 23;
    /**
     * MTU_MAX and MTU_MID are the two values for which MrdCmdTool.createOTACmd packs eight and
     * four records; MTU_MIN, like any other value, gets one record per packet.
     */
    public final static int MTU_MAX = 163;
    public final static int MTU_MID = 83;

    public final static int MODE_DEFAULT = 1000;//未知模式
    public final static int MODE_OTA = 1001;//固件升级OTA
    public final static int MODE_DIAL = 1002;//表盘推送
    public final static int MODE_UI = 1003;//UI推送


    //region 回调定义
    public final static int CALL_COMPARE_OK = 1;//检验完成
    /**
     * Failures of the file check are the negative codes, beside CALL_COMPARE_OK at 1.
     */
    public final static int CALL_COMPARE_PARAM_ERROR = -1;//检验参数错误
    public final static int CALL_COMPARE_READ_ERROR = -2;//读取文件错误



    public final static int CALL_WATCH_SCREEN_INFO = 99;//屏幕信息回调

    public final static int CALL_TIME_OUT = 199;//超时回调

    /**
     * Each dial stage, and the OTA package, has a success code with its failure code one above it;
     * dial stages use 1xx and OTA codes use 2xx.
     */
    public final static int CALL_PREPARE_SUCCESS = 101;//表盘准备命令回调
    public final static int CALL_PREPARE_FAILURE = 102;

    public final static int CALL_START_SUCCESS = 111;//表盘开始命令回调
    public final static int CALL_START_FAILURE = 112;

    public final static int CALL_DATA_SUCCESS = 121;//表盘数据回调
    public final static int CALL_DATA_FAILURE = 122;

    public final static int CALL_FINAL_SUCCESS = 131;//表盘结束命令回调
    public final static int CALL_FINAL_FAILURE = 132;

    public final static int CALL_OTA_SUCCESS = 211;//OTA升级包回调
    public final static int CALL_OTA_FAILURE = 212;

    public final static int CALL_OTA_INIT = 201;//OTA初始化指令回调
    public final static int CALL_OTA_INITED = 202;

    public final static int CALL_OTA_BLOCK_COUNT_AVAILABLE = 203;

    public final static int CALL_OTA_BLOCK_LOSS = 204;

    //endregion
}
