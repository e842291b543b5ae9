/*
 * Finds a watch-face binary for a list of styles and delivers its local path through a Kotlin
 * continuation. It scans the styles until one qualifies, builds a path in a MelriTecSource folder
 * under the app files directory, and rewrites the URL scheme to https. If the file already exists,
 * it resumes at once with that path. Otherwise a DownloadCallback holding the continuation resumes
 * it later. When no style qualifies, the continuation resumes with UnSupportCustomException. The
 * caller receives whatever SafeContinuation.getOrThrow yields: the path, a thrown failure, or the
 * suspension marker.
 */
package com.dradanor.orunningplus.melriTec;

import app.constants.AppConstants;

import com.pelrorex.command.UiHelpers;
import com.dradanor.orunningplus.utils.FileDownloader;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import files.FileUtils;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.text.StringsKt;

import logging.Logger2;

public final class DialDownloader {
    /**
     * This is the compiled form of a suspend function, so the return value is either the finished
     * result or the coroutine-suspended marker.
     */
    public static Object downloadStyles(StyleList styleList, Continuation continuation) {
        // Only the first matching style resumes this continuation; a second resume on a
        // SafeContinuation throws.
        final SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        FileDownloader downloader = Logger2.getFileDownloader();
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        UiHelpers.logValue("输出styles", styleList.styles);
        Iterator it = styleList.styles.iterator();
        // Each branch that decides the outcome returns, so a style that does not qualify just
        // advances the iterator.
        while (true) {
            if (it.hasNext()) {
                MelriTecStyle next = (MelriTecStyle) it.next();
                // A style is taken when it is named White, or the first style once the
                // fit_cloud_gui preference is true.
                if (Intrinsics.areEqual(next.styleName, "White") || SharedPrefUtils.getBoolean("fit_cloud_gui", false)) {
                    final String absolutePath = AppConstants.filesDir.getAbsolutePath();
                    String str = File.separator;
                    String filePath = absolutePath + str + "MelriTecSource";
                    String str2 = LogConfig.LINE_SEPARATOR;
                    String binUrl = next.binUrl;
                    Logger2.log("MelriTec 下载表盘 binUrl1 = " + binUrl);
                    if (!StringsKt.startsWith(binUrl, "https", false)) {
                        binUrl= "https" + binUrl.subSequence(4, binUrl.length());
                    }
                    // filePath is the directory handed to the downloader, while filePath2 is the
                    // expected full file path that the continuation receives.
                    String filePath2= filePath + str + Logger2.getFileName(binUrl);
                    Logger2.log("MelriTec 下载表盘 binUrl2 = "+ binUrl);
                    Logger2.log("MelriTec 下载表盘 filePath = "+ filePath2);
                    Logger2.log("MelriTec 下载表盘 filePath3 = "+ filePath);

                    // An existing file is reused, so no download is started.
                    if (FileUtils.isFileExists(filePath2)) {
                        safeContinuation.resumeWith(filePath2);
                    } else  {
                        // The callback keeps the continuation and the expected path, so it can
                        // resume after this method has already returned.
                        downloader.download(binUrl, filePath, new DownloadCallback(safeContinuation, filePath2, 0));
                    }
                    // After the synchronous resume this returns the path; while a download is
                    // pending it returns the suspension marker.
                    return safeContinuation.getOrThrow();
                }
            } else {
                // No style matched, so the continuation resumes with an error.
                safeContinuation.resumeWith(kotlin.ResultKt.createFailure(new UnSupportCustomException()));
                // The continuation already holds a failure, so getOrThrow throws
                // UnSupportCustomException to the caller.
                return safeContinuation.getOrThrow();
            }
        }
    }
}
