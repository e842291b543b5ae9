/*
 * Holds one sport record in a single mutable object: the device record's identity and format
 * flags, the summary report figures, and up to three optional lists of per-sample data (track
 * points, swim laps and ring samples). Values go in through setters and come out through getters
 * unchanged; nothing here validates, converts or derives one field from another. clone() copies
 * every scalar field with Object.clone and replaces each non-null list with a copy made by a
 * serialization round trip in deepCopy, so the copy's lists and elements are separate from the
 * original's. toString prints every field, toSimpleString a chosen subset, and the three nested
 * types are Serializable so that deepCopy can copy their lists.
 */
package com.zaldevel.ble.bean;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Cloneable so that super.clone() in clone() succeeds, and Serializable so the bean
 * itself can go through Java object streams. Its list fields hold only the nested types below, and
 * those are Serializable too, which deepCopy needs: an element that is not Serializable would make
 * writeObject throw.
 */
public class DevSportInfoBean implements Cloneable, Serializable {

    /**
     * Starts as "" rather than null, as do the other String fields, so code that reads a fresh
     * bean gets an empty string; the setter does not guard against null, though, so null can still
     * be stored later.
     */
    private String map_data = "";
    /**
     * 设备端的运动记录唯一id（记录的时间戳：格式yyyyMMddHHmmss,设备时间）
     */
    private String recordPointDataId = "";
    /**
     * 导入记录时的时间戳；设备端：时间戳=设备端的运动记录唯一id；手机端：系统时间
     */
    private long recordPointIdTime = 0;
    /**
     * 导入记录时的时区
     */
    private int recordPointTimeZone = 8;
    /**
     * 设备记录点版本号
     * 设 备 版 本 号 （0:不支持 1:支持 2:支持拆包发送 0xFE:标识数据需要解密）
     */
    private int recordGpsVersion = 0;

    /**
     * 运动轨迹包下面的分段记录点数据：
     * （0:不支持 1:支持）
     */
    private int recordPointVersion = 0;

    /**
     * 综合运动报告（游泳运动：游泳圈数数据/ 减脂:减脂日志数据）
     * （0:不支持 1:支持）
     */
    private int recordReportVersion = 0;
    //终端数据类型描述（0：固件GPS数据 7:手机运动轨迹数据 其他：未知数据类型）
    private int recordPointTypeDescription = 0;
    /**
     * 记录点运动类型（见运动模式枚举值说明）
     */
    private int recordPointSportType = 0;
    /**
     * 设备记录点数据类型（0：固件GPS数据  1：手环/手表数据  2：固件GPS数据（Gzip数据）  3：GPS数据（回环数据）
     */

    private int recordPointDataType = 0;
    /**
     * 加密方式（0：未加密  1：byte[] 异或  2：数据倒序加密）
     */
    private int recordPointEncryption = 0;
    /**
     *  备用 记录点是否是最后一包数据（0:不是 1:是）
     */
    private int recordPointDataValid1 = 0;
    /**
     * 备用 记录点成功标识（0:失败 1:成功）
     */
    private int recordPointDataValid2 = 0;
    /**
     * 支持GPS加密传输（0:不支持 1:支持）
     */
    private int reportGpsEncryption = 0;
    /**
     * 0x01：心率达标提醒
     */
    private int reportGpsValid1 = 0;
    /**
     * 运动开始时间
     */
    private String recordGpsTime = "";
    /**
     * 运动报告加密
     * 加密方式（0：未加密  1：byte[] 异或  2：数据倒序加密）
     */
    private int reportEncryption = 0;
    /**
     * （分段）
     * 标记：0x01 GGA     此标记为  0x01 对应数据包下面的位置满足 GGA要求）
     * 0x02 RMC
     * 0x03 VTG
     */
    private int reportDataValid1 = 0;
    /**（下载/ 自动加载文件）
     * 设备是否已经删除本地数据（0x01 支持 下载后执行删除本地）
     */
    private int reportDataValid2 = 0;
    /**运动报告
     * 设备是否已经删除本地数据（0x01 支持 下载后执行删除本地）
     */
    private int reportDataValid3 = 0;
    /**
     * 记录点上传接口支持数据最多的一包（0x01 支持）
     */
    private int reportDataValid4 = 0;
    /**
     * 当前运动是否用后台方式 自动加载文件（0x01 使用的是自动加载文件）
     */
    private int reportDataValid5 = 0;

    /**
     * 运动开始时间时间戳
     */
    private long reportSportStartTime = 0;

    /**
     * 运动结束时间时间戳
     */
    private long reportSportEndTime = 0;

    /**
     * 运动时间（单位：秒）
     */
    private long reportDuration = 0;

    /**
     * 运动距离（单位：米）
     */
    private long reportDistance = 0;

    /**
     * 卡路里（单位：卡路里）
     */
    private long reportCal = 0;

    /**
     * 最快配速（单位：秒）
     */
    private long reportFastPace = 0;

    /**
     * 平均配速（单位：秒）
     */
    private long reportAvgPace = 0;

    /**
     * 最慢配速（单位：秒）
     */
    private long reportSlowestPace = 0;

    /**
     * 平均速度 （单位：米/秒）
     */
    private long reportAvgSpeed = 0;

    /**
     * 最快速度（单位：米/秒）
     */
    private float reportFastSpeed = 0;

