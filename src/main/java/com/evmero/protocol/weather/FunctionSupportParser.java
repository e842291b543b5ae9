/*
 * Turns device function-support packets into one FunctionDeviceSupportData record that records
 * which features the device supports. receiveData stores the listener and passes the bytes to
 * handler. handler uses byte 19 to pick one of four parsers, and each parser writes its own group
 * of fields into the shared record. A type-1 packet starts a fresh record, while types 2 to 4 add
 * to the record built so far. After every packet the record goes to the listener and is saved
 * through VpSpSaveUtil, using the context inherited from AbstractProtocolHandler.
 */
package com.evmero.protocol.weather;

import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IDeviceFuctionDataListener;
import com.evmero.protocol.model.datas.FunctionDeviceSupportData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.Locale;

public class FunctionSupportParser extends AbstractProtocolHandler{
    /**
     * Shared record for all packets: a type-1 packet replaces it, other types change it in place,
     * and the same instance is handed to the listener each time.
     */
    FunctionDeviceSupportData supportData;
    /**
     * Set by receiveData; handler calls it without a null check, so receiveData must have run
     * before handler is used directly.
     */
    IDeviceFuctionDataListener listener;

    private void parseBaseSupport(byte[] values){

        // Only index 9 is read from this int form; every other field is read as a signed byte from
        // values.
        int[] ints = VpBleByteUtil.byte2HexToIntArr(values);

        byte baseProtocol = (byte) values[1];
        byte drinkRemind = (byte) values[2];
        byte longSiteRemind = (byte) values[3];

        byte alarmRemind = (byte) values[5];
        byte cameraValue = (byte) values[6]; //相机
        byte fatigueValue = (byte) values[7]; //疲劳度
        byte spo2hValue = (byte) values[8]; //血氧
        int messageLength = ints[9]; //接收消息长度
        byte heartWaningValue = (byte) values[10];
        byte nightTurn = (byte) values[11];
        byte womenValue = (byte) values[12];
        byte byrgntness = (byte) values[13];//亮度
        // 14 无用
        byte allDataReport = (byte) values[15];
        byte isOildAdjust = (byte) values[16];
        byte isTextAlarm = (byte) values[17];
        // Byte 18 has the opposite sense of the other flags: 1 gives UNSUPPORT and any other value
        // gives SUPPORT.
        if(values[18] == 1){//不支持自动测量
            supportData.setHeartDetect(EFunctionStatus.UNSUPPORT);
        }else{
            supportData.setHeartDetect(EFunctionStatus.SUPPORT);
        }

        // The raw byte is tested but its int form is stored; when it is zero the record keeps its
        // default, because a type-1 packet always arrives with a new record.
        if(values[9] != 0){ // 0 时不设置
            supportData.setAllMsgLength(messageLength);
        }
        if (baseProtocol == 1) {
            supportData.setBp(EFunctionStatus.SUPPORT);
        } else {
            supportData.setBp(EFunctionStatus.UNSUPPORT);
        }

        if (drinkRemind == 1) {
            supportData.setDrink(EFunctionStatus.SUPPORT);
        } else {
            supportData.setDrink(EFunctionStatus.UNSUPPORT);
        }

        if (longSiteRemind == 1) {
            supportData.setLongseat(EFunctionStatus.SUPPORT);
        } else {
            supportData.setLongseat(EFunctionStatus.UNSUPPORT);
        }



        if (heartWaningValue == 1) {
            supportData.setHeartWaring(EFunctionStatus.SUPPORT);
        } else {
            supportData.setHeartWaring(EFunctionStatus.UNSUPPORT);
        }
        if(alarmRemind == 1){//微信运动
            supportData.setWeChatSport(EFunctionStatus.SUPPORT);
        }else{
            supportData.setWeChatSport(EFunctionStatus.UNSUPPORT);
        }

        /**
         * 拍照版本变化
         */
        if (cameraValue == 1 || cameraValue ==2) {
            supportData.setCamera(EFunctionStatus.SUPPORT);
        } else {
            supportData.setCamera(EFunctionStatus.UNSUPPORT);
        }
        if(fatigueValue == 1){//疲劳度
            supportData.setFatigue(EFunctionStatus.SUPPORT);
        }else{
            supportData.setFatigue(EFunctionStatus.UNSUPPORT);
        }
        // These are signed bytes, so -32 is 0xE0, -3 is 0xFD and -2 is 0xFE. The listed values
        // mark SpO2 as supported, and the type is stored unsigned, so -3 is stored as 253 and 5
        // stays 5.
        if(spo2hValue ==1 || spo2hValue == 2 || spo2hValue ==3 || spo2hValue ==4
                || spo2hValue ==5 || spo2hValue ==6|| spo2hValue ==7 || spo2hValue ==-3|| spo2hValue ==-2|| spo2hValue ==-32){//血氧
            supportData.setSpo2H(EFunctionStatus.SUPPORT);
            supportData.setSpo2hType(spo2hValue & 0xff);
            // Only -3 clears the show flag here; the other supported values leave it as the record
            // had it.
            if (-3 == spo2hValue){
                supportData.setSpo2hShow(EFunctionStatus.UNSUPPORT);
            }

            if(4 == spo2hValue){ //血氧支持呼吸中断
                supportData.setSpo2HBreathBreak(EFunctionStatus.SUPPORT);
            }
            if(-2 == spo2hValue){
                supportData.setSpo2HValueZero(EFunctionStatus.SUPPORT);
            }

            // For 1, 3, 4 and -32 the adjuster flag is not touched and keeps its default on the
            // new record.
            if(2 == spo2hValue || -2 == spo2hValue || 5 == spo2hValue || 6 == spo2hValue || 7 == spo2hValue  || -3 == spo2hValue){//血氧支持adjuster
                supportData.setSpo2HAdjuster(EFunctionStatus.SUPPORT);
            }

            boolean remainAtSleep = true;
            // -2 和 -3 不保留低血氧提醒
            if (-2 == spo2hValue || -3 == spo2hValue){
                remainAtSleep = false;
            }
            // Saved on every type-1 packet: 1 to 7 and -32 store true, -2 and -3 store false.
            VpSpSaveUtil.getVpSpVariInstance(context).saveSPOH2LowRemain(remainAtSleep);

        }else{
            // Unsupported values store false and clear three flags. The breath-break and
            // zero-value flags are not written on this path.
            VpSpSaveUtil.getVpSpVariInstance(context).saveSPOH2LowRemain(false);
            supportData.setSpo2H(EFunctionStatus.UNSUPPORT);
            supportData.setSpo2HAdjuster(EFunctionStatus.UNSUPPORT);
            supportData.setSpo2hShow(EFunctionStatus.UNSUPPORT);
        }

        if(nightTurn == 1){//夜间翻身
            supportData.setNightTurnSetting(EFunctionStatus.SUPPORT);
        }else{
            supportData.setNightTurnSetting(EFunctionStatus.UNSUPPORT);
        }

        // The language is read each time a packet is parsed, so for women value 2 the result
        // follows the device's default locale at that moment. For example, 2 under "de" gives
        // UNSUPPORT, while 2 under "en" gives SUPPORT.
        String language = Locale.getDefault().getLanguage();
        if(womenValue == 0){ //不可用
            supportData.setWomen(EFunctionStatus.UNSUPPORT);
        }else if(womenValue == 1||womenValue == 3 ){
            supportData.setWomen(EFunctionStatus.SUPPORT);
        }else if(womenValue ==2 && (language.equals("zh") ||language.equals("en"))){//仅中文和英文
            supportData.setWomen(EFunctionStatus.SUPPORT);
        }
        else{
            supportData.setWomen(EFunctionStatus.UNSUPPORT);
        }
        if(isOildAdjust == 1){
            supportData.setAngioAdjuster(EFunctionStatus.SUPPORT);
        }else{
            supportData.setAngioAdjuster(EFunctionStatus.UNSUPPORT);
        }
        // Switches on the signed byte, so case -2 matches 0xFE. A value such as 1 falls to the
        // default branch, which gives text alarm UNSUPPORT and alarm2 SUPPORT; only 5 and 6 enable
        // both.
        switch (isTextAlarm){
            case 0:
                supportData.setTextAlarm(EFunctionStatus.UNSUPPORT);
                supportData.setAlarm2(EFunctionStatus.UNSUPPORT);
                break;
                case -2:
                supportData.setTextAlarm(EFunctionStatus.UNSUPPORT);
                supportData.setAlarm2(EFunctionStatus.UNSUPPORT);
                break;
            case 5:
            case 6:
                supportData.setTextAlarm(EFunctionStatus.SUPPORT);
                supportData.setAlarm2(EFunctionStatus.SUPPORT);
                break;
            default:
                supportData.setTextAlarm(EFunctionStatus.UNSUPPORT);
                supportData.setAlarm2(EFunctionStatus.SUPPORT);
                break;
        }

        if(byrgntness ==1 ){
            supportData.setScreenLight(EFunctionStatus.SUPPORT);
        }else{
            supportData.setScreenLight(EFunctionStatus.UNSUPPORT);
        }

        if(allDataReport ==1 ){
            supportData.setNewCalcSport(EFunctionStatus.SUPPORT);
        }else{
            supportData.setNewCalcSport(EFunctionStatus.UNSUPPORT);
        }

    }
    @Override
    public void receiveData(byte[] value, IListener listener) {
        // The cast throws ClassCastException unless the caller passes an
        // IDeviceFuctionDataListener.
        this.listener = (IDeviceFuctionDataListener) listener;
        handler(value);
    }


