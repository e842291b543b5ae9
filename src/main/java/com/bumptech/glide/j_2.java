/*
 * Holds one map chosen at construction. Built from an i_2, it is an unmodifiable copy of that
 * object's map. Built from a mode, it is a ConcurrentHashMap for mode 2 and an insertion-ordered
 * LinkedHashMap for any other mode.
 */
package com.bumptech.glide;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class j_2 {
    public final Map a;

    public j_2(i_2 loaderMap) {
        // The copy is taken once, so later changes to the i_2's map do not appear here, and writes
        // to a throw UnsupportedOperationException.
        a = Collections.unmodifiableMap(new HashMap(loaderMap.a));
    }

    public j_2(int mode) {
        switch (mode) {
            case 2:
                a = new ConcurrentHashMap(16);
                return;
            default:
                a = new LinkedHashMap();
                return;
        }
    }

    /**
     * Two-level lookup: finds the inner map for the descriptor, then the value for the key.
     * Returns null when either level has no entry, and throws on a null descriptor.
     */
    public final Object a(kotlinx.serialization.descriptors.SerialDescriptor descriptor, kotlinx.serialization.json.internal.DescriptorSchemaCache.Key key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) a.get(descriptor);
        Object obj = null;
        if (map != null) {
            obj = map.get(key);
        }
        return obj != null ? obj : null;
    }

}