    /**
     * 总步数（单位：步）
     */
    private long reportTotalStep = 0;

    /**
     * 最大步速（步/分钟）
     */
    private int reportMaxStepSpeed = 0;

    /**
     * 平均步速（步/分钟）
     */
    private int reportAvgStepSpeed = 0;

    /**
     * 平均心率（次/分钟）
     */
    private int reportAvgHeart = 0;

    /**
     * 最大心率（次/分钟）
     */
    private int reportMaxHeart = 0;

    /**
     * 最小心率（次/分钟）
     */
    private int reportMinHeart = 0;

    /**
     * 累计上升（单位：米）
     */
    private float reportCumulativeRise = 0;

    /**
     * 累计下降（单位：米）
     */
    private float reportCumulativeDecline = 0;

    /**
     * 平均海拔（单位：米）
     */
    private float reportAvgHeight = 0;

    /**
     * 最大海拔（单位：米）
     */
    private float reportMaxHeight = 0;

    /**
     * 最小海拔（单位：米）
     */
    private float reportMinHeight = 0;

    /**
     * 训练效果Epoc（数值范围：0.0 - 5.0）
     */
    private float reportTrainingEffect = 0;

    /**
     * 最大摄氧量（单位：ml/kg / min）
     */
    private int reportMaxOxygenIntake = 0;

    /**
     * 最大心率摄氧量
     */
    private float reportVO2max = 0;

    /**
     * 耗能（单位：卡路里）
     */
    private int reportEnergyConsumption = 0;

    /**
     * 恢复时间（单位：小时）
     */
    private long reportRecoveryTime = 0;

    /**
     * 力竭时长（单位：秒）
     */
    private long reportHeartLimitTime = 0;

    /**
     * 无氧耐力时长（单位：秒）
     */
    private long reportHeartAnaerobic = 0;

    /**
     * 有氧耐力时长（单位：秒）
     */
    private long reportHeartAerobic = 0;

    /**
     * 燃脂时长（单位：秒）
     */
    private long reportHeartFatBurning = 0;

    /**
     * 热身时长（单位：秒）
     */
    private long reportHeartWarmUp = 0;

    /**
     * 运动负荷0-100
     */
    private int reportTrainingLoad = 0;
    /**
     * 身体年龄
     */
    private int fitnessAge = 0;

    /**
     * 总圈数（单位：圈）
     */
    private int reportTotalSwimNum = 0;

    /**
     * 游泳方式：1：自由泳 2：蛙泳 3：仰泳 4：蝶泳 5：混合泳6：蛙泳增强
     */
    private int reportSwimStyle = 0;

    /**
     * 最大泳频（次/分钟）
     */
    private int reportMaxSwimFrequency = 0;

    /**
     * 翻面次数（单位：次）
     */
    private int reportFaceAboutNum = 0;

    /**
     * 平均swolf（划水次数+每次动作耗时）
     */
    private int reportAvgSwolf = 0;

    /**
     * 最优swolf
     */
    private int reportOptimalSwolf = 0;

    /**
     * 游泳池宽度（单位：米）
     */
    private int reportPoolWidth = 0;

    /**
     * 开始转角时间戳
     */
    private long reportStartCornerTimestamp = 0;

    /**
     * 结束转角时间戳
     */
    private long reportEndCornerTimestamp = 0;

    /**
     * 热力图角度
     */
    private int reportHeatMapAngle = 0;

    /**
     * 100个的点 ”，“隔开
     */
    private String heatMapRangePoint = "";


    /**
     * 没做给与记录点数据对象、给设备应答对象、包含解析后的数据对象！
     * 注意：由于是用json保存的 不要修改字段
     * 存储为json  byte[0x01]  byte[0x06+4+保存为json数据长度]  数据！
     * 字符串utf-8
     */
    private String recordPointSportDataServer = "";

    /**
     * 运动记录点数据
     */
    private ArrayList<RecordPointSportData> recordPointSportData;

    /**
     * 游泳数据
     */
    private ArrayList<DeviceSportSwimEntity> deviceSportSwimEntities;

    /**
     * 环数据
     */
    private ArrayList<RingPointData> ringPointData;

    /**
     * Leaves every field at its declared initializer: strings are "", the time zone is 8, the
     * other numbers are 0, and the three list fields stay null until a setter assigns them, so
     * readers of those lists must check for null.
     */
    public DevSportInfoBean() {
    }

    /**
     * Returns "" for a bean whose value was never set, or whatever setMap_data last stored, null
     * included.
     */
    public String  getMap_data() {
        return map_data;
    }

    /**
     * The parameter has a different name from the field, so the assignment needs no "this."
     * qualifier; the value is stored as given, with no trimming and no null check.
     */
    public void setMap_data(String map_data1) {
         map_data =  map_data1;
    }

    public String getRecordPointDataId() {
        return recordPointDataId;
    }

    public void setRecordPointDataId(String recordPointDataId) {
        this.recordPointDataId = recordPointDataId;
    }

    public long getRecordPointIdTime() {
        return recordPointIdTime;
    }

    public void setRecordPointIdTime(long recordPointIdTime) {
        this.recordPointIdTime = recordPointIdTime;
    }

    /**
     * Defaults to 8 rather than 0, so a record whose zone was never set reports 8 here and in
     * toString.
     */
    public int getRecordPointTimeZone() {
        return recordPointTimeZone;
    }

