/*
 * Keeps text alarms for several watches as one JSON array string under the key "textAlarm", read
 * and written through SpUtil with the application context the singleton holds. Each alarm is a
 * JSON object identified by MAFlag, the Bluetooth address joined to the alarm id with "-". Each
 * public operation reads the whole string, parses it, changes it and writes the whole string back.
 * Saving upserts by MAFlag and reading filters by address. Deleting removes one alarm, every alarm
 * of one address, or everything. getInstance has to be called first, since appContext is set
 * there.
 */
package com.evmero.protocol.util;

import android.content.Context;
import android.text.TextUtils;

import com.evmero.protocol.model.settings.Alarm2Setting;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.evmero.protocol.shareprence.SpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextAlarmSp {
    private volatile static TextAlarmSp instance = null;
    private static Context appContext = null;

    /**
     * Double-checked locking on a volatile field creates one instance; the context of the first
     * call is kept as its application context, and later contexts are ignored.
     */
    public static TextAlarmSp getInstance(Context context) {
        if (instance == null) {
            synchronized (TextAlarmSp.class) {
                if (instance == null) {
                    instance = new TextAlarmSp();
                    appContext = context.getApplicationContext();
                }
            }
        }
        return instance;
    }

    /**
     * @param bluetoothAddress 手表的mac地址
     * @param alarmId          闹钟ID  和flag 为MAddress + "-" + alarmID
     * @param open             是否打开
     */
    public void changeTextAlarmSwitchState(String bluetoothAddress, int alarmId, boolean open) {
        // Loads the address's alarms, sets open on those with the given id and upserts them all
        // back; when the address has no stored alarm, nothing is written.
        List<TextAlarm2Setting> alarmSetting = getTextAlarmSetting(bluetoothAddress);
        for (Alarm2Setting aS : alarmSetting) {
            if (aS.getAlarmId() == alarmId) aS.setOpen(open);
        }
        saveTextAlarmList(alarmSetting);
    }

    public void clearTextAlarm() {
        // Removes the alarms of every address, not just one.
        SpUtil.saveString(appContext, "textAlarm", "");
    }

    /**
     * 删除单个闹钟
     */
    public void deleteAlarmId(String macAddress, int alarmId) {
        // Removes the first object whose MAFlag equals address + "-" + id. If the stored string is
        // empty or fails to parse, saveStr stays empty and an empty string is written.
        String test = SpUtil.getString(appContext, "textAlarm", "");
        String saveStr = "";
        if (!TextUtils.isEmpty(test)) {
            try {
                JSONArray jA = new JSONArray(test);
                boolean foundIt = false;
                int hitOn = 0;
                String MAFlag = macAddress + "-" + alarmId;
                for (int i = 0; i < jA.length(); i++) {
                    JSONObject aO = (JSONObject) jA.get(i);
                    String macF = aO.getString("MAFlag");
                    if (macF.equals(MAFlag)) {
                        foundIt = true;
                        hitOn = i;
                        break;
                    }
                }
                if (foundIt) jA.remove(hitOn);
                saveStr = jA.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SpUtil.saveString(appContext, "textAlarm", saveStr);
    }

    /**
     * 删除某个macAddress 下的所有的alarm
     */
    public void deleteAllAlarmMac(String macAddress) {
        // Keeps only objects with a different BluetoothAddress; here a parse error skips the write
        // and storage stays as it was.
        String test = SpUtil.getString(appContext, "textAlarm", "");
        try {
            String saveStr = "";
            if (!TextUtils.isEmpty(test)) {
                JSONArray jA = new JSONArray(test);
                JSONArray toShow = new JSONArray();
                for (int i = 0; i < jA.length(); i++) {
                    JSONObject aA = (JSONObject) jA.get(i);
                    String mac = aA.getString("BluetoothAddress");
                    if (!mac.equals(macAddress)) toShow.put(aA);
                }
                saveStr = toShow.toString();
            }
            SpUtil.saveString(appContext, "textAlarm", saveStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 提取macAddress 所有的Alarm;
     */
    public List<TextAlarm2Setting> getTextAlarmSetting(String macAddress) {
        // A parse error or a missing key gives an immutable empty list; otherwise a new ArrayList
        // in stored order.
        String gottenAlarms = SpUtil.getString(appContext, "textAlarm", "");
        List<TextAlarm2Setting> alarms = null;
        try {
            alarms = extractAlarms(gottenAlarms, macAddress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        alarms = alarms == null ? Collections.<TextAlarm2Setting>emptyList() : alarms;
        return alarms;
    }

    /**
     * 在Alarms 中搜寻指定的Alarm;
     */
    public TextAlarm2Setting getTextAlarmSettingByID(String macAddress, int id) {
        // Returns null when nothing is stored, no object matches or parsing fails.
        String gottenAlarms = SpUtil.getString(appContext, "textAlarm", "");
        return getSingleAlarm(gottenAlarms, macAddress, id);
    }


    /**
     * 保存提供的TextAlarm;
     */
    public void saveTextAlarmList(List<TextAlarm2Setting> newAlarms) {
        // Each alarm goes through saveTextAlarmOne, which reads and writes the whole store once
        // per alarm.
        if (newAlarms != null && !newAlarms.isEmpty()) {
            for (TextAlarm2Setting newAlarm : newAlarms) {
                saveTextAlarmOne(newAlarm);
            }
        }
    }

    /**
     * 经该琐碎的txtAlarm对象转为对应的JSONOboject写入对应存储的
     */
    public void saveTextAlarmOne(TextAlarm2Setting newAlarm) {
        // When senseInAlarm returns an empty string (null alarm or empty address) or throws, the
        // empty string is written, which removes all stored alarms.
        String oldStr = SpUtil.getString(appContext, "textAlarm", "");
        String saveStr = null;
        try {
            saveStr = senseInAlarm(oldStr, newAlarm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SpUtil.saveString(appContext, "textAlarm", TextUtils.isEmpty(saveStr) ? "" : saveStr);
    }

    //返回结果是以 JSONArrayString 的形式 存储在SP文件中
    private String senseInAlarm(String prevAlarmsArry, TextAlarm2Setting newAlarm) throws JSONException {
        // Upserts newAlarm: the first object with the same MAFlag is changed in place, which
        // changes jA itself; otherwise a new object is appended. Example: address A and id 3 give
        // MAFlag "A-3".
        if (newAlarm == null) return "";
        String mac = newAlarm.getBluetoothAddress();
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        String savedA_Str;
        if (TextUtils.isEmpty(prevAlarmsArry)) {
            JSONObject newJA = fillInAlarmJOnject(newAlarm, null);
            JSONArray jAa = new JSONArray();
            jAa.put(newJA);
            savedA_Str = jAa.toString();
        } else {
            String flag = newAlarm.getBluetoothAddress() + "-" + newAlarm.getAlarmId();
            boolean alreadyExist = false;
            int x = 0;
            JSONArray jA = new JSONArray(prevAlarmsArry);
            for (int i = 0; i < jA.length(); i++) {
                String MAFlag = ((JSONObject) jA.get(i)).getString("MAFlag");
                if (MAFlag.equals(flag)) {
                    alreadyExist = true;
                    x = i;
                    break;
                }
            }
            if (alreadyExist) {
                fillInAlarmJOnject(newAlarm, (JSONObject) jA.get(x));
            } else {
                JSONObject newJA = fillInAlarmJOnject(newAlarm, null);
                jA.put(newJA);
            }
            savedA_Str = jA.toString();
        }
        return savedA_Str;
    }

    //将newAlarm 信息写入到 target 这个JSONObject 中 并返回
    private JSONObject fillInAlarmJOnject(TextAlarm2Setting newAlarm, JSONObject target) throws JSONException {
        // Creates an object when target is null; MAFlag is rebuilt from the current address and id
        // on each write.
        if (target == null) {
            target = new JSONObject();
        }
        target.put("MAFlag", newAlarm.getBluetoothAddress() + "-" + newAlarm.getAlarmId());
        target.put("BluetoothAddress", newAlarm.getBluetoothAddress());
        target.put("alarmId", newAlarm.getAlarmId());
        target.put("alarmHour", newAlarm.getAlarmHour());
        target.put("alarmMinute", newAlarm.getAlarmMinute());
        target.put("repeatStatus", newAlarm.getRepeatStatus());
        target.put("scene", newAlarm.getScene());
        target.put("unRepeatDate", newAlarm.getUnRepeatDate());
        target.put("isOpen", newAlarm.isOpen());
        target.put("content", newAlarm.getContent());
        return target;
    }

    /**
     * macAddress must not be null, since equals is called on it; an object without
     * BluetoothAddress makes getString throw and fails the whole read.
     */
    private List<TextAlarm2Setting> extractAlarms(String allAlarms, String macAddress) throws JSONException {
        List<TextAlarm2Setting> extracts = new ArrayList<TextAlarm2Setting>();
        if (TextUtils.isEmpty(allAlarms)) return extracts;
        JSONArray jA = new JSONArray(allAlarms);
        for (int i = 0; i < jA.length(); i++) {
            JSONObject aA = (JSONObject) jA.get(i);
            String aMac = aA.getString("BluetoothAddress");
            if (macAddress.equals(aMac)) {
                TextAlarm2Setting target = parseAlarm(aA);
                extracts.add(target);
            }
        }
        return extracts;
    }

    /**
     * @return 返回已 滤得的 alarm
     */
    private TextAlarm2Setting getSingleAlarm(String allAlarms, String macAddress, int id) {
        // Catches every Exception, so a null macAddress or a missing alarmId also ends in null.
        if (TextUtils.isEmpty(allAlarms)) return null;
        TextAlarm2Setting target = null;
        try {
            JSONArray jA = new JSONArray(allAlarms);
            for (int i = 0; i < jA.length(); i++) {
                JSONObject aA = (JSONObject) jA.get(i);
                String aMac = aA.getString("BluetoothAddress");
                int aId = aA.getInt("alarmId");
                if (macAddress.equals(aMac) && id == aId) {
                    target = parseAlarm(aA);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

    /**
     * getInt, getString and getBoolean throw JSONException for a missing key; isNull is true for
     * an absent key as well as for JSON null, so the three text fields come back null instead of
     * failing.
     */
    private TextAlarm2Setting parseAlarm(JSONObject alarm) throws JSONException {
        TextAlarm2Setting target = new TextAlarm2Setting();
        target.setBluetoothAddress(alarm.getString("BluetoothAddress"));
        target.setMAFlag(alarm.getString("MAFlag"));
        target.setAlarmId(alarm.getInt("alarmId"));
        target.setAlarmHour(alarm.getInt("alarmHour"));
        target.setAlarmMinute(alarm.getInt("alarmMinute"));
        target.setRepeatStatus(alarm.isNull("repeatStatus") ? null : alarm.getString("repeatStatus"));
        target.setScene(alarm.getInt("scene"));
        target.setUnRepeatDate(alarm.isNull("unRepeatDate") ? null : alarm.getString("unRepeatDate"));
        target.setOpen(alarm.getBoolean("isOpen"));
        target.setContent(alarm.isNull("content") ? null : alarm.getString("content"));
        return target;
    }


}
