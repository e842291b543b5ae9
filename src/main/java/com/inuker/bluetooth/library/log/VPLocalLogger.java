/*
 * Keeps one process-wide logger that builds BLE log file paths under the app's external files
 * directory, hands BLE write, characteristic-change and connect text to a background writer
 * thread, and can empty those files or zip and share them. init must run before the paths or the
 * thread exist; startMonitor runs init, turns writing on and starts the thread, in that order.
 * Text is dropped unless the thread reference is set and writing is on. Sharing deletes earlier
 * zip archives in a directory, zips the current log files under a timestamped name and offers the
 * archive to a share chooser through a FileProvider URI.
 */
package com.inuker.bluetooth.library.log;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.evmero.protocol.util.VpBleByteUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class VPLocalLogger {
    public static final String TAG = "VPLocalLogger";
    //在外部存储SDCard中创建保存蓝牙的日志
    public static final String LOG_ROOT_DIR = "VpSDK";
    /**
     * Stays null until init runs; checkInit treats a non-null value as proof that init has run.
     */
    private String logDirPath = null;
    /**
     * 日志文件路径
     */
    private String bleWriteFilePath;
    private String bleChangeFilePath;
    private String bleConnectFilePath;
    /**
     * Both JL paths end with a separator, so the private shareLogFile can append the type straight
     * onto them to get a file inside the directory.
     */
    private String jlWatchLogFilePath;
    private String jlOTALogFilePath;

    /**
     * Off by default, so writeLog drops everything until setOpenWriteLog(true) is called.
     */
    private boolean isOpenWriteLog = false;
    private LoggerWriteThread loggerWriteThread;


    /**
     * INSTANCE is created only when this holder class is first touched, which happens on the first
     * getInstance call.
     */
    public static class HBLoggerHolder {
        private final static VPLocalLogger INSTANCE = new VPLocalLogger();

        private HBLoggerHolder() {}
    }

    public static VPLocalLogger getInstance() {
        return HBLoggerHolder.INSTANCE;
    }

    private boolean checkInit() {
        return (logDirPath != null);
    }

    /**
     * Also replaces any existing writer thread with a new one that has not been started, so
     * start() must follow for anything to be written.
     */
    public void init(Context context) {
        logDirPath = context.getExternalFilesDir(null) + File.separator + LOG_ROOT_DIR;

        bleWriteFilePath = logDirPath + File.separator + LogType.BLE_WRITE.getFileName();
        bleChangeFilePath = logDirPath + File.separator + LogType.BLE_CHANGE.getFileName();
        bleConnectFilePath = logDirPath + File.separator + LogType.BLE_CONNECT.getFileName();

        jlWatchLogFilePath = context.getExternalFilesDir(null) + File.separator + "logcat" + File.separator;
        jlOTALogFilePath = context.getExternalFilesDir(null) + File.separator + context.getPackageName() + File.separator + "logcat" + File.separator;

        loggerWriteThread = new LoggerWriteThread();
    }

    /**
     * The order matters: init creates the thread, the flag lets writeLog queue tasks, and start
     * actually runs the thread.
     */
    public static void startMonitor(Context context) {
        VPLocalLogger.getInstance().init(context);
        VPLocalLogger.getInstance().setOpenWriteLog(true);
        VPLocalLogger.getInstance().start();
    }


    /**
     * Text is silently dropped before init, after stop cleared the thread, or while writing is
     * switched off.
     */
    private void writeLog(LogType logType, String content) {
        if (loggerWriteThread != null && isOpenWriteLog) {
            loggerWriteThread.addWriteLogTask(logType, content);
        }
    }

    /**
     * If stop cleared the thread, a new one is created here; the isAlive check keeps a running
     * thread from being started a second time.
     */
    public void start() {
        if (loggerWriteThread == null) {
            loggerWriteThread = new LoggerWriteThread();
        }
        if (!loggerWriteThread.isAlive()) {
            loggerWriteThread.setName("VpSDK-Logger");
            BluetoothLog.d("开始日志写入线程.....");
            loggerWriteThread.start();
        }
    }

    /**
     * After the thread is interrupted and the reference cleared, writeLog drops all text until
     * start makes a new thread.
     */
    public void stop() {
        if (loggerWriteThread != null) {
            if (loggerWriteThread.isAlive()) {
                loggerWriteThread.interrupt();
            }
            loggerWriteThread = null;
        }
    }

    public static void stopMonitor() {
        VPLocalLogger.getInstance().stop();
    }


    public static void bleWriteLog(String content) {
        VPLocalLogger.getInstance().writeLog(LogType.BLE_WRITE, content);
    }

    public static void bleChangeLog(String content) {
        VPLocalLogger.getInstance().writeLog(LogType.BLE_CHANGE, content);
    }

    public static void bleConnectLog(String content) {
        VPLocalLogger.getInstance().writeLog(LogType.BLE_CONNECT, content);
    }

    /**
     * Returns quietly before init or when the directory or file is missing; otherwise it reopens
     * the file with append set to false, leaving only a line separator.
     */
    private void clearLog(LogType logType) {
        if (!checkInit()) {
            return;
        }
        String logFileName = getFilePathByLogType(logType);
        /*根目录*/
        File filePath = new File(logDirPath);
        if (!filePath.exists()) {
            return;
        }
        File logFileSource = new File(logFileName);
        if (!logFileSource.exists()) {
            return;
        }
        try {
            PrintWriter pWriter = new PrintWriter(new BufferedWriter(new FileWriter(logFileSource, false)));
            pWriter.println("");
            pWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * The raw characteristic bytes go through VpBleByteUtil.byte2HexForShow before joining the
     * change log.
     */
    public static void onCharacteristicChanged(byte[] value) {
        VPLocalLogger.bleChangeLog(VpBleByteUtil.byte2HexForShow(value));
    }

    /**
     * Any LogType without a case here gets "", a path that does not exist, so clearLog stops at
     * its existence check.
     */
    public String getFilePathByLogType(LogType logType) {
        switch (logType) {
            case BLE_WRITE:
                return getBleWriteFilePath();
            case BLE_CHANGE:
                return getBleChangeFilePath();
            case BLE_CONNECT:
                return getBleConnectFilePath();
        }
        return "";
    }

    public void clearBLEChangeLog() {
        clearLog(LogType.BLE_CHANGE);
    }

    public void clearBLEWriteLog() {
        clearLog(LogType.BLE_WRITE);
    }

    public void clearBLEConnectLog() {
        clearLog(LogType.BLE_CONNECT);
    }

    /**
     * @param bleConn 是否包含连接日志
     */
    public static void clearHBLogger(boolean bleConn) {
        // The change and write logs are always emptied; the connect log is emptied only when
        // bleConn is true.
        VPLocalLogger.getInstance().clearBLEChangeLog();
        VPLocalLogger.getInstance().clearBLEWriteLog();
        if (bleConn) {
            VPLocalLogger.getInstance().clearBLEConnectLog();
        }
    }

    public String getBleWriteFilePath() {
        return bleWriteFilePath;
    }

    public String getBleChangeFilePath() {
        return bleChangeFilePath;
    }

    public String getBleConnectFilePath() {
        return bleConnectFilePath;
    }

    public String getLogDirPath() {
        return logDirPath;
    }

    /**
     * Gives a 14-digit timestamp, year to second, which is used in archive names.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    public static String getSystemTimeSimple() {
        return sdf.format(new Date());
    }

    public void setOpenWriteLog(boolean openWriteLog) {
        isOpenWriteLog = openWriteLog;
    }


    /**
     * authorities must match a FileProvider the app declares, and the file must sit under one of
     * its configured paths, or getUriForFile throws IllegalArgumentException.
     */
    private Uri getUri(Context context, String fileName, @NonNull String authorities) {//授权
        return FileProvider.getUriForFile(context, authorities, new File(fileName));
    }

    public void shareLogFile(Activity activity, @NonNull String authorities) {
        File logDir = new File(logDirPath);
        // Any file whose name contains ".zip" is deleted first, so archives from earlier shares
        // neither pile up nor get zipped again.
        if (logDir.exists()) {
            File[] files = logDir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    String fileName = file.getName();
                    if (fileName.contains(".zip")) {
                        file.delete();
                    }
                }
            }
        }

        ArrayList<String> paths = new ArrayList<>();
        File writeFile = new File(bleWriteFilePath);
        if (writeFile.exists()) {
            paths.add(bleWriteFilePath);
        }

        File changeFile = new File(bleChangeFilePath);
        if (changeFile.exists()) {
            paths.add(bleChangeFilePath);
        }

        File connFile = new File(bleConnectFilePath);
        if (connFile.exists()) {
            paths.add(bleConnectFilePath);
        }

        // None of the three log files exist, so there is nothing to zip or share.
        if (paths.isEmpty()) {
            return;
        }
        int i = 0;
        String[] sourceFiles = new String[paths.size()];
        for (String p : paths) {
            sourceFiles[i] = p;
            i++;
        }
        // Gives a name such as log_ followed by the 14-digit timestamp and ".zip", placed in the
        // log root directory.
        String zipFileName = logDirPath + File.separator + "log" + "_" + getSystemTimeSimple() + ".zip";
        BluetoothLog.i("zipFileName：" + zipFileName);
        // 压缩文件
        zip(sourceFiles, zipFileName);
        File logFileZip = new File(zipFileName);
        // zip catches its own exceptions, so checking whether the archive file exists is the only
        // way to tell whether it was created.
        if (!logFileZip.exists()) {
            return;
        }
        Uri uri = getUri(activity, zipFileName, authorities);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);// 设置分享行为
        intent.setType("application/zip");  // 设置分享内容的类型
        // The chooser receives the content URI from the FileProvider rather than a raw file path.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "分享提醒日志"));
    }

    /**
     * Shares the .txt files found in the JL watch logcat directory, with archives named Watch_
     * plus the timestamp.
     */
    public void shareJLWatchLog(Activity activity, @NonNull String authorities) {
        shareLogFile(activity, jlWatchLogFilePath, "Watch", authorities);
    }

    /**
     * Same as the watch share, but reads the OTA logcat directory under the package-named folder
     * and uses the OTA prefix.
     */
    public void shareJLOTALog(Activity activity, @NonNull String authorities) {
        shareLogFile(activity, jlOTALogFilePath, "OTA", authorities);
    }

    /**
     * Looks only at the direct children of logDirFile, with no recursion; unlike the public
     * overload, it picks every file ending in ".txt" instead of three fixed paths.
     */
    private void shareLogFile(Activity activity, String logDirFile, String type, @NonNull String authorities) {
        File logDir = new File(logDirFile);
        if (!logDir.exists()) {
            BluetoothLog.e(logDirFile + ": 没有日志文件");
            return;
        }
        File[] files = logDir.listFiles();
        ArrayList<String> paths = new ArrayList<>();
        if (files != null && files.length > 0) {
            for (File file : files) {
                String fileName = file.getName();
                if (fileName.contains(".zip")) {
                    file.delete();
                }
                if (fileName.endsWith(".txt")) {
                    // Skips an absolute path that is already listed, so the same file is never
                    // zipped twice.
                    if (!paths.contains(file.getAbsolutePath())) {
                        paths.add(file.getAbsolutePath());
                    }
                }
            }
        }

        if (paths.isEmpty()) {
            return;
        }
        int i = 0;
        String[] sourceFiles = new String[paths.size()];
        for (String p : paths) {
            sourceFiles[i] = p;
            i++;
        }

        // logDirFile already ends with a separator, so this gives, for example, Watch_ plus 14
        // digits plus ".zip" inside that directory.
        String zipFileName = logDirFile + type + "_" + getSystemTimeSimple() + ".zip";
        BluetoothLog.i("zipFileName：" + zipFileName);
        zip(sourceFiles, zipFileName);

        File logFileZip = new File(zipFileName);
        if (!logFileZip.exists()) {
            return;
        }
        Uri uri = getUri(activity, zipFileName, authorities);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);// 设置分享行为
        intent.setType("application/zip");  // 设置分享内容的类型
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "分享提醒日志"));
    }

    /**
     * Each source file becomes a top-level entry named by the text after its last "/", so
     * "/x/y/a.txt" is stored as "a.txt" with no folders.
     */
    public void zip(String[] files, String zipFile) {
        try {
            BufferedInputStream origin;
            FileOutputStream dest = new FileOutputStream(zipFile);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
            byte[] data = new byte[1024];
            String unmatchPath;
            for (String file : files) {
                FileInputStream fi = new FileInputStream(file);
                origin = new BufferedInputStream(fi, 1024);
                unmatchPath = file.substring(file.lastIndexOf("/") + 1);
                //解决zip文件中有文件夹及目录
                ZipEntry entry = new ZipEntry(unmatchPath);
                out.putNextEntry(entry);
                int count;
                // Copies the file through the 1024-byte buffer until read returns -1 at end of
                // file.
                while ((count = origin.read(data, 0, 1024)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }
            // Closing the ZipOutputStream writes the archive's central directory and closes the
            // underlying FileOutputStream; without it the archive cannot be read.
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
