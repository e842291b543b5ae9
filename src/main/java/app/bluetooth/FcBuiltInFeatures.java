/*
 * Value object for built-in feature switches, with every field fixed by the single no-argument
 * constructor. equals, hashCode and toString cover the same fields in the same order, plus a
 * gpsHotStartProvider slot that has no backing field. Because no constructor takes arguments, any
 * two instances compare equal and share a hash code.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FcBuiltInFeatures {

    /**
     * Defaults: language and time auto-set on, media and music control on, telephony control and
     * aliAgent off, no melnoRelApiKey, and cacheFlags 0.
     */
    public FcBuiltInFeatures() {
        //默认配置
        autoSetLanguage = true;
        autoSetTime = true;
        mediaControl = true;
        telephonyControl = false;
        musicControl = true;
        melnoRelApiKey = null;
        aliAgent = false;
        cacheFlags = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(o instanceof FcBuiltInFeatures)) return false;

        FcBuiltInFeatures that = (FcBuiltInFeatures) o;

        if (autoSetLanguage != that.autoSetLanguage) return false;
        if (autoSetTime != that.autoSetTime) return false;
        if (mediaControl != that.mediaControl) return false;
        if (telephonyControl != that.telephonyControl) return false;
        if (musicControl != that.musicControl) return false;
        //gpsHotStartProvider 恒为 null
        if (!Objects.equals(null, null))
            return false;
        // Intrinsics.areEqual is null-safe, so two null keys count as equal.
        if (!Intrinsics.areEqual(melnoRelApiKey, that.melnoRelApiKey)) return false;
        if (aliAgent != that.aliAgent) return false;
        return cacheFlags == that.cacheFlags;
    }

    @Override
    public int hashCode() {
        // Booleans contribute 1 or 0 and each step multiplies by 31; for example, the first three
        // defaults give 1, then 32, then 993.
        int result = (autoSetLanguage ? 1 : 0);
        result = 31 * result + (autoSetTime ? 1 : 0);
        result = 31 * result + (mediaControl ? 1 : 0);
        result = 31 * result + (telephonyControl ? 1 : 0);
        result = 31 * result + (musicControl ? 1 : 0);
        //gpsHotStartProvider 恒为 null
        result = 31 * result + 0;
        result = 31 * result + (melnoRelApiKey != null ? melnoRelApiKey.hashCode() : 0);
        result = 31 * result + (aliAgent ? 1 : 0);
        result = 31 * result + cacheFlags;
        return result;
    }

    @Override
    public String toString() {
        return "FcBuiltInFeatures(" +
                "autoSetLanguage=" + autoSetLanguage +
                ", autoSetTime=" + autoSetTime +
                ", mediaControl=" + mediaControl +
                ", telephonyControl=" + telephonyControl +
                ", musicControl=" + musicControl +
                ", gpsHotStartProvider=null" +
                ", melnoRelApiKey=" + melnoRelApiKey +
                ", aliAgent=" + aliAgent +
                ", cacheFlags=" + cacheFlags +
                ')';
    }

    public final boolean autoSetLanguage;
    public final boolean autoSetTime;
    public final boolean mediaControl;
    public final boolean telephonyControl;
    public final boolean musicControl;
    public final String melnoRelApiKey;
    public final boolean aliAgent;
    public final int cacheFlags;
}
