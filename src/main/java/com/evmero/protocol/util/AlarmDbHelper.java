/*
 * Keeps one JSON list of Alarm2Setting per watch address in a private preferences file, under the
 * key alarms_ followed by the address. saveAlarm and deleteAlarm read the whole list, edit it in
 * memory and write it back. The methods are synchronized on the single instance, so these
 * read-modify-write steps do not interleave within the process.
 */
package com.evmero.protocol.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmero.protocol.model.settings.Alarm2Setting;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The alarms each watch (by its address) reported, kept in the SDK's preferences so that a read
 * can be compared with what the app set before.
 */
public class AlarmDbHelper {
    private static final String PREFS = "vp_alarm2_db";
    private static volatile AlarmDbHelper instance;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private AlarmDbHelper(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static AlarmDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AlarmDbHelper.class) {
                if (instance == null) {
                    instance = new AlarmDbHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new mutable list on each call, empty when nothing is stored or the JSON parses to
     * null. Changing the list does not touch stored data until put runs, and malformed JSON makes
     * Gson throw.
     */
    public synchronized List<Alarm2Setting> getAlarms(String mac) {
        String json = prefs.getString(key(mac), null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<Alarm2Setting> list = gson.fromJson(json, new TypeToken<List<Alarm2Setting>>() { }.getType());
        return list != null ? list : new ArrayList<>();
    }

    /** Stores the alarm under its watch, replacing the one with the same id. */
    public synchronized void saveAlarm(Alarm2Setting alarm) {
        if (alarm == null) {
            return;
        }
        String mac = alarm.getBluetoothAddress();
        List<Alarm2Setting> list = getAlarms(mac);
        // Walking backwards keeps remove(i) from shifting entries not yet visited. Every entry
        // with the id is removed, so duplicates collapse into the new alarm, which is added last.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAlarmId() == alarm.getAlarmId()) {
                list.remove(i);
            }
        }
        list.add(alarm);
        put(mac, list);
    }

    public synchronized void deleteAlarm(String mac, int alarmId) {
        List<Alarm2Setting> list = getAlarms(mac);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getAlarmId() == alarmId) {
                list.remove(i);
            }
        }
        put(mac, list);
    }

    public synchronized void deleteAlarms(String mac) {
        prefs.edit().remove(key(mac)).apply();
    }

    private void put(String mac, List<Alarm2Setting> list) {
        prefs.edit().putString(key(mac), gson.toJson(list)).apply();
    }

    /**
     * A null mac maps to the bare key alarms_, so all alarms without an address share one list.
     */
    private static String key(String mac) {
        return "alarms_" + (mac == null ? "" : mac);
    }
}
