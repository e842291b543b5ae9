/*
 * Maps the first byte of a command written to the device to a readable operation name, and checks
 * whether a name belongs to a fixed set of operation names. getOperateName only decodes writes to
 * the three command characteristic UUIDs inherited from CommandCodes. For those writes it looks
 * the first byte up in actionCodeMap, except for 0xA1, whose fourth byte picks between two
 * password operation names. actionCodeMap is filled once when the class loads, while actionList is
 * built on the first isKnownOperate call and reused after that. The two collections are separate:
 * names in the map such as "device_number" or "read_battery_sleep" never appear in the list, so
 * isKnownOperate returns false for them.
 */
package com.evmero.protocol.operate;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * write 的code与动作 对应 map
 */
public class OperateNames extends CommandCodes {

    /**
     * Null until the first isKnownOperate call, which fills it from buildActionList; nothing else
     * in this class assigns it.
     */
    static List<String> actionList;

    /**
     * Built during static initialisation, so getActionName reads it without a null check; 0xA1 has
     * no entry here and is decoded separately in getOperateName.
     */
    static Map<Byte, String> actionCodeMap = buildActionCodeMap();

    private static String getActionName(byte code) {
        // HashMap.get gives null for a byte with no entry, and TextUtils.isEmpty treats null and
        // "" alike, so both fall back to the placeholder name.
        String name = actionCodeMap.get(code);
        if (TextUtils.isEmpty(name))
            return "unKnow action";
        return name;
    }

    public static String getOperateName(UUID characteristic, byte[] value) {
        String name = "";
        // A write to any other characteristic keeps the empty name whatever its bytes, so callers
        // get "" rather than the unknown-action placeholder.
        if (characteristic.equals(CommandCodes.PRIMARY_COMMAND_UUID)
                || characteristic.equals(CommandCodes.SECONDARY_COMMAND_UUID)
                || characteristic.equals(CommandCodes.EXTRA_COMMAND_UUID)) {

            // The first byte is read without a length check, so value must hold at least one byte
            // here. For example {0xAB, ...} maps to "alarm_oprate", and 0x00, which has no map
            // entry, yields "unKnow action".
            byte code = value[0];
            if (code != (byte) 0xA1) {
                name = getActionName(code);
            } else {
                //A1
                if (value.length < 4)
                    return name;

                // 0xA1 frames need at least four bytes, and shorter ones return "" from the check
                // above. The fourth byte selects the name: {0xA1, x, x, 0x02} gives
                // "pwd_modify_oprate", 0, 1 or 6 give "pwd_comfirm_oprate", and any other value
                // such as 4 leaves the name empty.
                byte command = value[3];
                if (command == 0 || command == 1 || command == 6) {
                    name = "pwd_comfirm_oprate";
                } else if (command == 2 || command == 3) {
                    name = "pwd_modify_oprate";
                }
            }
        }

        return name;
    }


