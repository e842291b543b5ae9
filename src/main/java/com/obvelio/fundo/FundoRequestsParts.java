package com.obvelio.fundo;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;

import com.obvelio.fundo.dfu.DfuUtils;
import com.google.android.gms.gcm.OneoffTask;

import video.RetrieverInitializer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Members that the compiled app had merged into FundoRequests and that no app caller reaches:
 * library interface implementations (Glide disk cache and ByteBuffer encoder, Play-services Dynamite
 * module versions and GCM one-off tasks, a media retriever initializer, a key-pair engine factory,
 * Crashlytics settings continuation) and ReLinker's APK library lookup. Kept as they were; out of the
 * build while the library internals they name do not resolve.
 */
final class FundoRequestsParts implements cachestore.DiskCacheHandle, encoding.DataEncoder, RetrieverInitializer,
        transition.ViewAnimation, modules.VersionSource, modules.VersionPolicy, crypto.EngineFactory,
        services.ServiceMatcher, tasks.TaskContinuation, scheduling.OneoffScheduler {
    @Override
    public final void clear() {}

    @Override
    public final int getRemoteVersion(Context context, String startUpKey, boolean installerPackageName) {
        return modules.ModuleVersions.getRemoteVersion(context, startUpKey, installerPackageName);
    }

    @Override
    public final Object createEngine(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if(provider==null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public final int getLocalVersion(Context context, String packageName) {
        return modules.ModuleVersions.getLocalVersion(context,packageName);
    }

    @Override
    public final boolean scheduleTask(OneoffTask task) {
        return false;
    }

    @Override
    public final Animator[] createAnimators(View view) {
        // Slides up from the measured height to 0. Before the view is measured its height is 0, so
        // nothing moves.
        return  new Animator[] {ObjectAnimator.ofFloat(view, "translationY",
                new float[]{view.getMeasuredHeight(), 0.0F})};
    }

    /**
     * Example: local 0 and remote 0 give 0; local 5 and remote 5 give -1; local 3 and remote 5
     * give 1. The remote version is always queried with installerPackageName true.
     */
    @Override
    public final selection.SelectionResult selectModule(Context context, String packageName, modules.VersionSource versions) {
        selection.SelectionResult installed = new selection.SelectionResult(2);
        installed.localVersion = versions.getLocalVersion(context, packageName);
        installed.remoteVersion = versions.getRemoteVersion(context, packageName, true);
        int result;
        if(installed.localVersion == 0 && installed.remoteVersion == 0) {
            result = 0;
        } else if(installed.localVersion >= installed.remoteVersion) {
            result = -1;
        } else {
            result = 1;
        }

        installed.selection = result;
        return installed;
    }

    @Override
    public final boolean matchesService(String service, ComponentName className) {
        return false;
    }

    @Override
    public final File getFile(encoding.CacheKey key) {
        return null;
    }

    @Override
    public final void putEntry(encoding.CacheKey key, cachewrite.CacheWriter writer) {

    }

    @Override
    public final String getIdentifier() {
        return null;
    }

    @Override
    public final boolean encode(Object data, File file, encoding.EncodeOptions options) {
        // Any data other than a ByteBuffer throws ClassCastException. Only an IOException is
        // turned into false.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        boolean success = false;
        try {
            buffers.ByteBufferFiles.writeToFile(byteBuffer, file);
            success = true;
        }
        catch(IOException e) {
            // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
            // that tag.
            if(Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
        }
        return success;
    }

    @Override
    public final Object then(tasks.TaskResult task) {
        if(task.isSuccessful() == false) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getError());
        }

        return null;
    }

    @Override
    public final void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object path) {
        // The offset and length limit the retriever to this slice of the file, as needed for
        // assets stored inside the APK.
        AssetFileDescriptor data = (AssetFileDescriptor) path;
        mediaMetadataRetriever.setDataSource(data.getFileDescriptor(), data.getStartOffset(), data.getLength());
    }

    @Override
    public final void record(long l, String value) {

    }

    /**
     * A null argument is ignored and close failures are swallowed.
     */
    public final void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try{
                closeable.close();
            }
            catch(IOException e) {}
        }
    }

    /**
     * Searches each APK from getApkPaths in order, trying the ABIs in libNames order. The first
     * entry found wins, and null is returned if none match.
     */
    public final com.google.android.gms.internal.auth.n_2 findNativeLibrary(Context context, String[] libNames, String lib, nativelib.LinkerLogger logger) {
        String[] paths = this.getApkPaths(context);
        int apkLen = paths.length;
        int apkIndex = 0;
        while(apkIndex < apkLen) {
            String apkPath = paths[apkIndex];
            ZipFile zip = null;
            // up to five attempts to open the APK
            for(int i = 0; i < 5; ++i) {
                try {
                    // 1 is ZipFile.OPEN_READ. An APK that fails to open five times is skipped.
                    zip = new ZipFile(new File(apkPath), 1);
                    break;
                }
                catch(IOException ioException) {}
            }
            if(zip != null) {
                for(int i = 0; i < 5; ++i) {
                    for(String abi : libNames) {
                        // Example: abi "arm64-v8a" and lib "libx.so" give "lib/arm64-v8a/libx.so"
                        // on Android.
                        String entryPath = "lib" + File.separatorChar + abi + File.separatorChar + lib;
                        Object[] args = new Object[2];
                        args[0] = entryPath;
                        args[1] = apkPath;
                        // Throws NullPointerException if logger is null.
                        logger.getClass();
                        nativelib.LinkerLogger.log("Looking for %s in APK %s...", args);
                        ZipEntry zipEntry = zip.getEntry(entryPath);
                        if(zipEntry != null) {
                            // The returned object takes the open ZipFile. The file is closed here
                            // only when nothing matched.
                            return new com.google.android.gms.internal.auth.n_2(zip,zipEntry, 7);
                        }
                    }
                }
                try {
                    zip.close();
                }
                catch(IOException ignored) {}
            }
            ++apkIndex;
        }
        return null;
    }

    public final String[] listNativeLibAbis(Context context, String lib) {
        // Group 1 captures the ABI directory; for example, "lib/x86/libx.so" yields "x86".
        Pattern p = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + lib);
        HashSet set = new HashSet();
        for(String apkPath: this.getApkPaths(context)) {
            ZipFile apk;
            try {
                ZipFile ignore = new ZipFile(new File(apkPath), 1);
                apk = ignore;
            }
            catch(IOException ignore) {
                // APKs that cannot be opened are skipped without notice.
                continue;
            }
            Enumeration entries = apk.entries();
            while(entries.hasMoreElements()) {
                Matcher matcher = p.matcher((CharSequence)((ZipEntry)entries.nextElement()).getName());
                if(matcher.matches()) {
                    set.add(matcher.group(1));
                }
            }
        }
        // Duplicates across APKs collapse into one. The order follows the HashSet and is not
        // fixed.
        String[] abis = new String[set.size()];
        return (String[]) set.toArray(abis);
    }

    public final String[] getApkPaths(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // The base APK comes first, then any split APKs, so two splits give three paths.
        if(info.splitSourceDirs == null || info.splitSourceDirs.length == 0) {
            return new String[] {info.sourceDir};
        }
        String[] ret = new String[1 + info.splitSourceDirs.length];
        ret[0] = info.sourceDir;
        System.arraycopy(info.splitSourceDirs, 0, ret, 1, info.splitSourceDirs.length);
        return ret;
    }
}