    /**
     * Stores any int without a range check; the class never applies the zone to the timestamps it
     * holds.
     */
    public void setRecordPointTimeZone(int recordPointTimeZone) {
        this.recordPointTimeZone = recordPointTimeZone;
    }

    public int getRecordGpsVersion() {
        return recordGpsVersion;
    }

    /**
     * Stores the raw version code, such as 0, 1, 2 or 0xFE (254 as an int); this class never
     * branches on it, so the caller decides what each code means.
     */
    public void setRecordGpsVersion(int recordGpsVersion) {
        this.recordGpsVersion = recordGpsVersion;
    }

    public int getRecordPointVersion() {
        return recordPointVersion;
    }

    public void setRecordPointVersion(int recordPointVersion) {
        this.recordPointVersion = recordPointVersion;
    }

    public int getRecordReportVersion() {
        return recordReportVersion;
    }

    public void setRecordReportVersion(int recordReportVersion) {
        this.recordReportVersion = recordReportVersion;
    }

    public int getRecordPointTypeDescription() {
        return recordPointTypeDescription;
    }

    public void setRecordPointTypeDescription(int recordPointTypeDescription) {
        this.recordPointTypeDescription = recordPointTypeDescription;
    }

    public int getRecordPointSportType() {
        return recordPointSportType;
    }

    public void setRecordPointSportType(int recordPointSportType) {
        this.recordPointSportType = recordPointSportType;
    }

    public int getRecordPointDataType() {
        return recordPointDataType;
    }

    public void setRecordPointDataType(int recordPointDataType) {
        this.recordPointDataType = recordPointDataType;
    }

    public int getRecordPointEncryption() {
        return recordPointEncryption;
    }

    /**
     * Only records which scheme the data used; no encryption or decryption happens anywhere in
     * this class.
     */
    public void setRecordPointEncryption(int recordPointEncryption) {
        this.recordPointEncryption = recordPointEncryption;
    }

    public int getRecordPointDataValid1() {
        return recordPointDataValid1;
    }

    public void setRecordPointDataValid1(int recordPointDataValid1) {
        this.recordPointDataValid1 = recordPointDataValid1;
    }

    public int getRecordPointDataValid2() {
        return recordPointDataValid2;
    }

    public void setRecordPointDataValid2(int recordPointDataValid2) {
        this.recordPointDataValid2 = recordPointDataValid2;
    }

    public int getReportGpsEncryption() {
        return reportGpsEncryption;
    }

    public void setReportGpsEncryption(int reportGpsEncryption) {
        this.reportGpsEncryption = reportGpsEncryption;
    }

    public int getReportGpsValid1() {
        return reportGpsValid1;
    }

    public void setReportGpsValid1(int reportGpsValid1) {
        this.reportGpsValid1 = reportGpsValid1;
    }

    public String getRecordGpsTime() {
        return recordGpsTime;
    }

    /**
     * Kept as a free-form string apart from the numeric reportSportStartTime; neither is derived
     * from the other, so the two can disagree.
     */
    public void setRecordGpsTime(String recordGpsTime) {
        this.recordGpsTime = recordGpsTime;
    }

    public int getReportEncryption() {
        return reportEncryption;
    }

    public void setReportEncryption(int reportEncryption) {
        this.reportEncryption = reportEncryption;
    }

    public int getReportDataValid1() {
        return reportDataValid1;
    }

    public void setReportDataValid1(int reportDataValid1) {
        this.reportDataValid1 = reportDataValid1;
    }

    public int getReportDataValid2() {
        return reportDataValid2;
    }

    public void setReportDataValid2(int reportDataValid2) {
        this.reportDataValid2 = reportDataValid2;
    }

    public int getReportDataValid3() {
        return reportDataValid3;
    }

    public void setReportDataValid3(int reportDataValid3) {
        this.reportDataValid3 = reportDataValid3;
    }

    public int getReportDataValid4() {
        return reportDataValid4;
    }

    public void setReportDataValid4(int reportDataValid4) {
        this.reportDataValid4 = reportDataValid4;
    }

    public int getReportDataValid5() {
        return reportDataValid5;
    }

    public void setReportDataValid5(int reportDataValid5) {
        this.reportDataValid5 = reportDataValid5;
    }

    public long getReportSportStartTime() {
        return reportSportStartTime;
    }

    /**
     * No check ties start to end: a start later than reportSportEndTime is stored as is.
     */
    public void setReportSportStartTime(long reportSportStartTime) {
        this.reportSportStartTime = reportSportStartTime;
    }

    public long getReportSportEndTime() {
        return reportSportEndTime;
    }

    public void setReportSportEndTime(long reportSportEndTime) {
        this.reportSportEndTime = reportSportEndTime;
    }

    public long getReportDuration() {
        return reportDuration;
    }

    /**
     * Set independently of the start and end timestamps rather than computed from them, so for
     * example start 1000 and end 5000 can coexist with any duration the caller passes.
     */
    public void setReportDuration(long reportDuration) {
        this.reportDuration = reportDuration;
    }

    public long getReportDistance() {
        return reportDistance;
    }

    public void setReportDistance(long reportDistance) {
        this.reportDistance = reportDistance;
    }

    public long getReportCal() {
        return reportCal;
    }