    /**
     * Lists the names isKnownOperate accepts. Order has no effect because only contains is used,
     * and "device_msg_oprate" being added twice changes nothing.
     */
    private static List<String> buildActionList() {
        List<String> list = new ArrayList<>();

        // These two names have no byte code in actionCodeMap; getOperateName produces them only
        // for 0xA1 frames.
        list.add("pwd_comfirm_oprate");
        list.add("pwd_modify_oprate");

        //设备信息 对外的string
        list.add("device_function");

        list.add("device_msg_oprate");
        list.add("heart_read_oprate");
        list.add("bp_oprate");
        list.add("bp_model_setting_oprate");
        list.add("read_current_sport_oprate");
        list.add("read_battery_oprate");
        list.add("take_photo_oprate");
        list.add("alarm_oprate");
        list.add("breath_read_oprate");
        list.add("person_info_oprate");
        list.add("long_seat_oprate");
        list.add("change_watch_language_oprate");

        list.add("night_turn_opeate");
        list.add("custom_setting_oprate");
        list.add("find_watch_by_phon_oprate");
        list.add("heart_waring_oprate");
        list.add("spo2h_read_oprate");
        list.add("fatigue_read_oprate");

        list.add("drink_oprate");
        list.add("find_phone_by_watch_operate");
        list.add("device_msg_oprate");
        list.add("women_mense_setting_oprate");
        list.add("count_down_oprate");
        list.add("screen_ligth_oprate");

        list.add("screen_ligth_time_oprate");
        list.add("screen_style_oprate");
        list.add("check_wear_oprate");
        list.add("read_current_sport_sportmodel_oprate");
        list.add("sport_model_openclose_oprate");
        list.add("pnone_message");

        list.add("all_setting_oprate");
        list.add("sos_oprate");
        list.add("spo2h_breath_break_remind_oprate");
        list.add("knock_notify_oprate");


        list.add("head_gsensor");
        list.add("battery_lowpower_oprate");
        list.add("custom_protocol_setting_oprate");

        list.add("auto_callback_oprate");
        list.add("function_bp_oprate");
        list.add("send_content_to_watch_oprate");
        list.add("weather_oprateweather_oprate");

        list.add("sync_time_oprate");
        list.add("function_big_data_tarn");


        list.add("gps_lat_lon_oprate");
        list.add("tempture_detect_oprate");

        //运动model的推送类型
        list.add("sport_model_crc_oprate");

        list.add("rename_operate");
        list.add("blood_component_operate");


        return list;
    }

    /**
     * Lookup is a linear contains with string equality, so names must match exactly, spelling
     * included; null returns false because the list holds no null element.
     */
    public static boolean isKnownOperate(String operateName) {

        // The first call pays for building the list, and every later call reuses the same
        // instance.
        if (actionList == null)
            actionList = buildActionList();
        return actionList.contains(operateName);
    }