    /**
     * 二次解析支持
     * @param values
     */
    private void parseSecondarySupport(byte[] values){

        // Handles type-2 packets by adding to the record made by an earlier type-1 packet, or to a
        // new one if none exists. Several flags below are set by the raw signed byte, and counts
        // and styles are set by the int form.
        int[] ints = VpBleByteUtil.byte2HexToIntArr(values);

        byte isCountDown = (byte) values[1];
        byte wathcDay = (byte) values[2];
        int contactMsgLength = ints[3];
        byte hidFutcion = (byte) values[4];
        byte sportModel = (byte) values[5];
        // Reads the same index 5 as the sport-model flag and is stored only when that flag is
        // non-zero.
        int sportModelDay = ints[5];
        byte beathFlag = (byte) values[7]; //呼吸率

        byte hrvFlag = (byte) values[8]; //hrv


        byte weatherFlag = (byte) values[9]; //天气

        // The int form of byte 10 is passed to setOriginProtcolVersion, while setWeatherStyle
        // below gets the int form of byte 9, the same byte as weatherFlag.
        int weatherStyle = ints[10];

        byte isSupportScreenLightTime = values[12];//屏幕点亮时间
        byte isSuppotPrecisionSleep = values[13];//精准睡眠
        byte type = values[15];//ECG 类型

        byte multSport = values[16];
        byte lowPowerRemind = values[17];//低电量提醒



        supportData.setOriginProtcolVersion(weatherStyle);
        supportData.setContactMsgLength(contactMsgLength);

        if(isCountDown == 1){
            supportData.setCountDown(EFunctionStatus.SUPPORT);
        }else{
            supportData.setCountDown(EFunctionStatus.UNSUPPORT);
        }

        // The raw byte is tested and the int form is stored; zero leaves the watch-day value
        // unchanged.
        if(wathcDay != 0){ // 0 时不设置
            supportData.setWathcDay(ints[2]);
        }

        if(hidFutcion == 0){
            supportData.setHidFuction(EFunctionStatus.UNSUPPORT);
        }else{
            supportData.setHidFuction(EFunctionStatus.SUPPORT);
        }

        int screenstyle = ints[6];
        supportData.setScreenstyle(screenstyle);
        // 0 and 1 give UNSUPPORT, and 2 and above give SUPPORT; the raw style number is stored in
        // either case.
        if(screenstyle < 2){
            supportData.setScreenStyleFunction(EFunctionStatus.UNSUPPORT);
        }else{
            supportData.setScreenStyleFunction(EFunctionStatus.SUPPORT);
        }

        if (beathFlag ==0){//呼吸率
            supportData.setBeathFunction(EFunctionStatus.UNSUPPORT);
        }else{
            supportData.setBeathFunction(EFunctionStatus.SUPPORT);
        }

        supportData.setWeatherStyle(ints[9]);
        // 0 gives UNSUPPORT and 1 to 3 give SUPPORT. Any other value leaves the field as an
        // earlier packet or the object default set it.
        if(weatherFlag == 0){
            supportData.setWeatherFunction(EFunctionStatus.UNSUPPORT);
        }else if (weatherFlag ==1 || weatherFlag ==3||weatherFlag ==2){
            supportData.setWeatherFunction(EFunctionStatus.SUPPORT);
        }


        // Only 0 and 1 are mapped; other HRV values leave the field unchanged.
        if (hrvFlag ==0){//HRV
            supportData.setHrvFunction(EFunctionStatus.UNSUPPORT);
        }else if(hrvFlag ==1){
            supportData.setHrvFunction(EFunctionStatus.SUPPORT);
        }


        if(sportModel == 0){//运动模式
            supportData.setSportModel(EFunctionStatus.UNSUPPORT);
        }else{
            supportData.setSportModel(EFunctionStatus.SUPPORT);
            supportData.setSportmodelday(sportModelDay);
        }


        if(isSupportScreenLightTime != 0){
            supportData.setScreenLightTime(EFunctionStatus.SUPPORT);
        }else{
            supportData.setScreenLightTime(EFunctionStatus.UNSUPPORT);
        }

        if(type == 0){//ecg
            supportData.setEcg(EFunctionStatus.UNSUPPORT);
        }else{
            supportData.setEcg(EFunctionStatus.SUPPORT);
        }

        supportData.setEcgType(type);

        supportData.setSleepTag(isSuppotPrecisionSleep);//设置睡眠标志位
        if(isSuppotPrecisionSleep == 0){//精准睡眠
            supportData.setPrecisionSleep(EFunctionStatus.UNSUPPORT);
        }else{
            supportData.setPrecisionSleep(EFunctionStatus.SUPPORT);
        }




        // This first pass is always overridden by the switch below, so the switch decides the
        // final value. For example, 2 is set to SUPPORT here and then to UNSUPPORT by the default
        // branch.
        if (multSport == 0){
            supportData.setMultSportModel(EFunctionStatus.UNSUPPORT);
        }else{
            supportData.setMultSportModel(EFunctionStatus.SUPPORT);
        }


        // Cases are signed bytes: -32 is 0xE0 and -20 is 0xEC. Only 1, 3 and the listed negative
        // values end as SUPPORT.
        switch (multSport) {
            case 1:
            case 3:
            case -32:
            case -31:
            case -30:
            case -29:
            case -28:
            case -27:
            case -26:
            case -25:
            case -23:
            case -22:
            case -21:
            case -20:
                supportData.setMultSportModel(EFunctionStatus.SUPPORT);
                break;
            case 0:
            default:
                supportData.setMultSportModel(EFunctionStatus.UNSUPPORT);
                break;
        }
        // The type is stored from the int form whatever the support result was.
        supportData.setSportModelType(ints[16]);


        if(lowPowerRemind == 0){
            supportData.setLowPower(EFunctionStatus.UNSUPPORT);
        }else {
            supportData.setLowPower(EFunctionStatus.SUPPORT);
        }
    }