    public void setReportCal(long reportCal) {
        this.reportCal = reportCal;
    }

    public long getReportFastPace() {
        return reportFastPace;
    }

    public void setReportFastPace(long reportFastPace) {
        this.reportFastPace = reportFastPace;
    }

    public long getReportAvgPace() {
        return reportAvgPace;
    }

    public void setReportAvgPace(long reportAvgPace) {
        this.reportAvgPace = reportAvgPace;
    }

    public long getReportSlowestPace() {
        return reportSlowestPace;
    }

    public void setReportSlowestPace(long reportSlowestPace) {
        this.reportSlowestPace = reportSlowestPace;
    }

    public long getReportAvgSpeed() {
        return reportAvgSpeed;
    }

    /**
     * Held as a long, unlike the float reportFastSpeed, so every value stored here is a whole
     * number.
     */
    public void setReportAvgSpeed(long reportAvgSpeed) {
        this.reportAvgSpeed = reportAvgSpeed;
    }

    public float getReportFastSpeed() {
        return reportFastSpeed;
    }

    public void setReportFastSpeed(float reportFastSpeed) {
        this.reportFastSpeed = reportFastSpeed;
    }

    public long getReportTotalStep() {
        return reportTotalStep;
    }

    public void setReportTotalStep(long reportTotalStep) {
        this.reportTotalStep = reportTotalStep;
    }

    public int getReportMaxStepSpeed() {
        return reportMaxStepSpeed;
    }

    public void setReportMaxStepSpeed(int reportMaxStepSpeed) {
        this.reportMaxStepSpeed = reportMaxStepSpeed;
    }

    public int getReportAvgStepSpeed() {
        return reportAvgStepSpeed;
    }

    public void setReportAvgStepSpeed(int reportAvgStepSpeed) {
        this.reportAvgStepSpeed = reportAvgStepSpeed;
    }

    public int getReportAvgHeart() {
        return reportAvgHeart;
    }

    public void setReportAvgHeart(int reportAvgHeart) {
        this.reportAvgHeart = reportAvgHeart;
    }

    public int getReportMaxHeart() {
        return reportMaxHeart;
    }

    public void setReportMaxHeart(int reportMaxHeart) {
        this.reportMaxHeart = reportMaxHeart;
    }

    public int getReportMinHeart() {
        return reportMinHeart;
    }

    public void setReportMinHeart(int reportMinHeart) {
        this.reportMinHeart = reportMinHeart;
    }

    public float getReportCumulativeRise() {
        return reportCumulativeRise;
    }

    public void setReportCumulativeRise(float reportCumulativeRise) {
        this.reportCumulativeRise = reportCumulativeRise;
    }

    public float getReportCumulativeDecline() {
        return reportCumulativeDecline;
    }

    public void setReportCumulativeDecline(float reportCumulativeDecline) {
        this.reportCumulativeDecline = reportCumulativeDecline;
    }

    public float getReportAvgHeight() {
        return reportAvgHeight;
    }

    public void setReportAvgHeight(float reportAvgHeight) {
        this.reportAvgHeight = reportAvgHeight;
    }

    public float getReportMaxHeight() {
        return reportMaxHeight;
    }

    public void setReportMaxHeight(float reportMaxHeight) {
        this.reportMaxHeight = reportMaxHeight;
    }

    public float getReportMinHeight() {
        return reportMinHeight;
    }

    public void setReportMinHeight(float reportMinHeight) {
        this.reportMinHeight = reportMinHeight;
    }

    public float getReportTrainingEffect() {
        return reportTrainingEffect;
    }

    /**
     * The 0.0–5.0 range in the field's doc is not enforced, so any float, including a negative
     * one, is stored and printed unchanged.
     */
    public void setReportTrainingEffect(float reportTrainingEffect) {
        this.reportTrainingEffect = reportTrainingEffect;
    }

    public int getReportMaxOxygenIntake() {
        return reportMaxOxygenIntake;
    }

    public void setReportMaxOxygenIntake(int reportMaxOxygenIntake) {
        this.reportMaxOxygenIntake = reportMaxOxygenIntake;
    }

    public float getReportVO2max() {
        return reportVO2max;
    }

    public void setReportVO2max(float reportVO2max) {
        this.reportVO2max = reportVO2max;
    }

    public int getReportEnergyConsumption() {
        return reportEnergyConsumption;
    }

    public void setReportEnergyConsumption(int reportEnergyConsumption) {
        this.reportEnergyConsumption = reportEnergyConsumption;
    }

    public long getReportRecoveryTime() {
        return reportRecoveryTime;
    }

    public void setReportRecoveryTime(long reportRecoveryTime) {
        this.reportRecoveryTime = reportRecoveryTime;
    }

    public long getReportHeartLimitTime() {
        return reportHeartLimitTime;
    }

    public void setReportHeartLimitTime(long reportHeartLimitTime) {
        this.reportHeartLimitTime = reportHeartLimitTime;
    }

    public long getReportHeartAnaerobic() {
        return reportHeartAnaerobic;
    }

    public void setReportHeartAnaerobic(long reportHeartAnaerobic) {
        this.reportHeartAnaerobic = reportHeartAnaerobic;
    }

    public long getReportHeartAerobic() {
        return reportHeartAerobic;
    }

