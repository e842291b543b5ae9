/*
 * Combines an abstract contract that subclasses fill in (source, labels, requests, streams,
 * runnable scheduling, start and stop) with static helpers that need no instance. sampleGrid maps
 * a regular grid of sample points through a perspective transform, pulls points lying just outside
 * the image back onto its border and copies the matching bits into a new matrix. The JSON helpers
 * resolve an element name to its index in a serial descriptor, using a per-descriptor name map
 * cached on the Json instance under CACHE_KEY, and getElementIndexOrThrow turns the not-found
 * result -3 into an exception.
 */
package app.imageview;

import com.obvelio.android.ble.BleOperation;
import com.obvelio.android.ble.BleRequest;
import com.google.zxing.NotFoundException;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.collections.g0_2;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.s_2;

import listener.Listener;
import source.DataSource;

public abstract class AbstractExecutorSupport {
    public static final int NONE = 0;
    /**
     * One shared key under which getElementIndex stores each descriptor's name-to-index map in the
     * Json instance's cache; one key serves every descriptor because the cache is first split by
     * descriptor.
     */
    public static final kotlin.reflect.jvm.internal.impl.load.java.components.j_2 CACHE_KEY =
            new kotlin.reflect.jvm.internal.impl.load.java.components.j_2(16);
    public static final String[] ROOT_APP_PACKAGES = new String[]{"com.noshufou.android.su", "com.noshufou.android.su.elite",
            "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk"};
    public static final String[] DANGEROUS_APP_PACKAGES = new String[]{"com.koushikdutta.rommanager",
            "com.koushikdutta.rommanager.license", "com.dimonvideo.luckypatcher", "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine", "com.ramdroid.appquarantinepro",
            "com.android.vending.billing.InAppBillingService.COIN", "com.chelpus.luckypatcher"};
    public static final String[] SU_BINARY_PATHS = new String[]{"/data/local/", "/data/local/bin/", "/data/local/xbin/",
            "/sbin/", "/su/bin/", "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache", "/data", "/dev"};
    public static final String[] SYSTEM_PATHS = new String[]{"/system", "/system/bin", "/system/sbin", "/system/xbin",
            "/vendor/bin", "/sbin", "/etc"};

    public AbstractExecutorSupport() {
    }

    public AbstractExecutorSupport(int i) {
    }

