/*
 * Routes log calls to logcat, a dated log file, extra registered files and attached ILogger
 * listeners. The static v/d/i/w/e/wtf/println methods forward to the singleton once getInstance
 * has created it, and otherwise go straight to android.util.Log. Every instance call funnels
 * through log2 into listenerDispatcher, which echoes to logcat, rolls the file over when the
 * calendar day changes, writes a formatted line to each open writer and then notifies listeners.
 * Opening a daily file writes a device-information header and starts a background cleanup that
 * zips older logs, renames clashing zip names and deletes old or surplus files. The lock object
 * guards currentFile, currentWriter and fileDate.
 */
package com.valbelia.bluetooth.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.core.util.Consumer;

import com.valbelia.bluetooth.callback.ILogger;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A log util.
 */
public class Log {

    /**
     * Used as the logcat tag for every line the dispatcher echoes and inside each file line, so
     * the caller's own tag ends up in the message text.
     */
    private static final String LOG_PREFIX = "[FunDoSDK]";
    private static final String TAG = "Log";

    /**
     * These equal android.util.Log's priorities, so they can be passed straight to
     * android.util.Log.println and are mapped to one-letter names by the dispatcher's levelName.
     */
    public static final int LEVEL_VERBOSE = android.util.Log.VERBOSE;
    public static final int LEVEL_DEBUG = android.util.Log.DEBUG;
    public static final int LEVEL_INFO = android.util.Log.INFO;
    public static final int LEVEL_WARN = android.util.Log.WARN;
    public static final int LEVEL_ERROR = android.util.Log.ERROR;
    public static final int LEVEL_ASSERT = android.util.Log.ASSERT;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object; while
     * it is null the static helpers log only to logcat.
     */
    private static volatile Log instance;

    private final String packageName;
    private final Context appContext;
    private final int pid;
    /**
     * Written as the header of each opened log file; the insertion order from collectDeviceInfo is
     * the order the lines appear.
     */
    private final Map<String, String> deviceInfo;
    /**
     * Null when getExternalFilesDir returns null, in which case openLogFile returns false and file
     * logging stays off.
     */
    private final File logDir;