    /**
     * Keys are the command codes cast to signed bytes, so a lookup must pass the same cast value,
     * e.g. (byte) 0xE0; every key below is distinct, so no entry overwrites another.
     */
    private static Map<Byte, String> buildActionCodeMap() {
        Map<Byte, String> result = new HashMap<Byte, String>();
        result.put((byte) 0xE0, "read_battery_sleep");
        result.put((byte) 0xD1, "read_battery_original");
        result.put((byte) 0xE1, "long_seat_oprate");
        result.put((byte) 0xAB, "alarm_oprate");
        result.put((byte) 0xAA, "night_turn_opeate");
        result.put((byte) 0xA0, "read_battery_oprate");
        result.put((byte) 0x91, "bp_model_setting_oprate");
        result.put((byte) 0xC1, "pnone_message");
        result.put((byte) 0xA7, "device_function");//设备信息
        result.put((byte) 0xA4, "device_number");//设备编号
        result.put((byte) 0xD0, "heart_read_oprate");
        result.put((byte) 0xA8, "read_current_sport_oprate");
        result.put((byte) 0xD8, "read_current_sport_sportmodel_oprate");
        result.put((byte) 0x90, "bp_oprate");
        result.put((byte) 0xA3, "person_info_oprate");//人体数据
        result.put((byte) 0xD7, "drink_oprate");//喝水提示
        result.put((byte) 0xC2, "send_content_to_watch_oprate");
        result.put((byte) 0xAD, "device_msg_oprate");//设备信息
        result.put((byte) 0xAE, "find_watch_by_phon_oprate");//手机查找手表
        result.put((byte) 0xAF, "disconnect_watch_oprate");//断开连接
        result.put((byte) 0xE2, "check_wear_oprate");//检查穿戴
        result.put((byte) 0xA2, "oad_cmd_oprate");
        result.put((byte) 0xB8, "custom_setting_oprate");//客户自定义设置
        result.put((byte) 0xB6, "take_photo_oprate");//控制拍照
        result.put((byte) 0xB5, "find_phone_by_watch_operate");//手表查找手机
        result.put((byte) 0xF4, "change_watch_language_oprate");//修改手环语言
        result.put((byte) 0x80, "spo2h_read_oprate");//血氧 测试
        result.put((byte) 0x82, "breath_read_oprate");//呼吸率 测试
        result.put((byte) 0x81, "fatigue_read_oprate");//疲劳度 测试
        result.put((byte) 0x85, "women_mense_setting_oprate");//女性日历
        result.put((byte) 0xB2, "count_down_oprate");//倒计时
        result.put((byte) 0xB9, "multi_alarm_oprate");//多组闹钟
        result.put((byte) 0xAC, "heart_waring_oprate");//心率预警
        result.put((byte) 0xB1, "screen_ligth_oprate");//设置背光
        result.put((byte) 0xB4, "screen_ligth_time_oprate");//屏幕亮屏时间
        result.put((byte) 0xC7, "screen_style_oprate");//屏幕样式
        result.put((byte) 0xD4, "sport_model_origin_oprate");//原始数据
        result.put((byte) 0xD2, "read_battery_spo2h_original");//原始数据
        result.put((byte) 0xD5, "sport_model_openclose_oprate");//测试开关
        result.put((byte) 0xD3, "sport_model_crc_oprate");//crc 数据
        result.put((byte) 0xB3, "all_setting_oprate");//多项设置
        result.put((byte) 0xD9, "hrv_origan_oprate");//采集hrv数据
        result.put((byte) 0xB7, "sos_oprate");//sos
        result.put((byte) 0x86, "spo2h_breath_break_remind_oprate");//血氧 呼吸暂停数值
        result.put((byte) 0xBA, "knock_notify_oprate");//敲击抬手
        result.put((byte) 0xF1, "head_gsensor");//重力感应
        result.put((byte) 0x93, "ecg_data_app_detect_oprate");//ecg 检测
        result.put((byte) 0x96, "ecg_data_get_id_oprate");//ecg 用id获取跟计算
        result.put((byte) 0x97, "ecg_data_use_id_oprate");//ecg 用id获取跟计算
        result.put((byte) 0xDF, "origal_df_oprate");//血氧原始数据：0xDF

        result.put((byte) 0x01, "auto_callback_oprate");//自动回复信息
        result.put((byte) 0x03, "battery_lowpower_oprate");//低电量power
        result.put((byte) 0x92, "function_bp_oprate");// ecg+bp
        result.put((byte) 0xC8, "weather_oprateweather_oprate");//weather
        result.put((byte) 0x99, "custom_protocol_data_oprate");//自定义协议数据 类型
        result.put((byte) 0x02, "custom_protocol_setting_oprate");//自定义协议配置 类型
        result.put((byte) 0xA5, "sync_time_oprate");//同步时间 类型
        result.put((byte) 0x50, "function_big_data_tarn");//大数据传输
        result.put((byte) 0x8F, "gps_lat_lon_oprate");//gps坐标数据控制（下发+反馈）
        result.put((byte) 0x87, "tempture_detect_oprate");//体温检测
        result.put((byte) 0x88, "tempture_origal_oprate");//体温原始数据
        result.put((byte) 0xBB, "text_transmission_oprate");//短信短转
        result.put((byte) 0x70, "rr_interval_oprate");//RR, rMSSD, pnn50, mxdmn，11-15Hz频域，uLF，HF，lf/hf
        result.put((byte) 0x94, "ecg_switch_oprate");//ecg 检测开启-关闭开关
        result.put((byte) 0xF2, "device_debug_oprate_F2");//debug 命令0xF2
        result.put((byte) 0x89, "blood_glucose_detect_operate");//血糖
        result.put((byte) 0xBD, "bt_operate");
        // Some names here, such as "rename_operate" and "blood_component_operate", are also in
        // buildActionList, while others such as "bt_operate" are not, so isKnownOperate accepts
        // only the former.
        result.put((byte) 0x84, "rename_operate");
        result.put((byte) 0xE7, "health_remind_operate");
        result.put((byte) 0x72, "contact_operate");
        result.put((byte) 0x8A, "blood_component_operate");

        return result;
    }
}
