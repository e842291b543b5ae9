// Stand-in for firebase-config (not served): remote config served from this machine, never the network.
// Values come from the app's defaults (setDefaultsAsync: a map, or an XML resource read through the default
// FirebaseApp's context unless setContext gave one) and from the values set on this machine:
// setLocalValues(...) and, when the system property "firebase.remoteconfig.file" names a properties file,
// that file. fetch() reads the local values, activate() makes them active, fetchAndActivate() does both;
// all tasks complete locally.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final String LOCAL_VALUES_FILE_PROPERTY = "firebase.remoteconfig.file";

    private static FirebaseRemoteConfig instance;
    private static final Map<String, String> localValues = new HashMap<>();
    private static Context appContext;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long lastFetchMillis;

    public static synchronized FirebaseRemoteConfig getInstance() {
        // Needs no FirebaseApp, unlike the library's getInstance, which uses the default app and
        // fails when none is initialized.
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Context used to read XML defaults given by resource id. */
    public static void setContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    /** Values "published" on this machine; the next fetch picks them up. */
    public static synchronized void setLocalValues(Map<String, ?> values) {
        localValues.clear();
        if (values != null) for (Map.Entry<String, ?> e : values.entrySet()) localValues.put(e.getKey(), String.valueOf(e.getValue()));
    }

    private static synchronized Map<String, String> readLocalValues() throws Exception {
        Map<String, String> values = new HashMap<>(localValues);
        String file = System.getProperty(LOCAL_VALUES_FILE_PROPERTY);
        if (file != null && !file.isEmpty()) {
            Properties p = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                p.load(in);
            }
            for (String k : p.stringPropertyNames()) values.put(k, p.getProperty(k));
        }
        return values;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this) {
            this.defaults.clear();
            // A byte[] value is kept as the array's toString text; the library decodes such bytes
            // into a string.
            for (Map.Entry<String, Object> e : defaults.entrySet()) this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Defaults from an XML resource of &lt;entry&gt;&lt;key/&gt;&lt;value/&gt;&lt;/entry&gt; items. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = appContext != null ? appContext : FirebaseApp.getInstance().getApplicationContext();
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int ev = xml.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = xml.next()) {
                if (ev == XmlPullParser.START_TAG) tag = xml.getName();
                else if (ev == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = xml.getText();
                    else if ("value".equals(tag)) value = xml.getText();
                } else if (ev == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName()) && key != null) {
                        parsed.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(new FirebaseRemoteConfigException("Cannot read defaults", e));
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() { return settings; }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /** Reads this machine's values unless the last fetch is younger than the given interval. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        synchronized (this) {
            if (fetched != null && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000L) return Tasks.forResult(null);
        }
        try {
            Map<String, String> values = readLocalValues();
            synchronized (this) {
                fetched = values;
                lastFetchMillis = now;
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(new FirebaseRemoteConfigException("Fetch failed", e));
        }
    }

    /** Makes the last fetched values active; true when that changed anything. */
    public Task<Boolean> activate() {
        synchronized (this) {
            if (fetched == null || fetched.equals(active)) return Tasks.forResult(false);
            active.clear();
            active.putAll(fetched);
            return Tasks.forResult(true);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> f = fetch();
        if (!f.isSuccessful()) return Tasks.forException(f.getException());
        return activate();
    }

    public synchronized String getString(String key) {
        String v = active.get(key);
        if (v == null) v = defaults.get(key);
        return v == null ? DEFAULT_VALUE_FOR_STRING : v;
    }

    public boolean getBoolean(String key) {
        String v = getString(key).trim().toLowerCase();
        // Unlike the library, "t" reads as false here, and an active value that is not a boolean
        // does not fall back to the default.
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on") || v.equals("y");
    }

    public long getLong(String key) {
        try {
            // An active value that is not a long gives 0 at once; the library tries the default
            // value first.
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        try {
            // As with getLong, an active value that is not a number gives 0 without trying the
            // default, unlike the library.
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    /**
     * Values stay plain strings; the library's getAll maps each key to a
     * FirebaseRemoteConfigValue.
     */
    public synchronized Map<String, String> getAll() {
        Map<String, String> all = new HashMap<>(defaults);
        all.putAll(active);
        return all;
    }
}
