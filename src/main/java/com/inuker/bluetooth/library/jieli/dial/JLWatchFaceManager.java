/*
 * Sets up the watch file system, lists the dial files on the device, and sorts them into system,
 * server and photo dials by scanning each file's message for the marker constants. It also
 * switches the active dial and converts and uploads a two-image photo dial. checkJLSDKAndInit
 * either lists dials at once or first runs SDK init, whose callback starts the listing.
 * getAllWatchInfo queues the watch files, and getWatchInfoByFatFile inspects them one at a time on
 * the main thread until the queue empties and listeners are told. The photo upload needs
 * picFatFile from an earlier listing, and release resets the shared state and listeners.
 */
package com.inuker.bluetooth.library.jieli.dial;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.utils.BluetoothLog;
import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.response.TargetInfoResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JLWatchFaceManager {
    public static final String TAG = "JLWatchFaceManager-杰理-";
    // 系统表盘
    public static final String SYSTEM_DIAL = "00000000-0000-0000-0000-000000000000";
    // 服务器表盘
    public static final String SERVICE_DIAL = "22222222-2222-2222-2222-222222222222";
    // 照片表盘
    public static final String PIC_DIAL = "11111111-1111-1111-1111-111111111111";
    /**
     * Set from the onWatchSystemInit code, where only 0 counts as true, and reset by release.
     * Being static and volatile, it is shared by all callers and read across threads without
     * locking.
     */
    public static volatile boolean isJLFileSystemInit = false;

    /**
     * onSuccess fires once every queued watch file has been inspected. onFailed fires on an init
     * code other than 0 or on a listing failure.
     */
    public interface OnJLWatchFileSystemInitListener {
        void onSuccess();

        void onFailed(BaseError error);

        void onAuthPass();
    }

    /**
     * Public and set by callers; release does not reset it, so it keeps receiving results across
     * sessions.
     */
    public OnJLWatchFileSystemInitListener initListener;

    /**
     * Expected order is Start, then Success followed by Complete. Getting replaces the run when a
     * listing is already in progress, and Failed covers both a listing failure and a single file's
     * message failure.
     */
    public interface OnWatchDialInfoGetListener {
        void onWatchDialInfoGetStart();

        void onGettingWatchDialInfo();

        void onWatchDialInfoGetSuccess(
                List<FatFile> jlSystemFatFiles,
                List<FatFile> jlServerFatFiles,
                FatFile jlPicFatFile);

        void onWatchDialInfoGetComplete();

        void onWatchDialInfoGetFailed(BaseError error);
    }

    /**
     * Overwritten by every checkJLSDKAndInit call, and by getWatchDialInfo when no listing is
     * running; cleared by release.
     */
    public OnWatchDialInfoGetListener dialInfoGetListener;

    // server dial
    List<FatFile> serverFatFiles = new ArrayList<>();
    // system dial
    List<FatFile> systemFatFiles = new ArrayList<>();
    // pic dial
    FatFile picFatFile;
    /**
     * Work queue of the files whose path contains "/watch". The head is inspected and then
     * removed, and an empty queue marks the end of the listing.
     */
    List<FatFile> allFatFile = new ArrayList<>();
    //当前设置完成的表盘
    public FatFile currentFatFile = null;

    /**
     * Holder-class idiom: INSTANCE is built on the first getInstance call, and JVM class
     * initialisation makes that creation thread-safe.
     */
    public static final class Holder {
        private static final JLWatchFaceManager INSTANCE =
                new JLWatchFaceManager();
    }

    public static JLWatchFaceManager getInstance() {
        return JLWatchFaceManager.Holder.INSTANCE;
    }

    //region 6-传输表盘文件
    private JLTransferPicDialListener listener;

    /**
     * startTransferPicDial later replaces this with its own callback, and release sets it to null.
     */
    public void setJLTransferPicDialListener(JLTransferPicDialListener listener) {
        this.listener = listener;
    }

    // 传输照片表盘结果回调接口
    public interface JLTransferPicDialListener {
        void onJLTransferPicDialStart();
        /**
         * Values run 0–50 during the thumbnail upload and 50–100 during the large image, truncated
         * to int.
         */
        void onTransferPicDialProgress(int value);
        /**
         * errorCode is the file-system stop code, where 20 means out of space, or -1 when enabling
         * the background fails.
         */
        void onTransferError(int errorCode, String message);
        /**
         * Fired just before onTransferComplete, once the large image has uploaded.
         */
        void onBigBGPFileTransferComplete();
        /**
         * Fired after the thumbnail upload succeeds, before the large-image upload starts.
         */
        void onScaleBGPFileTransferComplete();
        void onTransferComplete();
    }
    //endregion

    private JLWatchFaceManager() {
    }

    /**
     * Passing null clears dialInfoGetListener, so only initListener hears the outcome.
     */
    public void checkJLSDKAndInit() {
        checkJLSDKAndInit(null);
    }

    /**
     * The listener is stored before branching because the init callback reads the field, not this
     * parameter.
     */
    public void checkJLSDKAndInit(OnWatchDialInfoGetListener listener) {
        dialInfoGetListener = listener;
        Log.d(TAG, "杰理---- isJLFileSystemInit = " + isJLFileSystemInit + " isJLAuthPass = " + RcspAuthManager.getInstance().isAuthPass());
        if(dialInfoGetListener != null)
            dialInfoGetListener.onWatchDialInfoGetStart();
        //判断杰理文件系统是否已经初始化
        if (isJLFileSystemInit && RcspAuthManager.getInstance().isAuthPass()) {
            // Already initialised and authorised, so list dials directly. Otherwise the listing
            // starts from onWatchSystemInit after a successful init.
            getWatchDialInfo(listener);
        } else {
            initWatchManger();
        }
    }

    //region 8-初始化文件系统并获取表盘信息
    private void initWatchManger() {
        Log.d(TAG, "JL-SDK 初始化文件系统====================>");
        // The callback is registered before init is called, so it is in place when the init result
        // arrives.
        WatchManager.getInstance().registerOnWatchCallback(new OnWatchCallback() {
            @Override
            public void onWatchSystemInit(int code) {
                super.onWatchSystemInit(code);
                // Any code other than 0 leaves the flag false. It reports to initListener with
                // code -1 and never reaches dialInfoGetListener.
                isJLFileSystemInit = (code == 0);
                Log.d(TAG, "JL-SDK 初始化文件系统====================> code = " +code);
                if (isJLFileSystemInit) {
                    Log.d(TAG, "JL-SDK 系统初始化成功");
                    getWatchDialInfo(dialInfoGetListener);
                } else {
                    if(initListener != null)
                        initListener.onFailed(new BaseError(-1, "系统初始化失败"));
                    Log.d(TAG, "JL-SDK 系统初始化失败");
                }
            }
        });
        WatchManager manager = WatchManager.getInstance();
        // The device to initialise comes from RcspAuthManager.
        manager.init(RcspAuthManager.getInstance().device);
    }


    /**
     * Guards against overlapping listings. It is set just before listWatchList and cleared in both
     * callbacks, on success as soon as the list arrives and before the per-file messages are
     * fetched.
     */
    private volatile boolean isGettingFileSystem = false;


    /**
     * Bound to the main looper, so every queued per-file request runs on the main thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * 获取表盘信息
     */
    public void getWatchDialInfo(OnWatchDialInfoGetListener listener) {
        // While a listing runs, a second call only notifies the already stored listener; the
        // listener passed in is dropped.
        if (isGettingFileSystem) {
            if(dialInfoGetListener != null)
                dialInfoGetListener.onGettingWatchDialInfo();
            return;
        }

        Log.e(TAG, "------开始更新表盘系统------");
        dialInfoGetListener = listener;
        Log.e(TAG, "getWatchDialInfo=====================> listWatchList");
        isGettingFileSystem = true;
        WatchManager.getInstance().listWatchList(new OnWatchOpCallback<ArrayList<FatFile>>() {
            @Override
            public void onSuccess(ArrayList<FatFile> fatFiles) {
                Log.e(TAG, "【getWatchDialInfo】-获取杰理文件系统成功");
                getAllWatchInfo(fatFiles);
                isGettingFileSystem = false;
            }

            @Override
            public void onFailed(BaseError baseError) {
                Log.e(TAG, "JL-SDK 获取表盘列表失败 222:" + baseError);
                Log.e(TAG, "获取表盘列表失败：" + baseError.toString());
                isGettingFileSystem = false;
                if (initListener != null) {
                    initListener.onFailed(baseError);
                }
                if (dialInfoGetListener != null)
                    dialInfoGetListener.onWatchDialInfoGetFailed(baseError);
                // A listing failure calls release, which clears the listener just notified and the
                // init flag. The next checkJLSDKAndInit therefore runs SDK init again.
                release();
            }
        });

    }

    /**
     * Same listing as getWatchDialInfo but without the in-progress guard and without the
     * dialInfoGetListener failure callback. transferScaleBGPFile calls it when the photo dial is
     * missing, and on success the results reach whichever listeners are set.
     */
    public void initWatchServiceDials() {
        Log.e(TAG, "initWatchServiceDials=====================> listWatchList");
        Log.e(TAG, "STEP.4-【START】==============================获取文件系统==============================");

        WatchManager.getInstance().listWatchList(new OnWatchOpCallback<ArrayList<FatFile>>() {
            @Override
            public void onSuccess(ArrayList<FatFile> fatFiles) {
                Log.e(TAG, "获取杰理文件系统成功");
                Log.e(TAG, "STEP.4-【START】==============================获取文件系统成功==============================" + " 文件数:" + fatFiles.size());
                getAllWatchInfo(fatFiles);
            }

            @Override
            public void onFailed(BaseError baseError) {
                Log.e(TAG, "STEP.4-【START】==============================获取文件系统失败==============================");
                Log.e(TAG, "获取表盘列表失败：" + baseError.toString());
                if (initListener != null) {
                    initListener.onFailed(baseError);
                }
                release();
            }
        });

    }

    /**
     * Clears every earlier classification, then keeps paths containing "/watch" ignoring case. For
     * example "/WATCH1" lowercases to "/watch1" and is kept, while "/bgp_w000" is dropped. If none
     * match, nothing further runs and no listener hears success.
     */
    private void getAllWatchInfo(ArrayList<FatFile> fatFiles) {
        Log.e(TAG, "******************开始获取所有表盘信息****************** fatFiles :" + fatFiles.size() + "个");
        systemFatFiles.clear();
        serverFatFiles.clear();
        picFatFile = null;
        allFatFile.clear();
        for (FatFile fatFile : fatFiles) {
            Log.e(TAG, "获取杰理文件系统成功 fatFile = " + fatFile.toString());
            if(fatFile.getPath().toLowerCase().contains("/watch"))
                allFatFile.add(fatFile);
        }
        if (allFatFile.size() > 0) {
            // Only the head is requested here. Each success removes its file and schedules the
            // next, so device requests run strictly one at a time.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getWatchInfoByFatFile(allFatFile.get(0));
                }
            }, 100);
        } else {
            Log.e(TAG, "获取的文件系统为空 ");
        }

    }

    /**
     * Fetches the message string for one dial file and classifies the file by String.contains
     * against the marker constants. A file can land in several categories, and List.contains,
     * which relies on FatFile equality, keeps repeats out of the server and system lists.
     */
    private void getWatchInfoByFatFile(FatFile fatFile) {
        String filePath = fatFile.getPath();

        WatchManager.getInstance().getWatchMessage(filePath, new OnWatchOpCallback<String>() {
            @Override
            public void onSuccess(String content) {
                Log.e(TAG, "获取杰理文件系统成功-[getWatchMessage] = " + content);
                if (content != null) {
                    // Each later matching file overwrites picFatFile, so the last match in queue
                    // order is kept.
                    if (content.contains(PIC_DIAL)) {
                        picFatFile = fatFile;
                        Log.e(TAG, "获取杰理文件系统成功-[照片表盘信息] = " + picFatFile.toString());
                    }
                    if (content.contains(SERVICE_DIAL)) {
                        // 同一个表盘只记录一次
                        if (!serverFatFiles.contains(fatFile)) {
                            serverFatFiles.add(fatFile);
                            Log.e(TAG, "获取杰理文件系统成功-[服务器表盘信息] = " + fatFile.toString());
                        }
                    }
                    // Refreshed after every file, even one that is not a server dial, so it always
                    // names the first server dial found so far.
                    if (serverFatFiles.size() > 0) {
                        currentServerDialName = serverFatFiles.get(0).getName();
                    }
                    if (content.contains(SYSTEM_DIAL)) {
                        // 同一个表盘只记录一次
                        if (!systemFatFiles.contains(fatFile)) {
                            systemFatFiles.add(fatFile);
                            Log.e(TAG, "获取杰理文件系统成功-[系统表盘信息] = " + fatFile.toString());
                        }
                    }
                }

                // The file is removed even when content is null, so an empty message still moves
                // the queue forward.
                allFatFile.remove(fatFile);
                // An empty queue means every file was inspected. initListener hears onSuccess
                // first, then dialInfoGetListener gets the live lists, which later listings and
                // release keep changing.
                if (allFatFile.isEmpty()) {
                    printFatFiles();
                    if (initListener != null) {
                        initListener.onSuccess();
                    }
                    if (dialInfoGetListener != null) {
                        dialInfoGetListener.onWatchDialInfoGetSuccess(systemFatFiles, serverFatFiles, picFatFile);
                        dialInfoGetListener.onWatchDialInfoGetComplete();
                    }

                } else {
                    // The size check covers the queue being emptied between posting and running.
                    // An example is a new listing whose getAllWatchInfo cleared it.
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (allFatFile.size() > 0) {
                                getWatchInfoByFatFile(allFatFile.get(0));
                            }
                        }
                    }, 5);
                }
            }

            @Override
            public void onFailed(BaseError baseError) {
                Log.e(TAG, "-initWatchServiceDials-JL-SDK 获取单个表盘信息失败 err:" + baseError + " ,filePath = " + fatFile.getPath());
                if(dialInfoGetListener != null)
                    dialInfoGetListener.onWatchDialInfoGetFailed(baseError);
            }
        });
    }

    /**
     * Log output only; it reads the three categories and currentServerDialName without changing
     * them.
     */
    private void printFatFiles() {
        StringBuilder sb = new StringBuilder();
        sb.append("杰理表盘系统更新=============================Start\t\t\t\n");
        sb.append("[照片表盘] picFatFile = ").append(picFatFile == null ? "NULL" : picFatFile.getPath());
        for (FatFile fatFile : serverFatFiles) {
            sb.append("\t\t\t\n[服务器表盘] serverFatFile = ").append(fatFile == null ? "NULL" : fatFile.getPath());
        }
        for (FatFile fatFile : systemFatFiles) {
            sb.append("\t\t\t\n[系统表盘] systemFatFile = ").append(fatFile == null ? "NULL" : fatFile.getPath());
        }
        sb.append("\t\t\t\n[当前的服务器表盘] serverFatFile = ").append(currentServerDialName == null ? "【还未设置】" : currentServerDialName);
        sb.append("\n杰理表盘系统更新=============================End");

        Log.e(TAG, sb.toString());
    }

    //endregion

    //region 10-表盘管理
    public String currentServerDialName = null;

    /**
     * 设置服务器表盘
     */
    public void setServiceDial() {
        // Only the first server dial is used; with none listed the call logs and returns.
        if (serverFatFiles.isEmpty()) {
            Log.e(TAG, "服务器表盘列表为空");
            return;
        }

        // A null callback is passed, so the outcome of the switch is not reported back here.
        WatchManager.getInstance().setCurrentWatchInfo(
                serverFatFiles.get(0).getPath(), null);
    }

    //设置当前表盘
    public static void switch2ServerDial() {
        // Reads the name from the server list, not the currentServerDialName field, and prefixes
        // "/" to form the path. For example "WATCH2" becomes "/WATCH2", and an empty list gives ""
        // and only logs.
        String serviceDialName = getInstance().getCurrentServerDialName();
        if (!TextUtils.isEmpty(serviceDialName)) {
            Log.e(TAG, "切换到市场表盘：" + serviceDialName);
            getInstance().setDial("/" + serviceDialName);
        } else {
            Log.e(TAG, "不存在服务器表盘");
        }
    }

    public static void switch2SystemDial() {
        // Requires at least one listed system dial; with an empty list, get(0) throws
        // IndexOutOfBoundsException.
        String systemDialPath = getInstance().getSystemFatFiles().get(0).getPath();
        Log.e(TAG, "切换到系统表盘：" + systemDialPath);
        getInstance().setDial(systemDialPath);
    }

    public void setDial(String path) {
        // Both outcomes are only logged; a failure here does not call release.
        WatchManager.getInstance().setCurrentWatchInfo(path, new OnWatchOpCallback<FatFile>() {
            @Override
            public void onSuccess(FatFile fatFile) {
                if (fatFile != null) {
                    Log.e(TAG, "-setDial- 使能表盘成功   FatFile = " + fatFile.toString());
                } else {
                    Log.e(TAG, "-setDial- 使能表盘成功   FatFile = null ");
                }
            }

            @Override
            public void onFailed(BaseError baseError) {
                Log.e(TAG, "-setDial- onFailed   baseError " + baseError.toString());
            }
        });
    }

    /**
     * Enables an uploaded custom background at its FAT path. A failure reports -1 to the transfer
     * listener and then releases all state.
     */
    public void enableFatFile(String fatFilePath) {
        Log.e(TAG, "-enableFatFile- 使能表盘成功   fatFilePath = " + fatFilePath);
        WatchManager.getInstance().enableWatchCustomBg(fatFilePath, new OnWatchOpCallback<FatFile>() {
            @Override
            public void onSuccess(FatFile fatFile) {
                if (fatFile != null) {
                    Log.e(TAG, "-enableFatFile- 使能表盘成功   FatFile = " + fatFile.toString());
                } else {
                    Log.e(TAG, "-enableFatFile- 使能表盘成功   FatFile = null ");
                }
            }

            @Override
            public void onFailed(BaseError baseError) {
                Log.e(TAG, "-enableFatFile- onFailed   baseError " + baseError.toString());
                String result = String.format(Locale.CHINA, "----激活自定义表盘----\n结果: 失败，发送异常，%s", baseError.getMessage());
                if (listener != null)
                    listener.onTransferError(-1, result);
                release();
            }
        });
    }

    /**
     * Derived from the server list rather than the field, and returns "" instead of null when no
     * server dial exists.
     */
    public String getCurrentServerDialName() {
        if (serverFatFiles.isEmpty()) return "";
        return serverFatFiles.get(0).getName();
    }

    /**
     * Only writes the field; getCurrentServerDialName does not read it.
     */
    public void setCurrentServerDialName(String currentServerDialName) {
        this.currentServerDialName = currentServerDialName;
    }
    //endregion

    //region 11-自定义表盘
    private static final String JL_PIC_BGP_SMALL = "bgp_w000";
    /**
     * The output file names double as stage markers: the convert callback checks the reported
     * output path for one of them to tell which conversion finished.
     */
    private static final String JL_PIC_BGP_BIG = "bgp_w001";
    /**
     * Set when the large-image conversion succeeds; transferPicDial needs it along with the
     * thumbnail path.
     */
    String jlBGPFilePath = null;
    /**
     * Set when the thumbnail conversion succeeds, which only starts after the large image
     * converted.
     */
    String jlBGPFileScalePath = null;
    private String bigBgInPath;//大图路径
    private String bigBgOutPath;//大图输出路径
    private String smallBgInPath;//小图路径
    private String smallBgOutPath;//小图输出路径

    /**
     * One converter instance serves both conversions, which run one after the other.
     */
    private final BmpConvert mBmpConvert = new BmpConvert();

    public void setPictureDial(String absolutePicPath,JLTransferPicDialListener callback){
    }
    /**
     * 开始传输图片表盘
     */
    public void startTransferPicDial(String bigBgInPath,String smallBgInPath,JLTransferPicDialListener callback) {
        Log.v(TAG, "开始传输杰理照片表盘，absolutePicPath = "+bigBgInPath);
        // Only the large image is checked here, and neither early return notifies the callback.
        // startBmpConvert later rejects an empty thumbnail path.
        if(TextUtils.isEmpty(bigBgInPath)){
            Log.e(TAG, "请输入有效的照片文件地址");
            return;
        }
        File bigPicFile = new File(bigBgInPath);
        if(!bigPicFile.exists()){
            Log.e(TAG, "当前照片文件不存在，请检查当前文件是否正确。absolutePicPath = "+bigBgInPath);
            return;
        }
        // Stored only after both checks pass, so an early return leaves the previous listener in
        // place.
        listener = callback;
        // Both outputs go beside the large image under fixed names. For example
        // "/sd/pics/crop.png" gives name "crop.png", which yields "/sd/pics/bgp_w001" for the
        // large image and "/sd/pics/bgp_w000" for the thumbnail.
        String name = bigBgInPath.substring(bigBgInPath.lastIndexOf("/") + 1);
        String bigBmpFilePath = bigBgInPath.replace(name,JL_PIC_BGP_BIG);
        String scaleBmpFilePath = bigBgInPath.replace(name,JL_PIC_BGP_SMALL);
        startBmpConvert(bigBgInPath, bigBmpFilePath, smallBgInPath, scaleBmpFilePath);
    }

    /**
     * Returns true only if every argument is non-empty; TextUtils.isEmpty treats null and ""
     * alike, and no arguments gives true.
     */
    private boolean checkNotNull(String... string) {
        for (String s : string) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }
    /**
     * The paths are kept in fields because the thumbnail conversion is started later, from the
     * large conversion's callback. The large image is always converted first.
     */
    public void startBmpConvert(String bigBgIn, String bigBgOut, String smallBgIn, String smallBgOut) {
        if (!checkNotNull(bigBgIn, bigBgOut, smallBgIn, smallBgOut)) {
            Log.e(TAG, "|---> error 错误 参数不能为空");
            return;
        }
        bigBgInPath = bigBgIn;
        bigBgOutPath = bigBgOut;
        smallBgInPath = smallBgIn;
        smallBgOutPath = smallBgOut;
        Log.d(TAG, "开始转换图片为杰理表盘格式：\n【 bigBgInPath = " + bigBgInPath + " , bigBgOutPath = " + bigBgOutPath + " 】\n 【 smallBgInPath = " + smallBgInPath + " , smallBgOutPath = " + smallBgOutPath + " 】");
        convertCropFile2JLBGPFile(bigBgInPath, bigBgOutPath);
    }

    private void convertCropFile2JLBGPFile(String inPath, String outPath) {
        if(outPath.contains(JL_PIC_BGP_BIG))
            Log.i(TAG, "开始转换杰理表盘大图：inPath = " + inPath + ", outPath = " + outPath);
        if(outPath.contains(JL_PIC_BGP_SMALL))
            Log.i(TAG, "开始转换杰理表盘缩略图：inPath = " + inPath + ", outPath = " + outPath);
        Log.e(TAG, "转换为JL的图片文件格式：inPath = " + inPath + " , outPath = " + outPath);
        TargetInfoResponse deviceInfo = WatchManager.getInstance().getDeviceInfo(WatchManager.getInstance().getConnectedDevice());
        // 取不到设备信息或设备sdk类型为9时使用格式1，否则使用格式0
        int sdkType = 1;
        if(deviceInfo != null && deviceInfo.getSdkType() != 9){
            sdkType = 0;
        }
        mBmpConvert.bitmapConvert(sdkType, inPath, outPath, new OnConvertListener() {
            @Override
            public void onStart(String s) {
                Log.e(TAG, "-bitmapConvert- 开始转换 图片 path = " + s);
            }

            @Override
            public void onStop(boolean b, String s) {
                Log.e(TAG, "-bitmapConvert-  转换完成 result = " + b + ", output = " + s);
                if (b) {
                    // The stage is chosen from the reported output path, but the field records
                    // outPath. A thumbnail result starts the upload and a large result starts the
                    // thumbnail conversion. A failed conversion (b false) reaches no listener.
                    if (s.toLowerCase().contains(JL_PIC_BGP_SMALL)) {
                        //缩略图转换完成，开始传输照片表盘
                        jlBGPFileScalePath = outPath;
                        transferPicDial();
                    } else if (s.toLowerCase().contains(JL_PIC_BGP_BIG)) {
                        //大图转换完成，触发缩略图转换
                        jlBGPFilePath = outPath;
                        convertCropFile2JLBGPFile(smallBgInPath, smallBgOutPath);
                    }
                }
            }

        });
    }

    /**
     * Needs both converted paths and a photo dial from an earlier listing; otherwise it only logs
     * and the transfer listener hears nothing.
     */
    public void transferPicDial() {
        if (TextUtils.isEmpty(jlBGPFilePath) || TextUtils.isEmpty(jlBGPFileScalePath)) {
            Log.e(TAG, "缩略图地址和大图地址不能为空");
            return;
        }
        if (picFatFile == null) {
            Log.e(TAG, "杰理表盘获取照片表盘【FatFile】失败");
            return;
        }
        transferScaleBGPFile();
    }

    private void transferScaleBGPFile() {
        Log.e(TAG, "-transferScaleBGPFile- jlBGPFileScalePath  = " + jlBGPFileScalePath + " , picFatFile = " + picFatFile);
        // A missing photo dial triggers a fresh listing, but the upload is not resumed afterwards,
        // so the caller must start again.
        if (picFatFile == null || jlBGPFileScalePath == null) {
            Log.e(TAG, "-transferScaleBGPFile- 杰理照片表盘sdk获取照片文件初始化失败  重新开始 ");
            initWatchServiceDials();
            return;
        }

        // Switches the device to the photo dial first; the thumbnail upload starts only inside
        // this success callback.
        WatchManager.getInstance().setCurrentWatchInfo(
                picFatFile.getPath(),
                new OnWatchOpCallback<FatFile>() {
                    @Override
                    public void onSuccess(FatFile fatFile) {
                        Log.e(TAG, "-createWatchFile- 切换到照片表盘 ---》设置成功 ---》 fatFile = " + fatFile);
                        Log.e(TAG, "-createWatchFile- 切换到照片表盘 ---》设置成功 ---》 jlBGPFileScalePath = " + jlBGPFileScalePath);
                        WatchManager.getInstance().createWatchFile(jlBGPFileScalePath, true, new OnFatFileProgressListener() {

                            @Override
                            public void onStart(String s) {
                                Log.e(TAG, "-createWatchFile- 缩略图  onStart s = " + s);
                                if (listener != null) {
                                    listener.onJLTransferPicDialStart();
                                }
                            }

                            @Override
                            public void onProgress(float v) {
                                Log.e(TAG, "-createWatchFile- 缩略图  onProgress v = " + v);
                                // Thumbnail progress fills the first half: 37.8 becomes 18.9 and
                                // is reported as 18.
                                v = v * (0.5f);
                                if (listener != null) {
                                    listener.onTransferPicDialProgress((int) v);
                                }
                            }

                            @Override
                            public void onStop(int i) {
                                Log.e(TAG, "-createWatchFile- 缩略图   onStop i = " + i);
                                String title = String.format(Locale.CHINA, "----插入%s结束----\n结果：", "自定义背景");

                                // Stop code 0 is success and 20 is out of space; any other code is
                                // described by FatUtil.getFatFsErrorCodeMsg.
                                if (i == 0) {
                                    // Maps the local thumbnail path to its path in the device's
                                    // FAT file system for enabling.
                                    String fatFilePath = FatUtil.getFatFilePath(jlBGPFileScalePath);
                                    uiHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            enableFatFile(fatFilePath);
                                        }
                                    }, 100);
                                    enableFatFile(fatFilePath);
                                    //缩略图传输成功，继续传输大图
                                    if (listener != null) {
                                        listener.onScaleBGPFileTransferComplete();
                                    }
                                    // The large-image upload starts right away, without waiting
                                    // for either enable request to finish.
                                    transferBigBGPFile();
                                } else if (i == 20) {
                                    String result = "失败， 空间不足";
                                    if (listener != null) {
                                        listener.onTransferError(i, title + result);
                                    }

                                    // release also clears the listener, so no further events
                                    // follow this error.
                                    release();
                                } else {
                                    String result = "失败， " + i + " " + FatUtil.getFatFsErrorCodeMsg(i);
                                    if (listener != null) {
                                        listener.onTransferError(i, title + result);
                                    }

                                    release();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(BaseError baseError) {
                        Log.e(TAG, "切换到照片表盘 ---》设置失败 ---》 fatFile = " + (picFatFile == null ? " is null" : picFatFile.toString()));
                        // Failing to switch dials releases everything without notifying the
                        // transfer listener.
                        release();
                    }
                });

    }

    private void transferBigBGPFile() {
        // Returns silently, with no listener event, if either the large file or the photo dial is
        // missing.
        if (jlBGPFilePath == null || picFatFile == null) {
            return;
        }

        Log.e(TAG, "切换到照片表盘 ---》 fatFile = " + picFatFile.toString());
        WatchManager.getInstance().createWatchFile(jlBGPFilePath, true, new OnFatFileProgressListener() {

            @Override
            public void onStart(String s) {
                Log.e(TAG, "-createWatchFile- 大图  onStart s = " + s);
            }

            @Override
            public void onProgress(float v) {
                Log.e(TAG, "-createWatchFile- 大图  onProgress v = " + v);
                // Large-image progress fills the second half: 40 becomes 50 + 20 = 70.
                v = 50 + (v * 0.5f);
                if (listener != null) {
                    listener.onTransferPicDialProgress((int) v);
                }
            }

            @Override
            public void onStop(int i) {
                Log.e(TAG, "-createWatchFile- 大图  onStop i = " + i);
                String title = String.format(Locale.CHINA, "----插入%s结束----\n结果：", "自定义背景");

                String result;
                if (i == 0) {
                    Log.e(TAG, "-传输完成- 大图  onStop i = " + i);
                    // FAT path of the uploaded large image, enabled after a 100 ms delay on the
                    // main thread.
                    String fatFilePath = FatUtil.getFatFilePath(jlBGPFilePath);
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableFatFile(fatFilePath);
                        }
                    }, 100);
                    //大图文件传输成功，回调传输成功
                    deleteAllTempFile();
                    // Success keeps the dial lists and the listener; only the error branches call
                    // release.
                    if (listener != null) {
                        listener.onBigBGPFileTransferComplete();
                        listener.onTransferComplete();
                    }
                } else if (i == 20) {
                    result = "失败， 空间不足";
                    if (listener != null) {
                        listener.onTransferError(i, title + result);
                    }

                    release();
                } else {
                    result = "失败， " + i + " " + FatUtil.getFatFsErrorCodeMsg(i);
                    if (listener != null) {
                        listener.onTransferError(i, title + result);
                    }

                    release();
                }
            }
        });

    }

    private void deleteAllTempFile(){
    }

    //endregion

    //region 12-资源释放

    /**
     * 释放资源
     */
    public void release() {
        // Resets the dial lists, the listeners, the current dial and the init flag, then releases
        // WatchManager, catching and printing any exception. It leaves initListener, the file
        // queue, isGettingFileSystem and the converted paths untouched, and sets the server name
        // to "" rather than null.
        BluetoothLog.e("【杰理】-JLWatchFaceManager-release");
        try {
            systemFatFiles.clear();
            serverFatFiles.clear();
            picFatFile = null;
            currentFatFile = null;
            currentServerDialName = "";
            listener = null;
            dialInfoGetListener = null;
            // Clearing the flag makes the next checkJLSDKAndInit run SDK init again.
            isJLFileSystemInit = false;
            WatchManager.getInstance().release();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    //endregion

    public List<FatFile> getServerFatFiles() {

        // Returns the live list, not a copy, so later listings and release change what the caller
        // holds.
        return serverFatFiles;
    }

    public List<FatFile> getSystemFatFiles() {
        return systemFatFiles;
    }

    public int getSystemFatFileSize(){
        return systemFatFiles.size();
    }

    public boolean isSystemDailGetSuccess() {
        // True once the last listing found at least one system dial.
        return systemFatFiles.size() > 0;
    }

    public boolean isJLFatFileSystemInitSuccess(){
        // Judged by system dials found, not by isJLFileSystemInit, so it gives the same answer as
        // isSystemDailGetSuccess.
        return  systemFatFiles != null && systemFatFiles.size() > 0;
    }
}