    public static final void validateDescriptor(kotlinx.serialization.descriptors.g_2 descriptor, hr.c json) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        // Apart from the null checks, the only effect is dereferencing json.a when the
        // descriptor's kind equals p_2.a, so a null configuration fails there.
        if (Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.p_2.a)) {
            json.a.getClass();
        }
    }

    /**
     * Returns a dimensionX by dimensionY matrix in which cell (x, y) is set through bits.f when
     * image.b holds at the transformed centre of that cell; throws NotFoundException for a
     * non-positive dimension or any mapped point more than one pixel outside the image. Each row
     * is handled on its own, reusing the points array.
     */
    public static db.b sampleGrid(db.b image, int dimensionX, int dimensionY, db.g_2 transform) throws NotFoundException {
        if (dimensionX <= 0 || dimensionY <= 0) {
            throw NotFoundException.c;
        }
        db.b bits = new db.b(dimensionX, dimensionY);
        // Points hold interleaved x, y pairs, two floats per column; for dimensionX 3 and row 0
        // they start as 0.5,0.5, 1.5,0.5, 2.5,0.5, the centres of the cells.
        int pointsLength = dimensionX * 2;
        float[] points = new float[pointsLength];
        for (int y = 0; y < dimensionY; y++) {
            float rowCenter = y + 0.5F;
            for (int x = 0; x < pointsLength; x += 2) {
                points[x] = x / 2 + 0.5F;
                points[x + 1] = rowCenter;
            }
            // map the sample points through the perspective transform
            int maxIndex = pointsLength - 1;
            for (int i = 0; i < maxIndex; i += 2) {
                float px = points[i];
                float py = points[i + 1];
                // Projective mapping with the transform's coefficient fields: x' = (a·x + d·y + g)
                // / (c·x + f·y + i) and y' = (b·x + e·y + h) over the same denominator, which is
                // not checked for zero.
                float denominator = transform.f * py + transform.c * px + transform.i;
                points[i] = (transform.d * py + transform.a * px + transform.g) / denominator;
                points[i + 1] = (transform.e * py + transform.b * px + transform.h) / denominator;
            }
            // pull points lying just outside the image back onto its border, first from the start
            int width = image.a;
            boolean nudged = true;
            int offset = 0;
            int height;
            // Walks forward while the previous point needed a change and stops at the first point
            // left as it was; later points are caught only by the index catch below. Casting to
            // int truncates toward zero, so x = -0.7 becomes 0 and passes, -1.2 becomes -1 and is
            // clamped to 0, and -2.1 throws; with width 100, x = 100.3 becomes 100 and is clamped
            // to 99. height is re-read each pass because the y clamp decrements it.
            while (true) {
                height = image.b;
                if (offset >= maxIndex || !nudged) {
                    break;
                }
                int pointX = (int) points[offset];
                int pointY = (int) points[offset + 1];
                if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                    throw NotFoundException.c;
                }
                if (pointX == -1) {
                    points[offset] = 0.0F;
                    nudged = true;
                } else if (pointX != width) {
                    nudged = false;
                } else {
                    points[offset] = width - 1;
                    nudged = true;
                }
                if (pointY == -1) {
                    points[offset + 1] = 0.0F;
                    nudged = true;
                } else if (pointY == height) {
                    height--;
                    points[offset + 1] = height;
                    nudged = true;
                }
                offset += 2;
            }
            // then from the end
            nudged = true;
            // Same clamping scanned from the last point backwards, so both ends of a row can be
            // pulled in; height is the value read when the forward loop stopped.
            for (int i = pointsLength - 2; i >= 0 && nudged; i -= 2) {
                int pointX = (int) points[i];
                int pointY = (int) points[i + 1];
                if (pointX < -1 || pointX > width || pointY < -1 || pointY > height) {
                    throw NotFoundException.c;
                }
                if (pointX == -1) {
                    points[i] = 0.0F;
                    nudged = true;
                } else if (pointX != width) {
                    nudged = false;
                } else {
                    points[i] = width - 1;
                    nudged = true;
                }
                if (pointY == -1) {
                    points[i + 1] = 0.0F;
                    nudged = true;
                } else if (pointY == height) {
                    points[i + 1] = height - 1;
                    nudged = true;
                }
            }
            // Samples every column at its clamped point; an index still outside the image surfaces
            // as ArrayIndexOutOfBoundsException and is reported as NotFoundException.
            for (int i = 0; i < pointsLength; i += 2) {
                try {
                    if (image.b((int) points[i], (int) points[i + 1])) {
                        bits.f(i / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw NotFoundException.c;
                }
            }
        }
        return bits;
    }

    /**
     * Default no-ops, left for subclasses to override.
     */
    public void setListener(Listener listener) {
    }

    public void setLevel(int level) {
    }

    public abstract void setSource(DataSource source);

    public abstract String getLabel(int index);

    public abstract void start();

    public abstract void submitRequest(BleRequest request);

    public abstract int getSize();

    /**
     * Records name to index, rejecting a name already present with a JsonException that names the
     * new element by index and the existing one by the index g0_2.G gives for the name; the
     * message calls them enum values when the descriptor kind is n_2.a, properties otherwise.
     * Adding 'id' for index 2 when 'id' already maps to 0 throws instead of overwriting.
     */
    public static final void putNameIndex(LinkedHashMap map, kotlinx.serialization.descriptors.g_2 descriptor, String name, int index) {
        String kind = Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.n_2.a) ? "enum value" : "property";
        if (map.containsKey(name)) {
            throw new JsonException("The suggested name '" + name + "' for " + kind + ' ' + descriptor.e(index) + " is already one of the names for " + kind + ' ' + descriptor.e(((Number) g0_2.G(map, name)).intValue()) + " in " + descriptor);
        }
        map.put(name, Integer.valueOf(index));
    }

    /**
     * Returns the element index for name, or -3 when nothing matches. With configuration.m set and
     * a descriptor of kind n_2.a, matching ignores case and uses only the cached map; otherwise
     * descriptor.c(name) is tried first and the cached map is consulted only when that gives -3
     * and configuration.l is set.
     */
    public static final int getElementIndex(kotlinx.serialization.descriptors.g_2 descriptor, hr.c json, String name) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(name, "name");
        hr.j_2 configuration = json.a;
        boolean caseInsensitive = configuration.m && Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.n_2.a);
        kotlin.reflect.jvm.internal.impl.load.java.components.j_2 cacheKey = CACHE_KEY;
        com.bumptech.glide.j_2 cache = json.c;
        if (caseInsensitive) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so 'TITLE'
            // always becomes 'title'.
            String lowerCase = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            s_2 namesBuilder = new s_2(descriptor, json);
            // On a cache miss s_2 builds the map, which is stored in a ConcurrentHashMap created
            // per descriptor and keyed by CACHE_KEY, so later lookups reuse it.
            Object names = cache.a(descriptor, cacheKey);
            if (names == null) {
                names = namesBuilder.invoke();
                Map descriptorMaps = cache.a;
                Object keyMap = descriptorMaps.get(descriptor);
                if (keyMap == null) {
                    keyMap = new ConcurrentHashMap<>(2);
                    descriptorMaps.put(descriptor, keyMap);
                }
                ((Map) keyMap).put(cacheKey, names);
            }
            Integer num = (Integer) ((Map) names).get(lowerCase);
            if (num != null) {
                return num.intValue();
            }
            return -3;
        }
        validateDescriptor(descriptor, json);
        int index = descriptor.c(name);
        // A direct hit, or any result when configuration.l is off, is returned as is, including
        // -3.
        if (index != -3 || !configuration.l) {
            return index;
        }
        s_2 namesBuilder = new s_2(descriptor, json);
        Object names = cache.a(descriptor, cacheKey);
        if (names == null) {
            names = namesBuilder.invoke();
            Map descriptorMaps = cache.a;
            Object keyMap = descriptorMaps.get(descriptor);
            if (keyMap == null) {
                keyMap = new ConcurrentHashMap<>(2);
                descriptorMaps.put(descriptor, keyMap);
            }
            ((Map) keyMap).put(cacheKey, names);
        }
        Integer num2 = (Integer) ((Map) names).get(name);
        if (num2 != null) {
            return num2.intValue();
        }
        return -3;
    }

    /**
     * For callers that need a match: -3 becomes a SerializationException whose message carries
     * descriptor.h(), the quoted name and the suffix appended as given.
     */
    public static final int getElementIndexOrThrow(kotlinx.serialization.descriptors.g_2 descriptor, hr.c json, String name, String suffix) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        int elementIndex = getElementIndex(descriptor, json, name);
        if (elementIndex != -3) {
            return elementIndex;
        }
        throw new SerializationException(descriptor.h() + " does not contain element with name '" + name + '\'' + suffix);
    }

    public abstract String getVersion();

    public abstract String getTitle();

    public abstract void dispatchEvent(BleOperation bleOperation);

    public abstract InputStream openStream();

    public abstract long getLength();

    public abstract String getLocation();

    public abstract String getPath();

    public abstract String getHint(int index);

    public abstract void execute(Runnable command);

    public abstract void executeDelayed(Runnable command, long delay);

    public abstract int getOffset();

    public abstract void remove(Runnable command);

    public abstract void stop();

    public abstract com.google.android.gms.common.api.i_2 getName(TimeUnit unit);
}
