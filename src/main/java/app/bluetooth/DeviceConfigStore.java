package app.bluetooth;

import android.content.SharedPreferences;
import android.util.Base64;

import ak.PacketOperation;
import app.core.FcConnector;
import app.protocol.Packet;
import config.DeviceConfig;
import dial.writer.Priority;
import app.feature.FeatureSet;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import operation.FcOperation;
import queue.ProtocolQueue;
import semaphore.ReleaseSemaphore;

/**
 * The watch's config blocks and features as last known, kept in the connector's preferences so they
 * are there before the watch answers. cacheFlags set: the config blocks are kept across restarts.
 * As a connect operation it reloads what is stored.
 */
public final class DeviceConfigStore extends FcOperation {
    private static final String KEY_FEATURES = "features";
    private static final String KEY_CONFIG = "config_";

    public final FcConnector connector;
    public final SharedPreferences preferences;
    public final int cacheFlags;
    public final Map<Byte, byte[]> cache = new ConcurrentHashMap<>();
    public volatile FeatureSet features;
    public volatile int deviceCode;

    public DeviceConfigStore(FcConnector connector, SharedPreferences preferences, int cacheFlags) {
        this.connector = connector;
        this.preferences = preferences;
        this.cacheFlags = cacheFlags;
        load();
    }

    private void load() {
        features = new FeatureSet(decode(preferences.getString(KEY_FEATURES, null)));
        deviceCode = preferences.getInt("device_code", 0);
        cache.clear();
        if (cacheFlags != 0) {
            for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
                if (entry.getKey().startsWith(KEY_CONFIG) && entry.getValue() instanceof String) {
                    byte type = Byte.parseByte(entry.getKey().substring(KEY_CONFIG.length()));
                    cache.put(type, decode((String) entry.getValue()));
                }
            }
        }
    }

    private static byte[] decode(String value) {
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }

    /** Stores the features the watch reported. */
    public void setFeatures(byte[] bits) {
        features = new FeatureSet(bits);
        preferences.edit().putString(KEY_FEATURES, bits == null ? null : Base64.encodeToString(bits, Base64.NO_WRAP)).apply();
    }

    /** Writes one config block to the watch; once the watch took it, it is the cached value. */
    public Completable setConfig(byte type, DeviceConfig config) {
        byte[] bytes = config.bytes;
        return connector.sendOperation(new PacketOperation(new Packet((byte) 2, type, bytes), Priority.MEDIUM))
                .ignoreElements()
                .doOnComplete(() -> {
                    cache.put(type, bytes);
                    if (cacheFlags != 0) {
                        preferences.edit().putString(KEY_CONFIG + type, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply();
                    }
                });
    }

    @Override
    public void doStart(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue protocolQueue) {
        load();
        releaseSemaphore.release();
        emitter.onComplete();
    }
}
