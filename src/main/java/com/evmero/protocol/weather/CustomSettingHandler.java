/*
 * Exchanges the 0xB8 custom-settings packets with a device. It builds outgoing 20-byte frames from
 * a CustomSetting and decodes replies into one CustomSettingData that is kept between packets.
 * Each reply goes through handler, which starts a fresh object when byte 19 is 0x00, routes the
 * packet to the extended decoder (flag 0x00) or the basic decoder (flag 0x01), then notifies the
 * listener and stores the result with VpSpSaveUtil. On the way out, sendSetting always writes the
 * config frame (flag 0x00) first and adds the flag-0x01 frame only when one of its fields is not
 * UNSUPPORT or NONE. Both directions use the same byte codes: 0x00 unsupported, 0x01 on, 0x02 off.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ICustomSettingDataListener;
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.evmero.protocol.model.enums.EBloodFatUnit;
import com.evmero.protocol.model.enums.EBloodGlucoseUnit;
import com.evmero.protocol.model.enums.ECustomStatus;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ETemperatureUnit;
import com.evmero.protocol.model.enums.EUricAcidUnit;
import com.evmero.protocol.model.settings.CustomSetting;
import com.evmero.protocol.model.settings.CustomSettingData;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.shareprence.FunctionSPUtil;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomSettingHandler extends AbstractProtocolHandler {


    /**
     * Decoded state shared across packets. It is created on first use and replaced by every
     * 20-byte packet whose flag is 0x00, so a flag-0x01 packet that follows only adds its fields
     * to the object the extended packet filled.
     */
    CustomSettingData settingData;
    /**
     * Set by receive and kept when a later receive passes null, so that call still notifies the
     * earlier listener.
     */
    ICustomSettingDataListener listener;

    //命令
    byte setCommand = 0x01;
    /**
     * Byte 1 codes. setCommand is written into both outgoing frames, and both codes classify
     * replies as SETTING_SUCCESS or READ_SUCCESS.
     */
    byte readCommand = 0x02;

    //单字节 状态
    byte unsupportValue = 0x00;

    //公英制
    byte metricOnValue = 0x01;
    /**
     * Byte 2 of the config frame: 0x01 metric, 0x02 imperial, with 0x00 (unsupportValue) for
     * unsupported.
     */
    byte metricOffValue = 0x02;

    //24小时
    byte hour24OnValue = 0x01;
    byte hour24OffValue = 0x02;

    //支持开启或者关闭
    byte supportOpenValue = 0x01;
    /**
     * General feature codes, paired with unsupportValue 0x00; statusToByte and parseFunctionStatus
     * translate between these and EFunctionStatus.
     */
    byte supportCloseValue = 0x02;

    @Override
    public void handler(final byte[] data) {
        // The base handler runs first, before any of this class's state changes.
        super.handler(data);
        // A full packet with flag 0x00 starts a new state. A packet shorter than 20 bytes keeps
        // the current object, which dispatchResponse then marks UNKNOW.
        if (data.length >= 20 && data[19] == 0x00) {
            settingData = null;
        }

        if (settingData == null) {
            settingData = new CustomSettingData();
        }

        // Decoding writes into settingData in place; the same object is then passed to the
        // listener and saved.
        dispatchResponse(data);

        // The listener is called for every packet, including short ones marked UNKNOW and ones
        // whose flag matched neither decoder.
        if (listener != null) {
            listener.OnSettingDataChange(settingData);
        }

        // Saved after every packet, whatever its status.
        VpSpSaveUtil.getVpSpVariInstance(context).saveDeviceFunctionB8(settingData);
    }

    @Override
    public void receive(byte[] data, IListener listener) {
        // The cast requires an ICustomSettingDataListener; any other IListener type throws
        // ClassCastException.
        if (listener != null) this.listener = (ICustomSettingDataListener) listener;
        handler(data);
    }

    @Override
    public void requestCustomSetting(BluetoothClient mClient, String address, BleWriteResponse response) {
        super.requestCustomSetting(mClient, address, response);
        // Only the fixed read command is sent. Its reply arrives later through receive.
        send(CommandCodes.READ_CUSTOM_SETTING, mClient, address, response);
    }

    @Override
    public void sendSetting(BluetoothClient mClient, String address, BleWriteResponse response, CustomSetting setting) {
        super.sendSetting(mClient, address, response, setting);
        // The list is config frame first, then the optional set frame. Each one goes out in its
        // own write with the same response callback, in list order.
        List<byte[]> commandList = buildCommands(setting);
        for (int i = 0; i < commandList.size(); i++) {
            super.send(commandList.get(i), mClient, address, response);
        }
    }

    /**
     * Checks the length before indexing byte 19. A flag other than 0x00 or 0x01 leaves settingData
     * untouched.
     */
    private void dispatchResponse(byte[] data) {
        if (data.length < 20) {
            //异常包
            settingData.setStatus(ECustomStatus.UNKNOW);
            return;
        }

        byte dataFlag = data[19];
        if (dataFlag == 0x00) {
            applyExtendedResponse(data);
        } else if (dataFlag == 0x01) {
            applyBasicResponse(data);
        }
    }

    /**
     * Building has a side effect. When the second frame is added, the time-service notification on
     * VPOperateManager is switched here, before any frame has been written.
     */
    private List<byte[]> buildCommands(CustomSetting settings) {
        List<byte[]> commandList = new ArrayList<>();
        commandList.add(buildConfigCommand(settings));
        // With only the config frame, the time-service notification setting is left as it was.
        if (!hasSupportedSetting(settings)) {
            return commandList;
        }
        commandList.add(buildSetCommand(settings));
        // The switch is on only for SUPPORT_OPEN. SUPPORT, SUPPORT_CLOSE and UNSUPPORT all turn it
        // off.
        boolean isEcgAlwaysOpen = settings.getEcgAlwaysOpen() == EFunctionStatus.SUPPORT_OPEN;
        VPOperateManager.getMangerInstance(context).setTimeServiceNotifyEnable(isEcgAlwaysOpen);
        return commandList;
    }

    /**
     * Returns false only when all eleven listed fields are UNSUPPORT or NONE. The temperature unit
     * is not among them, so a setting that carries only a temperature unit sends no second frame.
     */
    private boolean hasSupportedSetting(CustomSetting settings) {
        EFunctionStatus isOpenLongClickLockScreen = settings.getIsOpenLongClickLockScreen();
        EFunctionStatus isOpenMessageScreenLight = settings.getIsOpenMessageScreenLight();
        EFunctionStatus isOpenAutoTemperatureDetect = settings.getIsOpenAutoTemperatureDetect();
        EFunctionStatus ecgAlwaysOpen = settings.getEcgAlwaysOpen();
        EFunctionStatus isOpenBloodGlucoseDetect = settings.getIsOpenBloodGlucoseDetect();
        EFunctionStatus METDetect = settings.getMETDetect();
        EFunctionStatus StressDetect = settings.getStressDetect();
        EBloodGlucoseUnit bloodGlucoseUnit = settings.getBloodGlucoseUnit();
        EFunctionStatus isOpenBloodComponentDetect = settings.getIsOpenBloodComponentDetect();
        EUricAcidUnit uricAcidUnit = settings.getUricAcidUnit();
        EBloodFatUnit bloodFatUnit = settings.getBloodFatUnit();

        EFunctionStatus UNSUPPORT = EFunctionStatus.UNSUPPORT;
        return !(isOpenLongClickLockScreen == UNSUPPORT && isOpenMessageScreenLight == UNSUPPORT
                && ecgAlwaysOpen == UNSUPPORT && isOpenAutoTemperatureDetect == UNSUPPORT
                && isOpenBloodGlucoseDetect == UNSUPPORT && METDetect == UNSUPPORT && StressDetect == UNSUPPORT
                && bloodGlucoseUnit == EBloodGlucoseUnit.NONE && isOpenBloodComponentDetect == UNSUPPORT
                && uricAcidUnit == EUricAcidUnit.NONE && bloodFatUnit == EBloodFatUnit.NONE);
    }

    /**
     * =========================================App获取或设置==============================================================
     */
    private byte[] buildSetCommand(CustomSetting settings) {
        /*
             *App 设置
             *第一个字节 B8
             *第二个字节 App 设置/获取 标志 = 0x01
             *第三个字节 长按锁屏以关闭：0x00 未开启；0x01 开启；
             *第四个字节 开启手机信息亮屏 ：0x00 未开启；0x01 开启；
             *第五个字节 打开温度自动检测开关：0x00 未开启；0x01 开启；
             *第6个字节  参考第二个范围的温度单位,0x00 未开启，0x01 摄氏度，0x02 华氏度
             *第7个字节  打开ECG测量 ：0x00 未开启；0x01 开启
             *第8个字节  打开血糖开关 ：0x00 未开启；0x01 开启
             *第9个字节  打开MET开关 ：0x00 未开启；0x01 开启
             *第10个字节  压力开关检测状态 0x00 未开启；0x01 开启
             *第11个字节  参考第二个范围的血糖显示单位，0x00 未开启，0x01 mmol/L，0x02 mg/dl
             *第12个字节  血成分检测 ：0x00 未开启；0x01 开启
             *第13个字节  参考第二个范围的尿酸显示单位 0x00 未开启，0x01 umol/L，0x02 mg/dl
             *第14个字节  参考第三个范围的血脂显示单位 0x00 未开启 0x01 mmol/L  0x02 mg/dl
             *第15,16,17,18,19个字节 保留字节
             *第20个字节数据标志 0x01 表示App 设置/获取 数据
             */
        byte[] data = new byte[20];
        // Bytes 14 to 18 are never assigned and stay 0 from array creation.
        data[0] = (byte) 0xB8; //（包头）
        // Uses the set code rather than the read code. Byte 19 = 0x01 marks this as the basic
        // frame.
        data[1] = setCommand;
        //长按锁屏以关闭
        data[2] = statusToByte(settings.getIsOpenLongClickLockScreen());
        //手机信息亮屏
        data[3] = statusToByte(settings.getIsOpenMessageScreenLight());
        //打开温度自动检测开关
        data[4] = statusToByte(settings.getIsOpenAutoTemperatureDetect());
        //温度单位
        data[5] = (byte) settings.getTemperatureUnit().getValue();
        //打开ECG测量
        data[6] = statusToByte(settings.getEcgAlwaysOpen());
        //打开血糖开关
        data[7] = statusToByte(settings.getIsOpenBloodGlucoseDetect());
        //打开MET开关
        data[8] = statusToByte(settings.getMETDetect());
        //压力开关检测
        data[9] = statusToByte(settings.getStressDetect());
        //血糖显示单位
        data[10] = (byte) settings.getBloodGlucoseUnit().getValue();
        //血成分检测
        data[11] = statusToByte(settings.getIsOpenBloodComponentDetect());
        //尿酸显示单位
        data[12] = (byte) settings.getUricAcidUnit().getValue();
        //血脂显示单位
        data[13] = (byte) settings.getBloodFatUnit().getValue();
        //数据标志
        data[19] = 0x01;

        return data;
    }

    /**
     * Maps SUPPORT_OPEN and SUPPORT to 0x01, SUPPORT_CLOSE to 0x02 and UNSUPPORT to 0x00. Any
     * other value, including null (== does not throw), falls through to 0x01, so unknown statuses
     * are sent as on.
     */
    private byte statusToByte(EFunctionStatus status) {
        if (status == EFunctionStatus.SUPPORT_OPEN || status == EFunctionStatus.SUPPORT) {
            return supportOpenValue;
        } else if (status == EFunctionStatus.SUPPORT_CLOSE) {
            return supportCloseValue;
        } else if (status == EFunctionStatus.UNSUPPORT) {
            return unsupportValue;
        } else {
            return supportOpenValue;
        }
    }

    /**
     * Reads the same layout buildSetCommand writes. A byte-1 value other than 0x01 or 0x02 leaves
     * the status field unchanged.
     */
    private void applyBasicResponse(byte[] data) {
        byte command = data[1];

        byte isOpenLongClickLockScreenbyte = data[2];
        byte isOpenMessageScreenLightbyte = data[3];
        byte isOpenAutoTemperatureDetectbyte = data[4];

        byte temperatureUnitbyte = data[5];
        byte ecgAlwaysOpenbyte = data[6];
        byte bloodGlucoseDetectionbyte = data[7];
        byte METDetectbyte = data[8];
        byte StressDetectbyte = data[9];

        byte bloodGlucoseUnitbyte = data[10];
        byte bloodComponentDetectbyte = data[11];
        byte uricAcidUnitbyte = data[12];
        byte bloodFatUnitbyte = data[13];

        if (command == readCommand) {
            settingData.setStatus(ECustomStatus.READ_SUCCESS);
        } else if (command == setCommand) {
            settingData.setStatus(ECustomStatus.SETTING_SUCCESS);
        }

        settingData.setLongClickLockScreen(parseFunctionStatus(isOpenLongClickLockScreenbyte));
        settingData.setMessageScreenLight(parseFunctionStatus(isOpenMessageScreenLightbyte));
        settingData.setAutoTemperatureDetect(parseFunctionStatus(isOpenAutoTemperatureDetectbyte));

        // Unit bytes outside the known codes decode to NONE, the same result as an explicit 0x00.
        settingData.setTemperatureUnit(parseTemperatureUnit(temperatureUnitbyte));

        settingData.setEcgAlwaysOpen(parseFunctionStatus(ecgAlwaysOpenbyte));
        settingData.setBloodGlucoseDetection(parseFunctionStatus(bloodGlucoseDetectionbyte));
        settingData.setMETDetect(parseFunctionStatus(METDetectbyte));
        settingData.setStressDetect(parseFunctionStatus(StressDetectbyte));

        settingData.setBloodGlucoseUnit(parseBloodGlucoseUnit(bloodGlucoseUnitbyte));

        settingData.setBloodComponentDetect(parseFunctionStatus(bloodComponentDetectbyte));
        settingData.setUricAcidUnit(parseUricAcidUnit(uricAcidUnitbyte));
        settingData.setBloodFatUnit(parseBloodFatUnit(bloodFatUnitbyte));
    }

    /**
     * Always works on a fresh object, because handler replaced settingData for flag 0x00. Any
     * field a branch below does not set keeps its CustomSettingData default.
     */
    private void applyExtendedResponse(byte[] data) {
        // Numeric per-byte form of the packet. It is used only for the skin level read from byte
        // 11.
        int[] intData = VpBleByteUtil.byte2HexToIntArr(data);
        byte command = data[1];
        //公英制
        byte metricSystemOpenbyte = data[2];
        //24小时
        byte is24Hourbyte = data[3];
        //心率五分钟检测
        byte isOpenHeartRatebyte = data[4];
        //血压五分钟检测
        byte isOpenBpbyte = data[5];
        //运动剩余
        byte sportOverRemainbyte = data[6];
        //手环说话血压心率
        byte voiceBpHeartbyte = data[7];
        //手机查找UI界面
        byte findPhoneUIbyte = data[8];
        //秒表显示
        byte stopwatchbyte = data[9];
        //血氧低提醒
        byte spo2hLowRemindbyte = data[10];
        //佩戴检测皮肤
        byte wearDetectSkinbyte = data[11];

        byte autoHrvByte = data[12];
        byte autoInCallByte = data[13];
        byte disconnectRemindByte = data[14];
        byte sosByte = data[15];
        byte ppgByte = data[16];
        //保留
        byte saveBySte = data[17];
        byte musicControlByte = data[18];


        // Same rule as the basic reply: unknown command codes leave the status as constructed.
        if (command == readCommand) {
            settingData.setStatus(ECustomStatus.READ_SUCCESS);
        } else if (command == setCommand) {
            settingData.setStatus(ECustomStatus.SETTING_SUCCESS);
        }

        /********公英制************/
        if (metricSystemOpenbyte == unsupportValue) {
            settingData.setHaveMetricSystem(false);
            settingData.setMetricSystemValue(false);
            settingData.setMetricSystem(EFunctionStatus.UNSUPPORT);
        } else if (metricSystemOpenbyte == metricOnValue) {
            //公制
            settingData.setHaveMetricSystem(true);
            settingData.setMetricSystemValue(true);
            settingData.setMetricSystem(EFunctionStatus.SUPPORT_OPEN);
        } else if (metricSystemOpenbyte == metricOffValue) {
            //英制
            settingData.setHaveMetricSystem(true);
            settingData.setMetricSystemValue(false);
            settingData.setMetricSystem(EFunctionStatus.SUPPORT_CLOSE);
        }

        /********时间格式************/
        if (is24Hourbyte == hour24OffValue) {
            //12小时
            settingData.setIs24Hour(false);
        } else if (is24Hourbyte == hour24OnValue) {
            //24小时
            settingData.setIs24Hour(true);
        }

        /********心率五分钟检测************/
        EFunctionStatus heartRate5StatusObj = EFunctionStatus.UNSUPPORT;
        if (isOpenHeartRatebyte == supportOpenValue) {
            settingData.setOpenAutoHeartDetect(true);
            heartRate5StatusObj = EFunctionStatus.SUPPORT_OPEN;
        } else if (isOpenHeartRatebyte == supportCloseValue) {
            settingData.setOpenAutoHeartDetect(false);
            heartRate5StatusObj = EFunctionStatus.SUPPORT_CLOSE;
        }

        settingData.setAutoHeartDetect(heartRate5StatusObj);

        // Compares against the stored heart-rate status and posts a change only on a difference.
        // For example, stored SUPPORT_CLOSE with byte 4 = 0x01 gives SUPPORT_OPEN and one
        // notification, while an equal status posts nothing.
        EFunctionStatus oldStatus = FunctionSPUtil.INSTANCE.getHeartRateFunctionStatus();//心率的状态
        if (oldStatus != heartRate5StatusObj) {
            //状态变化，通知功能状态改变
            VPOperateManager.getInstance().postFunctionStatusChanged(IDeviceFunctionStatusChangeListener.DeviceFunction
                    .HeartRateAutoDetect, heartRate5StatusObj);
        }

        /********血压五分钟检测************/
        if (isOpenBpbyte == supportOpenValue) {
            settingData.setOpenAutoBpDetect(true);
            settingData.setAutoBpDetect(EFunctionStatus.SUPPORT_OPEN);
        } else if (isOpenBpbyte == supportCloseValue) {
            settingData.setOpenAutoBpDetect(false);
            settingData.setAutoBpDetect(EFunctionStatus.SUPPORT_CLOSE);
        }

        /********运动剩余************/
        settingData.setSportOverRemain(parseFunctionStatus(sportOverRemainbyte));

        settingData.setVoiceBpHeart(parseFunctionStatus(voiceBpHeartbyte));

        settingData.setFindPhoneUi(parseFunctionStatus(findPhoneUIbyte));

        settingData.setSecondsWatch(parseFunctionStatus(stopwatchbyte));

        settingData.setLowSpo2hRemain(parseFunctionStatus(spo2hLowRemindbyte));

        // Byte 11 feeds two fields: its numeric value becomes the skin level, and its status
        // decode becomes the skin flag.
        settingData.setSkinLevel(intData[11]);
        settingData.setSkin(parseFunctionStatus(wearDetectSkinbyte));
        settingData.setAutoHrv(parseFunctionStatus(autoHrvByte));
        settingData.setAutoIncall(parseFunctionStatus(autoInCallByte));
        settingData.setDisconnectRemind(parseFunctionStatus(disconnectRemindByte));

        settingData.setSOS(parseFunctionStatus(sosByte));
        settingData.setPpg(parseFunctionStatus(ppgByte));
        settingData.setMusicControl(parseFunctionStatus(musicControlByte));

    }

    /**
     * 0x00 maps to UNSUPPORT, 0x01 to SUPPORT_OPEN and 0x02 to SUPPORT_CLOSE. Any other byte maps
     * to UNKONW, whereas the unit parsers fall back to NONE.
     */
    private EFunctionStatus parseFunctionStatus(byte value) {
        EFunctionStatus status;
        if (value == unsupportValue) {
            status = EFunctionStatus.UNSUPPORT;
        } else if (value == supportOpenValue) {
            status = EFunctionStatus.SUPPORT_OPEN;
        } else if (value == supportCloseValue) {
            status = EFunctionStatus.SUPPORT_CLOSE;
        } else {
            status = EFunctionStatus.UNKONW;
        }

        return status;
    }

    /**
     * Fills bytes 2 to 5 with on-defaults and then overrides them from the settings and the stored
     * device-support flags. Byte 17 is never assigned and stays 0.
     */
    private byte[] buildConfigCommand(CustomSetting settings) {
        /*
             *配置信息
             *
             *第一个字节 B8
             *第二个字节 设置/获取 标志 = 0x01
             *第三个字节 公英制 :  0x00 未开启；0x01 公制；0x02 英制
             *第四个字节 24小时  : 0x01 24小时；0x02 12小时
             *第五个字节 心率五分钟检测 :    0x00 未开启；0x01 开启；0x02 关闭
             *第6个字节血压五分钟检测 :     0x00 未开启；0x01 开启；0x02 关闭
             *第7个字节运动剩余显示 :       0x00 未开启；0x01 开启
             *第8个字节手环说话血压心率 :   0x00 未开启；0x01 开启
             *第9个字节手机查找UI界面  :   0x00 未开启；0x01 开启
             *第10个字节秒表显示  :         0x00 未开启；0x01 开启
             *第11个字节血氧低提醒  :  0x00 未开启；0x01 开启
             *第12个字节 佩戴检测皮肤显示 : 0x00 未开启；0x01 开启
             *第13个字节 自动hrv : 0x00 未开启；0x01 开启
             *第14个字节 自动来电提醒   : 0x00 未开启；0x01 开启
             *第15个字节 断连提醒   : 0x00 未开启；0x01 开启
             *第16个字节 触发SOS功能   : 0x00 未开启；0x01 开启
             *第17个字节 监测光PPG开关功能   : 0x00 未开启；0x01 开启
             *第18个字节 保留
             *第19个字节 音乐控制   : 0x00 未开启；0x01 开启
             *第20个字节数据标志 0x00 表示设置数据
             */
        byte[] data = new byte[20];
        data[0] = (byte) 0xB8; //（包头）
        data[1] = setCommand;
        // These four are provisional. The checks after byte 19 replace them when the setting or
        // device support differs.
        data[2] = metricOnValue; //公制
        data[3] = hour24OnValue; //24小时

        data[4] = supportOpenValue; //心率五分钟自动检测
        data[5] = supportOpenValue; //血压五分钟自动检测

        data[6] = statusToByte(settings.getIsOpenSportRemain());
        data[7] = statusToByte(settings.getIsOpenVoiceBpHeart());
        data[8] = statusToByte(settings.getIsOpenFindPhoneUI());
        data[9] = statusToByte(settings.getIsOpenStopWatch());
        data[10] = statusToByte(settings.getIsOpenSpo2hLowRemind());
        data[11] = statusToByte(settings.getIsOpenWearDetectSkin());
        data[12] = statusToByte(settings.getIsOpenAutoHRV());
        data[13] = statusToByte(settings.getIsOpenAutoInCall());
        data[14] = statusToByte(settings.getIsOpenDisconnectRemind());
        data[15] = statusToByte(settings.getIsOpenSOS());
        data[16] = statusToByte(settings.getIsOpenPPG());
        data[18] = statusToByte(settings.getIsOpenMusicControl());

        data[19] = 0x00; //数据标志

        // An imperial setting sends 0x02. There is no path here that sends 0x00 for the metric
        // byte.
        if (!settings.isMetricSystem()) {
            data[2] = metricOffValue; //英制
        }
        if (!settings.is24Hour()) {
            data[3] = hour24OffValue; //12小时
        }

        // Three outcomes per five-minute detector. The device supports it and it is open: 0x01. It
        // is supported but closed: 0x02. It is not supported: 0x00, whatever the setting says.
        if (VpSpGetUtil.getVpSpVariInstance(context).isSupportFivemiuteHeart()) {
            if (!settings.isOpenAutoHeartDetect()) {
                data[4] = supportCloseValue; //心率5分钟自动测量
            }
        } else {
            data[4] = unsupportValue; //心率五分钟自动检测
        }

        // Same three-way rule as the heart-rate byte, driven by the stored blood-pressure support
        // flag.
        if (VpSpGetUtil.getVpSpVariInstance(context).isSupportFivemiuteBp()) {
            if (!settings.isOpenAutoBpDetect()) {
                data[5] = supportCloseValue; //血压5分钟自动测量
            }
        } else {
            data[5] = unsupportValue; //血压五分钟自动检测
        }

        return data;
    }

    /**
     * Every value without a match, including 0x00, becomes NONE, so the result cannot tell "off"
     * from an unrecognised byte.
     */
    private EBloodGlucoseUnit parseBloodGlucoseUnit(byte value) {
        EBloodGlucoseUnit unit;
        if (value == EBloodGlucoseUnit.NONE.getValue()) {
            unit = EBloodGlucoseUnit.NONE;
        } else if (value == EBloodGlucoseUnit.mmol_L.getValue()) {
            unit = EBloodGlucoseUnit.mmol_L;
        } else if (value == EBloodGlucoseUnit.mg_dl.getValue()) {
            unit = EBloodGlucoseUnit.mg_dl;
        } else {
            unit = EBloodGlucoseUnit.NONE;
        }

        return unit;
    }

    /**
     * Same fallback as the other unit parsers: unmatched bytes become NONE.
     */
    private ETemperatureUnit parseTemperatureUnit(byte value) {
        ETemperatureUnit unit;
        if (value == ETemperatureUnit.NONE.getValue()) {
            unit = ETemperatureUnit.NONE;
        } else if (value == ETemperatureUnit.CELSIUS.getValue()) {
            unit = ETemperatureUnit.CELSIUS;
        } else if (value == ETemperatureUnit.FAHRENHEIT.getValue()) {
            unit = ETemperatureUnit.FAHRENHEIT;
        } else {
            unit = ETemperatureUnit.NONE;
        }

        return unit;
    }


    /**
     * Uric-acid counterpart of the unit decoders. Bytes other than the umol_L and mg_dl codes
     * become NONE.
     */
    private EUricAcidUnit parseUricAcidUnit(byte value) {
        EUricAcidUnit unit;
        if (value == EUricAcidUnit.NONE.getValue()) {
            unit = EUricAcidUnit.NONE;
        } else if (value == EUricAcidUnit.umol_L.getValue()) {
            unit = EUricAcidUnit.umol_L;
        } else if (value == EUricAcidUnit.mg_dl.getValue()) {
            unit = EUricAcidUnit.mg_dl;
        } else {
            unit = EUricAcidUnit.NONE;
        }

        return unit;
    }

    /**
     * Blood-fat counterpart. Bytes other than the mmol_L and mg_dl codes become NONE.
     */
    private EBloodFatUnit parseBloodFatUnit(byte value) {
        EBloodFatUnit unit;
        if (value == EBloodFatUnit.NONE.getValue()) {
            unit = EBloodFatUnit.NONE;
        } else if (value == EBloodFatUnit.mmol_L.getValue()) {
            unit = EBloodFatUnit.mmol_L;
        } else if (value == EBloodFatUnit.mg_dl.getValue()) {
            unit = EBloodFatUnit.mg_dl;
        } else {
            unit = EBloodFatUnit.NONE;
        }

        return unit;
    }
}