    public void setReportHeartAerobic(long reportHeartAerobic) {
        this.reportHeartAerobic = reportHeartAerobic;
    }

    public long getReportHeartFatBurning() {
        return reportHeartFatBurning;
    }

    public void setReportHeartFatBurning(long reportHeartFatBurning) {
        this.reportHeartFatBurning = reportHeartFatBurning;
    }

    public long getReportHeartWarmUp() {
        return reportHeartWarmUp;
    }

    public void setReportHeartWarmUp(long reportHeartWarmUp) {
        this.reportHeartWarmUp = reportHeartWarmUp;
    }

    public int getReportTrainingLoad() {
        return reportTrainingLoad;
    }

    /**
     * The documented 0–100 range is likewise not enforced; a value such as 150 is stored as given.
     */
    public void setReportTrainingLoad(int reportTrainingLoad) {
        this.reportTrainingLoad = reportTrainingLoad;
    }

    public int getFitnessAge() {
        return fitnessAge;
    }

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
    }

    public int getReportTotalSwimNum() {
        return reportTotalSwimNum;
    }

    public void setReportTotalSwimNum(int reportTotalSwimNum) {
        this.reportTotalSwimNum = reportTotalSwimNum;
    }

    public int getReportSwimStyle() {
        return reportSwimStyle;
    }

    public void setReportSwimStyle(int reportSwimStyle) {
        this.reportSwimStyle = reportSwimStyle;
    }

    public int getReportMaxSwimFrequency() {
        return reportMaxSwimFrequency;
    }

    public void setReportMaxSwimFrequency(int reportMaxSwimFrequency) {
        this.reportMaxSwimFrequency = reportMaxSwimFrequency;
    }

    public int getReportFaceAboutNum() {
        return reportFaceAboutNum;
    }

    public void setReportFaceAboutNum(int reportFaceAboutNum) {
        this.reportFaceAboutNum = reportFaceAboutNum;
    }

    public int getReportAvgSwolf() {
        return reportAvgSwolf;
    }

    public void setReportAvgSwolf(int reportAvgSwolf) {
        this.reportAvgSwolf = reportAvgSwolf;
    }

    public int getReportOptimalSwolf() {
        return reportOptimalSwolf;
    }

    public void setReportOptimalSwolf(int reportOptimalSwolf) {
        this.reportOptimalSwolf = reportOptimalSwolf;
    }

    public int getReportPoolWidth() {
        return reportPoolWidth;
    }

    public void setReportPoolWidth(int reportPoolWidth) {
        this.reportPoolWidth = reportPoolWidth;
    }

    public long getReportStartCornerTimestamp() {
        return reportStartCornerTimestamp;
    }

    public void setReportStartCornerTimestamp(long reportStartCornerTimestamp) {
        this.reportStartCornerTimestamp = reportStartCornerTimestamp;
    }

    public long getReportEndCornerTimestamp() {
        return reportEndCornerTimestamp;
    }

    public void setReportEndCornerTimestamp(long reportEndCornerTimestamp) {
        this.reportEndCornerTimestamp = reportEndCornerTimestamp;
    }

    public int getReportHeatMapAngle() {
        return reportHeatMapAngle;
    }

    public void setReportHeatMapAngle(int reportHeatMapAngle) {
        this.reportHeatMapAngle = reportHeatMapAngle;
    }

    public String getHeatMapRangePoint() {
        return heatMapRangePoint;
    }

    /**
     * Stored as one string; this class never splits it into points or counts them, so it does not
     * enforce the 100 entries named in the field's doc.
     */
    public void setHeatMapRangePoint(String heatMapRangePoint) {
        this.heatMapRangePoint = heatMapRangePoint;
    }

    public String getRecordPointSportDataServer() {
        return recordPointSportDataServer;
    }

    /**
     * Stored as given; this class neither parses the JSON nor checks its length prefix, and
     * toString prints it without the quotes used for the other strings.
     */
    public void setRecordPointSportDataServer(String recordPointSportDataServer) {
        this.recordPointSportDataServer = recordPointSportDataServer;
    }

    /**
     * Returns the live list, not a copy, so adding to or changing its elements changes this bean;
     * the result is null until setRecordPointSportData is called.
     */
    public ArrayList<RecordPointSportData> getRecordPointSportData() {
        return recordPointSportData;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here,
     * and only clone() produces an independent list.
     */
    public void setRecordPointSportData(ArrayList<RecordPointSportData> recordPointSportData) {
        this.recordPointSportData = recordPointSportData;
    }

    /**
     * Same sharing rule as the track-point getter: the returned list is the bean's own and is null
     * until set.
     */
    public ArrayList<DeviceSportSwimEntity> getDeviceSportSwimEntities() {
        return deviceSportSwimEntities;
    }

    /**
     * Stores the reference as given; a null argument clears the swim data, and clone() then leaves
     * the copy's list null too.
     */
    public void setDeviceSportSwimEntities(ArrayList<DeviceSportSwimEntity> deviceSportSwimEntities) {
        this.deviceSportSwimEntities = deviceSportSwimEntities;
    }

    /**
     * Returns the bean's own ring list, or null if none was set.
     */
    public ArrayList<RingPointData> getRingPointData() {
        return ringPointData;
    }

    /**
     * Stores the reference without copying, so the caller and the bean share one list until
     * clone() is used.
     */
    public void setRingPointData(ArrayList<RingPointData> ringPointData) {
        this.ringPointData = ringPointData;
    }

    /**
     * Builds a one-line dump of every scalar field followed by the three lists; each list prints
     * through ArrayList.toString, which calls the nested types' toString for each element, so
     * output grows with the number of samples.
     */
    @Override
    public String toString() {
        // A null list prints as the word null, the same text string concatenation would produce on
        // its own, so the explicit checks only make that case visible in the code.
        return "DevSportInfoBean{" +
                "map_data='" + map_data + '\'' +
                ", recordPointDataId='" + recordPointDataId + '\'' +
                ", recordPointIdTime=" + recordPointIdTime +
                ", recordPointTimeZone=" + recordPointTimeZone +
                ", recordGpsVersion=" + recordGpsVersion +
                ", recordPointVersion=" + recordPointVersion +
                ", recordReportVersion=" + recordReportVersion +
                ", recordPointTypeDescription=" + recordPointTypeDescription +
                ", recordPointSportType=" + recordPointSportType +
                ", recordPointDataType=" + recordPointDataType +
                ", recordPointEncryption=" + recordPointEncryption +
                ", recordPointDataValid1=" + recordPointDataValid1 +
                ", recordPointDataValid2=" + recordPointDataValid2 +
                ", reportGpsEncryption=" + reportGpsEncryption +
                ", reportGpsValid1=" + reportGpsValid1 +
                ", recordGpsTime='" + recordGpsTime + '\'' +
                ", reportEncryption=" + reportEncryption +
                ", reportDataValid1=" + reportDataValid1 +
                ", reportDataValid2=" + reportDataValid2 +
                ", reportDataValid3=" + reportDataValid3 +
                ", reportDataValid4=" + reportDataValid4 +
                ", reportDataValid5=" + reportDataValid5 +
                ", reportSportStartTime=" + reportSportStartTime +
                ", reportSportEndTime=" + reportSportEndTime +
                ", reportDuration=" + reportDuration +
                ", reportDistance=" + reportDistance +
                ", reportCal=" + reportCal +
                ", reportFastPace=" + reportFastPace +
                ", reportAvgPace=" + reportAvgPace +
                ", reportSlowestPace=" + reportSlowestPace +
                ", reportAvgSpeed=" + reportAvgSpeed +
                ", reportFastSpeed=" + reportFastSpeed +
                ", reportTotalStep=" + reportTotalStep +
                ", reportMaxStepSpeed=" + reportMaxStepSpeed +
                ", reportAvgStepSpeed=" + reportAvgStepSpeed +
                ", reportAvgHeart=" + reportAvgHeart +
                ", reportMaxHeart=" + reportMaxHeart +
                ", reportMinHeart=" + reportMinHeart +
                ", reportCumulativeRise=" + reportCumulativeRise +
                ", reportCumulativeDecline=" + reportCumulativeDecline +
                ", reportAvgHeight=" + reportAvgHeight +
                ", reportMaxHeight=" + reportMaxHeight +
                ", reportMinHeight=" + reportMinHeight +
                ", reportTrainingEffect=" + reportTrainingEffect +
                ", reportMaxOxygenIntake=" + reportMaxOxygenIntake +
                ", reportVO2max=" + reportVO2max +
                ", reportEnergyConsumption=" + reportEnergyConsumption +
                ", reportRecoveryTime=" + reportRecoveryTime +
                ", reportHeartLimitTime=" + reportHeartLimitTime +
                ", reportHeartAnaerobic=" + reportHeartAnaerobic +
                ", reportHeartAerobic=" + reportHeartAerobic +
                ", reportHeartFatBurning=" + reportHeartFatBurning +
                ", reportHeartWarmUp=" + reportHeartWarmUp +
                ", reportTrainingLoad=" + reportTrainingLoad +
                ", fitnessAge=" + fitnessAge +
                ", reportTotalSwimNum=" + reportTotalSwimNum +
                ", reportSwimStyle=" + reportSwimStyle +
                ", reportMaxSwimFrequency=" + reportMaxSwimFrequency +
                ", reportFaceAboutNum=" + reportFaceAboutNum +
                ", reportAvgSwolf=" + reportAvgSwolf +
                ", reportOptimalSwolf=" + reportOptimalSwolf +
                ", reportPoolWidth=" + reportPoolWidth +
                ", reportStartCornerTimestamp=" + reportStartCornerTimestamp +
                ", reportEndCornerTimestamp=" + reportEndCornerTimestamp +
                ", reportHeatMapAngle=" + reportHeatMapAngle +
                ", heatMapRangePoint='" + heatMapRangePoint + '\'' +
                ", recordPointSportDataServer=" + recordPointSportDataServer +
                ", recordPointSportData=" + (recordPointSportData != null ? recordPointSportData.toString() : "null") +
                ", deviceSportSwimEntities=" + (deviceSportSwimEntities != null ? deviceSportSwimEntities.toString() : "null") +
                ", ringPointData=" + (ringPointData != null ? ringPointData.toString() : "null") +
                '}';
    }

    /**
     * Prints only the sport type and report figures; identity fields, format flags, strings and
     * all three lists are left out, so the output stays short however many samples the record
     * holds.
     */
    public String toSimpleString() {
        // Only fields listed here appear in the output; a field added to the class must also be
        // added here to be shown, and the same holds for toString.
        return "Simple DevSportInfoBean{" +
                ", recordPointSportType=" + recordPointSportType +
                ", reportSportStartTime=" + reportSportStartTime +
                ", reportSportEndTime=" + reportSportEndTime +
                ", reportDuration=" + reportDuration +
                ", reportDistance=" + reportDistance +
                ", reportCal=" + reportCal +
                ", reportFastPace=" + reportFastPace +
                ", reportSlowestPace=" + reportSlowestPace +
                ", reportFastSpeed=" + reportFastSpeed +
                ", reportTotalStep=" + reportTotalStep +
                ", reportMaxStepSpeed=" + reportMaxStepSpeed +
                ", reportAvgHeart=" + reportAvgHeart +
                ", reportMaxHeart=" + reportMaxHeart +
                ", reportMinHeart=" + reportMinHeart +
                ", reportCumulativeRise=" + reportCumulativeRise +
                ", reportCumulativeDecline=" + reportCumulativeDecline +
                ", reportAvgHeight=" + reportAvgHeight +
                ", reportMaxHeight=" + reportMaxHeight +
                ", reportMinHeight=" + reportMinHeight +
                ", reportHeartLimitTime=" + reportHeartLimitTime +
                ", reportHeartAnaerobic=" + reportHeartAnaerobic +
                ", reportHeartAerobic=" + reportHeartAerobic +
                ", reportHeartFatBurning=" + reportHeartFatBurning +
                ", reportHeartWarmUp=" + reportHeartWarmUp +
                ", reportTotalSwimNum=" + reportTotalSwimNum +
                ", reportSwimStyle=" + reportSwimStyle +
                ", reportMaxSwimFrequency=" + reportMaxSwimFrequency +
                ", reportFaceAboutNum=" + reportFaceAboutNum +
                ", reportAvgSwolf=" + reportAvgSwolf +
                ", reportOptimalSwolf=" + reportOptimalSwolf +
                ", reportPoolWidth=" + reportPoolWidth +
                ", reportStartCornerTimestamp=" + reportStartCornerTimestamp +
                ", reportEndCornerTimestamp=" + reportEndCornerTimestamp +
                ", reportHeatMapAngle=" + reportHeatMapAngle +
                '}';
    }

    /**
     * Returns a copy whose lists are separate from this bean's: scalar fields and String
     * references are copied by Object.clone, which is enough because strings are immutable, and
     * each non-null list is then replaced by a serialized copy.
     */
    @Override
    public DevSportInfoBean clone() {
        // Stays null if super.clone() throws, and in that case the method returns null instead of
        // propagating the error.
        DevSportInfoBean clone = null;
        try {
            // Because the class implements Cloneable, Object.clone does not throw here in
            // practice; the result at this point still shares all three lists with the original.
            clone = (DevSportInfoBean) super.clone();
            // A null list is copied as null by super.clone(), so only non-null lists need
            // replacing.
            if (this.recordPointSportData != null) {
                // The cast holds because deserialization recreates the same runtime class that was
                // written, so the ArrayList stored here comes back as an ArrayList.
                clone.recordPointSportData = (ArrayList<RecordPointSportData>) deepCopy(this.recordPointSportData);
            }
            // Handled the same way as the track points; a failure while copying this list leaves
            // the earlier lists already replaced.
            if (deviceSportSwimEntities != null) {
                clone.deviceSportSwimEntities = (ArrayList<DeviceSportSwimEntity>) deepCopy(this.deviceSportSwimEntities);
            }
            // Copied last, so if an earlier deepCopy throws, this field still refers to the
            // original's list in the returned clone.
            if (ringPointData != null) {
                clone.ringPointData = (ArrayList<RingPointData>) deepCopy(this.ringPointData);
            }
        } catch (CloneNotSupportedException | IOException | ClassNotFoundException e) {
            // The exception is printed and swallowed, so the caller cannot tell a failed copy from
            // a good one: it gets either null (super.clone failed) or a clone whose later lists
            // may still be shared with this bean (deepCopy failed).
            e.printStackTrace();
        }
        // A clone made without errors has lists equal in content to this bean's, with every list
        // and element a new object.
        return clone;
    }

    /**
     * Copies a list and everything it reaches by writing it to an in-memory byte array and reading
     * it back, so the result has no objects in common with orig. Elements that appear twice in
     * orig are still shared within the copy, because one stream keeps reference identity. A null
     * orig writes and reads back as null. Any element that is not Serializable makes writeObject
     * throw NotSerializableException, a kind of IOException, which the caller must handle.
     */
    public static <T> List<T> deepCopy(final List<T> orig) throws IOException, ClassNotFoundException {
        //写入字节流
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        // Constructing the stream writes the serialization header into byteOut before any object
        // data.
        ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
        // Serializes the list object itself along with its elements and anything they reference.
        objOut.writeObject(orig);
        //分配内存，写入原始对象，生成新对象
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        // The constructor reads back the header written when objOut was created; it throws if
        // those header bytes are missing.
        ObjectInputStream objIn = new ObjectInputStream(byteIn);
        //返回生成的新对象
        return (List<T>) objIn.readObject();

    }


    /**
     * One ring sample of three ints with public fields and no validation; DevSportInfoBean.clone
     * copies lists of these through deepCopy, which relies on the Serializable declaration here.
     */
    public static class RingPointData implements Cloneable, Serializable {

        /**
         * 运动强度
         */
        public int exerciseIntensity;

        /**
         * 心率可信度
         */
        public int heartRateConfidence;

        /**
         * 心率
         */
        public int heartRate;

        /**
         * Prints all three fields; it is also what each element contributes when
         * DevSportInfoBean.toString prints its ring list.
         */
        @Override
        public String toString() {
            return "RingPointData{" +
                    "exerciseIntensity=" + exerciseIntensity +
                    ", heartRateConfidence=" + heartRateConfidence +
                    ", heartRate=" + heartRate +
                    '}';
        }
    }

    /**
     * One swim sample with public fields and no validation; lists of these are copied by
     * serialization in DevSportInfoBean.clone, and one at a time through the clone() override
     * below.
     */
    public static class DeviceSportSwimEntity implements Cloneable, Serializable {

        /**
         * 目前只支持 游泳
         */
        public int dataType;

        /**
         * 毫秒级别的时间戳
         */
        public long timeStamp;

        /**
         * 完成动作的时长（整秒）
         */
        public int pace;

        /**
         * 泳姿（0：未知 1:自由泳 2：蛙泳 3：仰泳 4：蝶泳 5：混合泳6：蛙泳增强）
         */
        public int style;

        /**
         * 每圈的SWOLF
         */
        public int swolf;

        /**
         * 从上一个泳圈到当前结束动作总距离（单位：厘米)
         */
        public int distance;

        /**
         * （单位：千卡）
         */
        public int cal;

        /**
         * 【翻面次数（蝶泳 转身、转体 ）】【触壁（转身）】【回转（转身）】
         */
        public int frequency;

        /**
         * 保留字段（圈数，使用时候根据数据类型 动态取）
         */
        public int turns;

        /**
         * 备用
         */
        public int swipe;

        /**
         * 每划次数
         */
        public int strokes0;

        /**
         * 每划次数
         */
        public int strokes1;

        /**
         * 每划次数
         */
        public int strokes2;

        /**
         * 每划次数
         */
        public int strokes3;

        /**
         * 每划次数
         */
        public int strokes4;

        /**
         * Overrides clone as public with a covariant return type so that callers outside this
         * class can copy a single entry without a cast.
         */
        @NonNull
        @Override
        public DeviceSportSwimEntity clone() throws CloneNotSupportedException {
            // Object.clone copies each field by value, and every field here is a primitive, so the
            // copy shares nothing with the original.
            return (DeviceSportSwimEntity) super.clone();
        }

        /**
         * The timestamp is labelled startTime in the output and dataType is not printed, so log
         * lines do not match the field names exactly.
         */
        @Override
        public String toString() {
            return "DeviceSportSwimEntity{" +
                    "startTime=" + timeStamp +
                    ", style=" + style +
                    ", pace=" + pace +
                    ", swolf=" + swolf +
                    ", distance=" + distance +
                    ", cal=" + cal +
                    ", frequency=" + frequency +
                    ", turns=" + turns +
                    ", swipe=" + swipe +
                    ", strokes0=" + strokes0 +
                    ", strokes1=" + strokes1 +
                    ", strokes2=" + strokes2 +
                    ", strokes3=" + strokes3 +
                    ", strokes4=" + strokes4 +
                    '}';
        }
    }

    /**
     * 点信息（GPS）
     */
    public static class RecordPointSportData implements Cloneable, Serializable {

        /**
         * 单位 米  海拔，高度参数
         * 海拔
         */
        public long altitude = 0;

        /**
         * 时间戳：毫秒级别
         * 时间戳
         */
        public long time = 0;

        /**
         * 热量  单位是千卡
         */
        public int cal = 0;

        /**
         * 步数
         */
        public int step = 0;

        /**
         * 心率
         */
        public int heart = 0;

        /**
         * 完成公里的标识  1公里：0x01   1英里：0x02  其他预留
         * 是否是整公里 true：是 false：不是
         */
        public boolean isFullKilometer;

        /**
         * 是否是英里 枚举值 0：M  1：I
         * 距离单位  0：M  1：I
         */
        public boolean isMile;

        /**
         * 海拔溢程单位
         * 距离单位  0：M  1：I
         */
        public int heightType;

        /**
         * 海拔溢程
         */
        public double height;

        /**
         * 距离：单位 米
         * 从上一个点到当前点的距离（精确到小数点后6位）
         */
        public double distance = 0;

        /**
         * Public override with a covariant return type so that callers can copy one point
         * directly.
         */
        @NonNull
        @Override
        public RecordPointSportData clone() throws CloneNotSupportedException {
            // All fields are primitives (long, int, boolean, double), so this shallow copy is
            // already fully independent of the original.
            return (RecordPointSportData) super.clone();
        }

        /**
         * Lists every field except isMile, so two points that differ only in that flag print the
         * same text.
         */
        @Override
        public String toString() {
            return "RecordPointSportData{" +
                    "altitude=" + altitude +
                    ", time=" + time +
                    ", cal=" + cal +
                    ", step=" + step +
                    ", heart=" + heart +
                    ", isFullKilometer=" + isFullKilometer +
                    ", heightType=" + heightType +
                    ", height=" + height +
                    ", distance=" + distance +
                    '}';
        }
    }
}
