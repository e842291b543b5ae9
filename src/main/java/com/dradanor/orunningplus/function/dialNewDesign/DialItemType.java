package com.dradanor.orunningplus.function.dialNewDesign;

/**
 * @Description ITEM类型
 */
public enum DialItemType {
    /**
     * Each constant carries a fixed numeric code from getValue(); the codes are not contiguous and
     * do not follow ordinal(), so persist or compare getValue(), never ordinal().
     */
    ITEM_TYPE_NONE(0), //未定义

    ITEM_TYPE_BAR(1), //电量区域
    ITEM_TYPE_BT(2), //蓝牙连接
    ITEM_TYPE_WEEK(3), //星期
    ITEM_TYPE_DATE(4), //日期
    ITEM_TYPE_DATE_DAY(5), //日期的某天
    ITEM_TYPE_TEMP(6), //天气区域

    ITEM_TYPE_KCAL_VALUE(7), //卡路里的值
    ITEM_TYPE_KCAL_ICON(8), //卡路里的图案
    ITEM_TYPE_KM_VALUE(9), //距离的值
    ITEM_TYPE_KM_ICON(10), //距离的图案
    ITEM_TYPE_TEMP_UNIT(11), //摄氏度符号
   ITEM_TYPE_HRS_ICON(12), //心率图标
    ITEM_TYPE_HRS_VALUE(13), //心率的值
    ITEM_TYPE_SPO2_ICON(14), //血氧的的图案
    ITEM_TYPE_SPO2_VALUE(15), //血氧的值
    ITEM_TYPE_STEP_ICON(16), //步数的图案
    ITEM_TYPE_STEP_VALUE(17), //步数的值

    ITEM_TYPE_TIME(18), //时间
    ITEM_TYPE_HOUR_H(19), //小时高位
    ITEM_TYPE_HOUR_L(20), //小时低位
    ITEM_TYPE_MIN_H(21), //分钟高位
    ITEM_TYPE_MIN_L(22), //分钟低位
    ITEM_TYPE_HOUR(23), //时间的小时
    ITEM_TYPE_MIN(24), //时间的分钟
    ITEM_TYPE_ROT_HOUR(25), //时间中的转指针区域 时钟
    ITEM_TYPE_ROT_MIN(26), //时间中的转指针区域 分钟
    ITEM_TYPE_ROT_SEC(27), //时间中的转指针区域 秒钟

    ITEM_TYPE_AAAAAA(28),
    ITEM_TYPE_BBBBBB(29),
    ITEM_TYPE_CCCCC(30),
    ITEM_TYPE_TTS(31), //TTS状态
    ITEM_TYPE_PMORAM_ICON(32), //上下午图标
    ITEM_TYPE_WEATHER_ICON(33), //天气的图案
    ITEM_TYPE_SPORT_TIME_VALUE(34), //运动时间
    /**
     * ITEM_TYPE_MAX is 35, yet TEMP_VALUE and BAR_VALUE sit above it, so a range check against MAX
     * would exclude them.
     */
    ITEM_TYPE_MAX(35), //最大值

    /**
     * Code 42 follows MAX; codes 36 to 41 have no constant here.
     */
    ITEM_TYPE_TEMP_VALUE(42), //温度的值

    ITEM_TYPE_BAR_VALUE(48); //电量百分比


    private final int value;

    DialItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
