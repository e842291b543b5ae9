package app.core;

/*
 * Members that the compiled app had merged into app.core.ByteArrayAdapter and that no app caller uses: ktor's
 * Content-Type parser, an RxJava observable supplier (call) and a Realm object-builder callback
 * (RouteKeyCallback: isCompatible, sizeOf, writeBlob). ByteArrayAdapter implemented RouteKeyCallback,
 * Supplier, d5_2 and ReflectElement for them. Kept as they were; out of the build.
 */

import bytes.ByteArrays;

import functions.Supplier;

import io.ktor.http.BadContentTypeFormatException;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.d5_2;
import io.reactivex.rxjava3.internal.operators.observable.g5_2;
import io.reactivex.rxjava3.internal.operators.observable.m5_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import reflect.ReflectElement;

import storage.RouteKeyCallback;
import storage.StoredValue;

final class ByteArrayAdapterParts implements RouteKeyCallback, Supplier {

    /**
     * Parses a Content-Type header value into type, subtype and the parameters of the first header
     * element. Blank input or a bare "*" gives the fixed value i_2.f. For example, "text/plain"
     * gives type "text" and subtype "plain".
     */
    public static io.ktor.http.i_2 parseContentType(String str) {
        if (StringsKt.isBlank(str)) {
            return io.ktor.http.i_2.f;
        }
        io.ktor.http.m_2 headerValue = (io.ktor.http.m_2) CollectionsKt.last(com.bumptech.glide.DateHelpers.G(str));
        String content = headerValue.a;
        int slash = StringsKt.indexOf(content, '/', 0, false);
        if (slash == -1) {
            // Without a slash, only "*" (surrounding whitespace ignored) is accepted. Any other
            // text, such as "text", is rejected.
            if (!Intrinsics.areEqual(StringsKt.trim(content).toString(), "*")) {
                throw new BadContentTypeFormatException(str);
            }
            return io.ktor.http.i_2.f;
        }
        String substring = content.substring(0, slash);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String type = StringsKt.trim(substring).toString();
        // An empty type, as in "/plain", is rejected.
        if (type.length() == 0) {
            throw new BadContentTypeFormatException(str);
        }
        String substring2 = content.substring(slash + 1);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
        String subtype = StringsKt.trim(substring2).toString();
        // Spaces are checked after trimming, so only inner spaces fail, for example "te xt/plain".
        if (StringsKt.contains(type, ' ', false) || StringsKt.contains(subtype, ' ', false)) {
            throw new BadContentTypeFormatException(str);
        }
        // "text/" (empty subtype) and "a/b/c" (extra slash) are both rejected.
        if (subtype.length() == 0 || StringsKt.contains(subtype, '/', false)) {
            throw new BadContentTypeFormatException(str);
        }
        return new io.ktor.http.i_2(type, subtype, headerValue.b_3);
    }

    @Override
    public final g5_2 call() {
        return new m5_2();
    }

    @Override // storage.RouteKeyCallback
    public final boolean isCompatible(Object obj) {
        return ((StoredValue) obj).isCompatible();
    }

    @Override // storage.RouteKeyCallback
    public final int sizeOf(Object obj) {
        return ((StoredValue) obj).size();
    }

    @Override // storage.RouteKeyCallback
    public final void writeBlob(long j2, Object obj) {
        // The object must be a byte[]. Any other type throws ClassCastException.
        OsObjectBuilder.C(j2, (byte[]) obj);
    }
}
