/*
 * Converts a download ProgressEvent into a file Uri with Uri.fromFile, giving the Uri input that
 * DfuStartFunction takes; the event's file field must hold a File or the cast throws
 * ClassCastException.
 */
package app.dfu;

import android.net.Uri;

import java.io.File;

import download.ProgressEvent;
import functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class FileUriMapper implements Function4 {
    public static final FileUriMapper INSTANCE = new FileUriMapper();

    @Override
    public final Object apply(Object obj) {
        ProgressEvent progressEvent = (ProgressEvent) obj;
        Intrinsics.checkNotNullParameter(progressEvent, "it");
        return Uri.fromFile((File) progressEvent.file);
    }
}