    /**
     * 解析扩展类型支持
     * 大数据,手表ui,通讯录,音乐,温度,血糖等
     * @param values
     */
    private void parseExtendedSupport(byte[] values) {
        // Handles type-3 packets. Most values are taken from the int form and stored as numbers,
        // and a few are also reduced to SUPPORT or UNSUPPORT.
        int[] ints = VpBleByteUtil.byte2HexToIntArr(values);
        int bigData = ints[1];
        byte deviceUi = (byte) values[2];
        int contactType = ints[4];
        int musicStyle = ints[6];

        int tempType = ints[7];

        int findPhone = ints[8]; //手机寻找设备
        int bloodKey =  ints[15]; //血糖扩展

        int cpuType = ints[16]; //cpu 类型
        int agpsFrage = ints[9];

        supportData.setBigDataTranType(bigData);
        // Splits one byte into two counts: 0x35 gives server count 3 and custom count 5. For 0xF2
        // the shift sign-extends, but the 0x0F mask still gives 15 and 2.
        supportData.setWatchUiServerCount((deviceUi >>4)&0x0F);
        supportData.setWatchUiCoustomCount(deviceUi&0x0F);

        supportData.setContactType(contactType);
        if(contactType == 0){
            supportData.setContactFunction(EFunctionStatus.UNSUPPORT);
        }else{
            supportData.setContactFunction(EFunctionStatus.SUPPORT);
        }

        supportData.setMusicStyle(musicStyle);

        supportData.setTemptureType(tempType);

        supportData.setCpuType(cpuType);

        if (findPhone == 0) {
            supportData.setFindDeviceByPhone(EFunctionStatus.UNSUPPORT);
        } else {
            supportData.setFindDeviceByPhone(EFunctionStatus.SUPPORT);
        }

        // Zero does not clear the AGPS flag, so it keeps any earlier value or the default.
        if (agpsFrage != 0) {
            supportData.setAgps(EFunctionStatus.SUPPORT);
        }

        // Reset first, so only bloodKey 4 ends with multiple adjusting as SUPPORT. Values above 4
        // leave glucose and adjusting as they were, but this flag is still cleared.
        supportData.setBloodGlucoseMultipleAdjusting(EFunctionStatus.UNSUPPORT);
        if(bloodKey == 0){
            supportData.setBloodGlucose(EFunctionStatus.UNSUPPORT);
            supportData.setBloodGlucoseAdjusting(EFunctionStatus.UNSUPPORT); //adjusting
        }else if (bloodKey == 1){
            supportData.setBloodGlucose(EFunctionStatus.SUPPORT);
            supportData.setBloodGlucoseAdjusting(EFunctionStatus.UNSUPPORT); //adjusting
        }else if (bloodKey == 2){
            supportData.setBloodGlucose(EFunctionStatus.SUPPORT);
            supportData.setBloodGlucoseAdjusting(EFunctionStatus.SUPPORT); //adjusting
        }else if (bloodKey == 3){
            supportData.setBloodGlucose(EFunctionStatus.UNSUPPORT);
            supportData.setBloodGlucoseAdjusting(EFunctionStatus.SUPPORT); //adjusting
        } else if (bloodKey == 4){
            supportData.setBloodGlucose(EFunctionStatus.SUPPORT);
            supportData.setBloodGlucoseAdjusting(EFunctionStatus.UNSUPPORT); //adjusting
            supportData.setBloodGlucoseMultipleAdjusting(EFunctionStatus.SUPPORT);
        }

    }