    private final SimpleDateFormat logTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);

    /**
     * fileDate holds the moment the current file was opened and is compared with each log call's
     * time to detect a new day.
     */
    private File currentFile;
    private Calendar fileDate;
    private OutputStreamWriter currentWriter;

    /**
     * Controls only the logcat echo; file and listener output are unaffected.
     */
    private boolean enabled = true;
    private final Object lock = new Object();
    /**
     * Extra files that receive every log line in addition to the daily file, added through
     * registerFileWriter and removed through closeFileWriter.
     */
    private final ConcurrentHashMap<File, OutputStreamWriter> fileWriters = new ConcurrentHashMap<>();

    /**
     * Shared formatter that yields the yyyyMMdd part of the daily file name.
     */
    private static final SimpleDateFormat fileDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    @SuppressWarnings("unused")
    private static final SimpleDateFormat fileTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static Log getInstance(Context context) {
        if (instance == null) {
            synchronized (Log.class) {
                if (instance == null) {
                    instance = new Log(context);
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context rather than the passed one. When reached from getInstance,
     * instance is still null here, so warnings raised by collectDeviceInfo go directly to logcat.
     */
    public Log(Context context) {
        appContext = context.getApplicationContext();
        packageName = appContext.getPackageName();
        pid = android.os.Process.myPid();
        deviceInfo = collectDeviceInfo(appContext);
        logDir = appContext.getExternalFilesDir("logs/FunDoSDK");
        if (logDir != null && !logDir.exists()) {
            logDir.mkdirs();
        }
    }

    /**
     * Both callers hold lock, which guards the fields reset here. Any open writer is closed first,
     * then today's file is opened in append mode. On a write failure the file is deleted, the
     * fields stay null and false is returned. The warning logged there re-enters the dispatcher on
     * the same thread; the monitor is reentrant, and because currentWriter is already null the
     * dispatcher does not try to open a file again.
     */
    private boolean openLogFile() {
        if (logDir == null) {
            return false;
        }
        IoUtils.closeQuietly(currentWriter);
        currentWriter = null;
        currentFile = null;
        final Calendar now = Calendar.getInstance();
        final File newFile = buildLogFile(logDir, now.getTime());
        if (!newFile.getParentFile().exists()) {
            //noinspection ResultOfMethodCallIgnored
            newFile.getParentFile().mkdirs();
        }
        fileDate = (Calendar) now.clone();

        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(newFile, true));
            // Checked after opening in append mode: a non-empty file means this day's log already
            // has content, so six blank CRLF lines separate the new header from it.
            final boolean isFistRecord = newFile.length() == 0;
            if (!isFistRecord) {
                writer.write("\r\n\r\n\r\n\r\n\r\n\r\n");
            }
            for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
                final String key = entry.getKey();
                String val = entry.getValue();
                writer.write(key);
                writer.write(": ");
                // A null value is written as the text null.
                val = val != null ? val : "null";
                writer.write(val);
                writer.write("\r\n");
            }
            writer.write("\r\n\r\n\r\n");
        } catch (Throwable ex) {
            w(TAG, "Can not write log to file " + newFile, ex);
            IoUtils.closeQuietly(writer);
            //noinspection ResultOfMethodCallIgnored
            newFile.delete();
            return false;
        }
        currentFile = newFile;
        currentWriter = writer;
        // Cleanup runs on its own thread so the caller, which holds lock, is not held up by
        // zipping; any failure there is swallowed. It gets the new file to exclude it and the open
        // time as the reference for ages.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    cleanUpOldLogs(newFile, now.getTimeInMillis());
                } catch (Throwable ignore) {
                }
            }
        }).start();
        return true;
    }

    /**
     * Builds an insertion-ordered map of app, SDK and device details, all as strings. Fixed
     * entries come first; the reflection pass then adds any other Build field whose name is not
     * already a key, so names such as ID or MODEL are not written twice.
     */
    public Map<String, String> collectDeviceInfo(Context context) {
        final Map<String, String> infoMap = new LinkedHashMap<>();
        infoMap.put("packageName", context.getPackageName());
        // If the app has no "app_name" string resource, appName is left empty.
        final int appNameId = context.getResources().getIdentifier("app_name", "string", context.getPackageName());
        infoMap.put("appName", appNameId != 0 ? context.getText(appNameId).toString() : "");

        // First locale of the current configuration, written as language_COUNTRY, for example
        // en_US.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        infoMap.put("language", locale.getLanguage() + "_" + locale.getCountry());

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception ex) {
            w(TAG, "getPackageInfo", ex);
        }
        String versionCode = "";
        String versionName = "";
        if (packageInfo != null) {
            final long versionCode2;
            // getLongVersionCode exists from API 28 (P); older releases fall back to the int
            // versionCode field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode2 = packageInfo.getLongVersionCode();
            } else {
                versionCode2 = packageInfo.versionCode;
            }
            versionCode = Long.toString(versionCode2);
            versionName = packageInfo.versionName;
        }
        infoMap.put("versionCode", versionCode);
        infoMap.put("versionName", versionName);
        infoMap.put("FunDoSDK_versionCode", Integer.toString(62));
        infoMap.put("FunDoSDK_versionName", "2.1.0");

        // android.os.Build.VERSION
        infoMap.put("VERSION.INCREMENTAL", Build.VERSION.INCREMENTAL);
        infoMap.put("VERSION.RELEASE", Build.VERSION.RELEASE);
        int sdkInt = Build.VERSION.SDK_INT;
        infoMap.put("VERSION.BASE_OS", Build.VERSION.BASE_OS);
        infoMap.put("VERSION.SECURITY_PATCH", Build.VERSION.SECURITY_PATCH);
        infoMap.put("VERSION.SDK_INT", Integer.toString(sdkInt));
        infoMap.put("VERSION.PREVIEW_SDK_INT", Integer.toString(Build.VERSION.PREVIEW_SDK_INT));
        infoMap.put("VERSION.CODENAME", Build.VERSION.CODENAME);

        // android.os.Build
        infoMap.put("ID", Build.ID);
        infoMap.put("DISPLAY", Build.DISPLAY);
        infoMap.put("PRODUCT", Build.PRODUCT);
        infoMap.put("DEVICE", Build.DEVICE);
        infoMap.put("BOARD", Build.BOARD);
        infoMap.put("MANUFACTURER", Build.MANUFACTURER);
        infoMap.put("BRAND", Build.BRAND);
        infoMap.put("MODEL", Build.MODEL);
        infoMap.put("BOOTLOADER", Build.BOOTLOADER);
        infoMap.put("RADIO", Build.getRadioVersion());
        infoMap.put("HARDWARE", Build.HARDWARE);
        infoMap.put("SUPPORTED_ABIS", Arrays.toString(Build.SUPPORTED_ABIS));
        infoMap.put("SUPPORTED_32_BIT_ABIS", Arrays.toString(Build.SUPPORTED_32_BIT_ABIS));
        infoMap.put("SUPPORTED_64_BIT_ABIS", Arrays.toString(Build.SUPPORTED_64_BIT_ABIS));
        infoMap.put("TYPE", Build.TYPE);
        infoMap.put("TAGS", Build.TAGS);
        infoMap.put("FINGERPRINT", Build.FINGERPRINT);
        infoMap.put("TIME", Long.toString(Build.TIME));
        infoMap.put("USER", Build.USER);
        infoMap.put("HOST", Build.HOST);

        // android.os.Build: other fields
        Field[] declaredFields;
        declaredFields = Build.class.getDeclaredFields();
        for (Field field : declaredFields) {
            try {
                // A field whose read fails is logged and skipped rather than ending the
                // collection.
                field.setAccessible(true);
                final String name = field.getName();
                if (infoMap.containsKey(name)) {
                    continue;
                }
                Object val = field.get(null);
                final String valString;
                // The cast to Object[] covers arrays of objects such as String[]; a primitive
                // array would throw ClassCastException, which the catch below logs before moving
                // on.
                if (val != null && val.getClass().isArray()) {
                    valString = Arrays.toString((Object[]) val);
                } else {
                    valString = val != null ? val.toString() : "null";
                }
                infoMap.put(name, valString);
            } catch (Exception ex) {
                w(TAG, "collectPhoneInfo: collect field: " + field, ex);
            }
        }
        // Each entry is also echoed to logcat at verbose level under the tag Log.
        for (Map.Entry<String, String> entry : infoMap.entrySet()) {
            android.util.Log.v(TAG, "collectPhoneInfo: " + entry.getKey() + ": " + entry.getValue());
        }
        return infoMap;
    }

    /**
     * Writes file as the single entry of path.zip, keeping its name, size and modification time.
     * An existing zip of that name is first renamed aside by rotateLogFile. On any failure the
     * partial zip is deleted and the error rethrown to the caller; both streams are closed in
     * every case.
     */
    private File zipFile2(File file) throws Throwable {
        File zipFile = new File(file.getAbsolutePath() + ".zip");
        if (zipFile.exists()) {
            rotateLogFile(zipFile);
        }
        InputStream in = null;
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream(new FileOutputStream(zipFile));
            ZipEntry entry = new ZipEntry(file.getName());
            entry.setTime(file.lastModified());
            entry.setSize(file.length());
            out.putNextEntry(entry);
            in = new FileInputStream(file);
            IoUtils.copyStream(in, out);
            out.closeEntry();
        } catch (Throwable ex1) {
            try {
                //noinspection ResultOfMethodCallIgnored
                zipFile.delete();
            } finally {
                throw ex1;
            }
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }
        return zipFile;
    }


    /**
     * Removes every attached ILogger; logcat and file output continue.
     */
    public void clearListeners() {
        synchronized (loggers) {
            loggers.clear();
        }
    }

    /**
     * Each ILogger is wrapped once in a LogListener that keeps the level and joins tag and message
     * as tag: message; adding the same logger again does nothing. Returns false only for null.
     */
    public boolean addLogger(final ILogger logger) {
        if (logger == null) {
            return false;
        }
        synchronized (loggers) {
            if (!loggers.containsKey(logger)) {
                loggers.put(logger, new LogListener() {
                    @Override
                    public void log4(int level, String tag, String msg) {
                        logger.log(level, tag + ": " + msg);
                    }
                });
            }
        }
        return true;
    }

    /**
     * Returns true in every case, including null or a logger that was never added.
     */
    public boolean removeLogger(ILogger logger) {
        if (logger == null) {
            return true;
        }
        synchronized (loggers) {
            loggers.remove(logger);
        }
        return true;
    }

    public void log3(int priority, String tag, String info) {
        log2(priority, tag, info, null);
    }

    /**
     * With a throwable, the message becomes info, a CRLF and the full stack trace, so files and
     * listeners receive the trace as part of one message.
     */
    public void log2(int priority, String tag, String info, Throwable ex) {
        if (ex == null) {
            listenerDispatcher.log4(priority, tag, info);
        } else {
            listenerDispatcher.log4(priority, tag,
                    new StringBuilder().append(info).append("\r\n")
                            .append(android.util.Log.getStackTraceString(ex))
                            .toString());
        }
    }

    /**
     * Keyed by the ILogger so addLogger can detect duplicates and removeLogger can find the
     * wrapper.
     */
    private final ConcurrentHashMap<ILogger, LogListener> loggers = new ConcurrentHashMap();

    public interface LogListener {
        void log4(int priority, String tag, String info);
    }

    /**
     * Sink for all instance logging; each call handles the logcat echo, daily-file rollover, file
     * writes and then listeners, in that order.
     */
    private final LogListener listenerDispatcher = new LogListener() {

        private String levelName(int priority) {
            switch (priority) {
                case LEVEL_VERBOSE:
                    return "V";
                case LEVEL_DEBUG:
                    return "D";
                case LEVEL_INFO:
                    return "I";
                case LEVEL_WARN:
                    return "W";
                case LEVEL_ERROR:
                    return "E";
                case LEVEL_ASSERT:
                    return "A";
                default:
                    return "?";
            }
        }

        @Override
        public void log4(int priority, String tag, String msg) {
            // Time is taken once at entry, so the day check and the timestamp written to the file
            // use the same moment.
            final Calendar now = Calendar.getInstance();
            if (enabled) {
                android.util.Log.println(priority, LOG_PREFIX, tag + ": " + msg);
            }
            final ArrayList<OutputStreamWriter> writers = new ArrayList<>();
            synchronized (lock) {
                if (currentWriter != null) {
                    // Rollover is checked only while a daily writer is open. A new day means the
                    // year or day-of-year differs from fileDate, e.g. 23:59 on one day and 00:01
                    // the next differ in DAY_OF_YEAR. If reopening fails, currentWriter stays null
                    // and the line goes to no daily file.
                    if (fileDate == null
                            || (now.get(Calendar.YEAR) != fileDate.get(Calendar.YEAR)
                            || now.get(Calendar.DAY_OF_YEAR) != fileDate.get(Calendar.DAY_OF_YEAR))) {
                        // new day
                        openLogFile();
                    }
                }
                if (currentWriter != null) {
                    writers.add(currentWriter);
                }
            }
            // Writers are collected under their locks but written outside them, so file IO does
            // not hold lock; a writer closed meanwhile throws, and that error is ignored below.
            synchronized (fileWriters) {
                writers.addAll(fileWriters.values());
            }
            if (!writers.isEmpty()) {
                final String timeString;
                // SimpleDateFormat is not thread-safe, so the shared formatter is used under its
                // own monitor.
                synchronized (logTimeFormat) {
                    timeString = logTimeFormat.format(now.getTime());
                }
                StringBuilder logBuilder = new StringBuilder(1024);
                // Line layout, e.g. yyyy-MM-dd HH:mm:ss.SSS 1234-5678 D/[FunDoSDK]: Tag: message,
                // where the numbers are process and thread ids.
                logBuilder.append(timeString)
                        .append(" ")
                        .append(pid).append("-").append(android.os.Process.myTid())
                        .append(" ").append(levelName(priority))
                        .append("/").append(LOG_PREFIX).append(": ")
                        .append(tag).append(": ")
                        .append(msg)
                        .append("\r\n");
                final String logString = logBuilder.toString();
                for (OutputStreamWriter writer : writers) {
                    try {
                        writer.write(logString);
                        // Each line is flushed at once so the file holds every line written so
                        // far; a failing writer is skipped without affecting the others.
                        writer.flush();
                    } catch (Throwable ignore) {
                    }
                }
            }
            final ArrayList<LogListener> listeners;
            // Listeners are copied under the monitor and called outside it, so a slow listener
            // does not block threads adding or removing loggers.
            synchronized (loggers) {
                listeners = new ArrayList<LogListener>(loggers.values());
            }
            for (LogListener listener : listeners) {
                listener.log4(priority, tag, msg);
            }
        }
    };

    /**
     * Enables or disables echoing log lines to logcat.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Enabling opens a file only when no writer is open, so repeated calls keep the current file;
     * the result says whether a writer is open afterwards. Disabling closes the writer but keeps
     * currentFile, so getCurrentFile and exportCurrentLog still refer to the last file.
     */
    public boolean setFileLoggingEnabled(boolean enabled) {
        synchronized (lock) {
            if (enabled) {
                // open log file
                return currentWriter != null || openLogFile();
            } else {
                // close log file
                if (currentWriter != null) {
                    IoUtils.closeQuietly(currentWriter);
                    currentWriter = null;
                }
                return true;
            }
        }
    }

    public File getCurrentFile() {
        synchronized (lock) {
            return currentFile;
        }
    }

    /**
     * May be null; see the constructor.
     */
    public File getLogDir() {
        return logDir;
    }

    /**
     * The input stream is opened under lock to capture the current file, then zipped on a new
     * thread into file.copy.zip. If there is no current file or it cannot be opened, onError runs
     * at once on the calling thread, with null when there was no file. Otherwise one callback runs
     * on the worker thread. The next cleanup run deletes any .log.copy.zip file.
     */
    public void exportCurrentLog(final Consumer<File> onSuccess, final Consumer<Throwable> onError) {
        File logFile = null;
        Throwable error = null;
        InputStream in = null;
        File copy = null;
        synchronized (lock) {
            if (currentFile != null) {
                try {
                    in = new FileInputStream(currentFile);
                    logFile = currentFile;
                    copy = new File(currentFile.getAbsolutePath() + ".copy.zip");
                } catch (Throwable e) {
                    error = e;
                }
            }
        }
        if (in == null) {
            if (onError != null) onError.accept(error);
            return;
        }
        final File logFile2 = logFile;
        final InputStream srcStream = in;
        final File copyFile = copy;
        new Thread() {
            @Override
            public void run() {
                ZipOutputStream out = null;
                try {
                    out = new ZipOutputStream(new FileOutputStream(copyFile));
                    ZipEntry entry = new ZipEntry(logFile2.getName());
                    out.putNextEntry(entry);
                    long size = IoUtils.copyStream(srcStream, out, false);
                    // The entry's size and time are set after the copy, once the byte count is
                    // known.
                    entry.setSize(size);
                    entry.setTime(System.currentTimeMillis());
                    out.closeEntry();
                } catch (Throwable ex) {
                    try {
                        //noinspection ResultOfMethodCallIgnored
                        copyFile.delete();
                        if (onError != null) onError.accept(ex);
                    } finally {
                        IoUtils.closeQuietly(out);
                        IoUtils.closeQuietly(srcStream);
                    }
                    return;
                }
                IoUtils.closeQuietly(out);
                IoUtils.closeQuietly(srcStream);
                if (onSuccess != null) onSuccess.accept(copyFile);
            }
        }.start();
    }

    /**
     * Opens the file for overwrite, not append, so earlier content is replaced; a file already
     * registered keeps its existing writer. Throws IOException if the file cannot be opened.
     */
    public boolean registerFileWriter(File file) throws IOException {
        if (file == null) {
            return false;
        }
        if (!file.getParentFile().exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.getParentFile().mkdirs();
        }
        synchronized (fileWriters) {
            if (!fileWriters.containsKey(file)) {
                fileWriters.put(file, new OutputStreamWriter(new FileOutputStream(file)));
            }
        }
        return true;
    }

    /**
     * Closes and unregisters the writer for file; unknown or null files still return true.
     */
    public boolean closeFileWriter(File file) {
        if (file == null) {
            return true;
        }
        synchronized (fileWriters) {
            IoUtils.closeQuietly(fileWriters.remove(file));
        }
        return true;
    }

    /**
     * Closes every registered writer except one whose key is the very File object held in
     * currentFile; the check compares references, not paths.
     */
    public void closeOtherFileWriters() {
        final ArrayList<File> files = new ArrayList<>();
        synchronized (fileWriters) {
            for (File file : fileWriters.keySet()) {
                if (file != currentFile) {
                    files.add(file);
                }
            }
        }
        for (File file : files) {
            closeFileWriter(file);
        }
    }

    /**
     * The pattern FunDoSDK_package_yyyyMMdd.log gives one name per calendar day, so reopening on
     * the same day appends to the same file.
     */
    public File buildLogFile(File rootDir, Date date) {
        return new File(rootDir, "FunDoSDK_" + packageName + "_" + fileDateFormat.format(date.getTime()) + ".log");
    }

    /**
     * Scans the log directory for this SDK's logs and zips other than currentLog, and processes
     * them newest first.
     */
    private void cleanUpOldLogs(final File currentLog, long now) {
        File[] files = currentLog.getParentFile().listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String name = pathname.getName();
                // The pattern accepts .log, .log.zip, numbered .log.N.zip and .log.copy.zip names.
                return !pathname.equals(currentLog) && name.matches("FunDoSDK_.+\\.log(\\.(.+)?zip)?$");
            }
        });
        if (files.length == 0) {
            return;
        }
        // Compares f2 before f1, giving descending modification time, so the newest file comes
        // first.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                long t1 = f2.lastModified();
                long t2 = f1.lastModified();
                return (t1 < t2) ? -1 : ((t1 == t2) ? 0 : 1);
            }
        });
        // Cut-off 15 days back: 15 × 24 × 3600 × 1000 = 1,296,000,000 ms before the open time.
        final long backupMs = now - 15 * 24 * 3600 * 1000L;
        // Counts files kept so far, newer ones first, recent and old alike.
        long backupCount = 0;
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            final String name = file.getName();
            if (name.endsWith(".log.copy.zip")) {
                file.delete();
                continue;
            }
            final long lastModified = file.lastModified();
            // An old file is kept while no more than 15 files have been kept before it, and
            // deleted after that; e.g. with 20 recent files every file older than 15 days is
            // deleted. Old files are never zipped.
            if (lastModified < backupMs) {
                if (backupCount > 15) {
                    file.delete();
                } else {
                    backupCount++;
                }
                continue;
            }
            backupCount++;
            // Recent plain .log files are compressed and the original deleted; the zip gets the
            // log's modification time so later runs still order and age it correctly. Files
            // modified after the open time are left alone.
            if (name.endsWith(".log") && lastModified < now) {
                try {
                    File zipFile = zipFile2(file);
                    zipFile.setLastModified(lastModified);
                    file.delete();
                } catch (Throwable ex) {
                    w(TAG, "zipFile(" + file + ") error", ex);
                }
            }
        }
    }

    /**
     * Renames file by adding or incrementing a number before its extension, moving any file
     * already at the target first. E.g. x.log.zip becomes x.log.1.zip, since log is not a number;
     * if x.log.1.zip exists it first becomes x.log.2.zip, and so on, so the whole chain shifts up
     * by one.
     */
    private void rotateLogFile(File file) {
        if (file == null) {
            return;
        }
        String absPath = file.getAbsolutePath();
        int fileExt = absPath.lastIndexOf(".");
        String ext = "";
        int fileRotate = 0;
        if (fileExt >= 0) {
            ext = absPath.substring(fileExt);
            absPath = absPath.substring(0, fileExt);
            fileExt = absPath.lastIndexOf(".");
            if (fileExt >= 0) {
                String rotatedStr = absPath.substring(fileExt + 1);
                try {
                    // A non-numeric part stays in the base name and numbering starts at 1.
                    fileRotate = Integer.parseInt(rotatedStr);
                    absPath = absPath.substring(0, fileExt);
                } catch (Throwable ex) {
                }
            }
        }
        File rotated = new File(absPath + "." + (fileRotate + 1) + ext);
        if (rotated.exists()) {
            rotateLogFile(rotated);
        }
        file.renameTo(rotated);
    }

    /**
     * Each static helper forwards to the singleton when it exists, so output reaches files and
     * listeners; before getInstance has run it writes only to logcat under the caller's tag.
     */
    public static void v(String tag, String info, Throwable ex) {
        if (instance != null) {
            instance.log2(LEVEL_VERBOSE, tag, info, ex);
        } else {
            android.util.Log.v(tag, info, ex);
        }
    }

    public static void v(String tag, String info) {
        if (instance != null) {
            instance.log2(LEVEL_VERBOSE, tag, info, null);
        } else {
            android.util.Log.v(tag, info);
        }
    }

    public static void d(String tag, String info, Throwable ex) {
        if (instance != null) {
            instance.log2(LEVEL_DEBUG, tag, info, ex);
        } else {
            android.util.Log.d(tag, info, ex);
        }
    }

    public static void d(String tag, String info) {
        if (instance != null) {
            instance.log2(LEVEL_DEBUG, tag, info, null);
        } else {
            android.util.Log.d(tag, info);
        }
    }

    public static void i(String tag, String info, Throwable ex) {
        if (instance != null) {
            instance.log2(LEVEL_INFO, tag, info, ex);
        } else {
            android.util.Log.i(tag, info, ex);
        }
    }

    public static void i(String tag, String info) {
        if (instance != null) {
            instance.log2(LEVEL_INFO, tag, info, null);
        } else {
            android.util.Log.i(tag, info);
        }
    }

    public static void w(String tag, String info, Throwable ex) {
        if (instance != null) {
            instance.log2(LEVEL_WARN, tag, info, ex);
        } else {
            android.util.Log.w(tag, info, ex);
        }
    }

    public static void w(String tag, String info) {
        if (instance != null) {
            instance.log2(LEVEL_WARN, tag, info, null);
        } else {
            android.util.Log.w(tag, info);
        }
    }

    /**
     * Logged with an empty message, so only the stack trace follows the line break.
     */
    public static void w(String tag, Throwable ex) {
        if (instance != null) {
            instance.log2(LEVEL_WARN, tag, "", ex);
        } else {
            android.util.Log.w(tag, ex);
        }
    }

    public static void e(String tag, String info, Throwable ex) {
        if (instance != null) {
            instance.log2(LEVEL_ERROR, tag, info, ex);
        } else {
            android.util.Log.e(tag, info, ex);
        }
    }

    public static void e(String tag, String info) {
        if (instance != null) {
            instance.log2(LEVEL_ERROR, tag, info, null);
        } else {
            android.util.Log.e(tag, info);
        }
    }

    public static void println(int priority, String tag, String msg) {
        if (instance != null) {
            instance.log3(priority, tag, msg);
        } else {
            android.util.Log.println(priority, tag, msg);
        }
    }

    /**
     * Delegates to logcat's per-tag check; the instance's enabled flag and file logging play no
     * part.
     */
    public static boolean isLoggable(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }

    /**
     * Logs at error level through the instance and then calls android.util.Log.wtf as well, so
     * with an instance and the logcat echo on, the message reaches logcat twice.
     */
    public static void wtf(String tag, String info, Throwable ex) {
        if (instance != null) {
            instance.log2(LEVEL_ERROR, tag, info, ex);
        }
        android.util.Log.wtf(tag, info, ex);
    }

    public static void wtf(String tag, String info) {
        if (instance != null) {
            instance.log2(LEVEL_ERROR, tag, info, null);
        }
        android.util.Log.wtf(tag, info);
    }

    /**
     * Uses the throwable's message as the text; with an instance present, a null ex throws
     * NullPointerException at getMessage.
     */
    public static void wtf(String tag, Throwable ex) {
        if (instance != null) {
            instance.log2(LEVEL_ERROR, tag, ex.getMessage(), ex);
        }
        android.util.Log.wtf(tag, ex);
    }
}