    /**
     * 成分
     * @param values
     */
    private void parseBloodComponentSupport(byte[] values) {
        // Handles type-4 packets. Both flags are reset before testing, so only the value 1 gives
        // SUPPORT; 0, 2 or any other value ends as UNSUPPORT.
        int[] ints = VpBleByteUtil.byte2HexToIntArr(values);
        int bloodComponent = ints[1];//血液成分
        int bodyComponent = ints[2];//人体成分
        supportData.setBloodComponent(EFunctionStatus.UNSUPPORT);
        supportData.setBodyComponent(EFunctionStatus.UNSUPPORT);
        if (bloodComponent == 1) {
            supportData.setBloodComponent(EFunctionStatus.SUPPORT);
        }
        if (bodyComponent == 1) {
            supportData.setBodyComponent(EFunctionStatus.SUPPORT);
        }

    }

    private void dispatchByType(byte[] values) {
        // Packets shorter than 20 bytes are ignored here, but handler still notifies the listener
        // and saves the record.
        if (values.length < 20)
            return;
        // Byte 19 selects the parser; any type other than 1 to 4 changes nothing.
        byte type = values[19];
        switch (type) {
            case 1:
                parseBaseSupport(values);
                break;
            case 2:
                parseSecondarySupport(values);
                break;
            case 3:
                parseExtendedSupport(values);
                break;
            case 4:
                parseBloodComponentSupport(values);
                break;
            default:
                break;
        }
    }



    @Override
    public void handler(byte[] values) {
        // A type-1 packet discards the previous record, so fields set by types 2 to 4 go back to
        // their defaults until those packets arrive again.
        if (values.length >= 20 && values[19] == 1) {
            supportData = null;
        }
        if(supportData == null){
            supportData = new FunctionDeviceSupportData();
        }
        dispatchByType(values);
        // Called for every packet, including short or unknown ones, always with the same record
        // instance.
        listener.onFunctionSupportDataChange(supportData);

        // The record is saved after every packet, so a partly filled record from a type-1 packet
        // is saved before types 2 to 4 arrive.
        VpSpSaveUtil.getVpSpVariInstance(context).saveDeviceFunctionA7(supportData);
    }




}
