/*
 * Checks a remote server for newer firmware (oad) for a device and, when configured, fetches and
 * verifies the file. checkVersion builds the request parameters from the OadSetting and starts a
 * background thread that runs requestVersion, which queries the server, parses the JSON reply into
 * an OadFileBean and compares dotted versions. Results go to whichever of the two listeners the
 * constructor set. Only the OnUpdateCheckListener path can trigger a download, an MD5 check of the
 * saved file and then an OadUpdateTask. The static oadDirPath is shared by all instances and is
 * reset on each check before any file path is built from it.
 */
package com.evmero.protocol.weather;

import android.content.Context;
import android.text.TextUtils;

import app.dispatch.StringBuilderHelper;

import com.evmero.protocol.network.OadNetClient;
import com.evmero.protocol.listener.oad.OnDownLoadListener;
import com.evmero.protocol.listener.oad.OnGetOadVersionListener;
import com.evmero.protocol.listener.oad.OnUpdateCheckListener;
import com.evmero.protocol.model.OadFileBean;
import com.evmero.protocol.model.settings.OadSetting;
import com.evmero.protocol.util.FileMd5Util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OadVersionChecker {

    OadSetting oadSetting;
    /**
     * Which listener is set depends on the constructor used, and the other stays null. Every
     * callback in this class checks for null first.
     */
    OnUpdateCheckListener updateCheckListener;
    OnGetOadVersionListener oadVersionListener;
    private Context context;


    public OadVersionChecker(Context context, OadSetting oadSetting, OnUpdateCheckListener updateCheckListener) {
        this.context = context;
        this.oadSetting = oadSetting;
        this.updateCheckListener = updateCheckListener;
    }

    public OadVersionChecker(Context context, OadSetting oadSetting, OnGetOadVersionListener oadVersionListener) {
        this.context = context;
        this.oadSetting = oadSetting;
        this.oadVersionListener = oadVersionListener;
    }

    /**
     * Ends with a separator, so file names are appended directly. isInsideOadDir and fileExists
     * also read it, so it must be set before requestVersion builds paths.
     */
    public static String oadDirPath = "";//oad的文件夹的保存的位置/sdcard/Android/data/包名/files/vpsdk/

    /**
     * 开始检测固件文件的版本信息
     */
    public void checkVersion() {

        //oad 下载文件夹路径
        oadDirPath = context.getExternalFilesDir(null) + File.separator + "vpsdk" + File.separator;

        final Map<String, String> params = new HashMap<String, String>();
        params.put("type", "android");
        params.put("devicetype", String.valueOf(oadSetting.getDeviceNumber()));
        params.put("testVersion", oadSetting.getDeviceTestVersion());
        // The network request blocks, so it runs on a new thread. requestVersion, and the listener
        // calls it makes directly, run on that thread, not the caller's.
        Thread netChecker = new Thread(new Runnable() {

            @Override
            public void run() {
                requestVersion(oadSetting.getDeviceVersion(), params, oadSetting.isDebug(), oadSetting.getHostUrl());
            }
        });
        netChecker.start();
    }

    /**
     * 请求网络上的固件版本程序
     */
    private void requestVersion(String currentVersion, Map<String, String> map, boolean isDebug, String domain) {

        //oad 下载文件夹路径
        oadDirPath = context.getExternalFilesDir(null) + File.separator + "vpsdk" + File.separator;

        OadNetClient net;
        // Debug mode ignores the host URL. Otherwise a non-empty host is first trimmed by
        // trimToApi with the "/api/" marker, and an empty one uses the client's no-argument
        // constructor.
        if (isDebug) {
            net = new OadNetClient(true);
        } else {
            if (!TextUtils.isEmpty(domain)) {
                domain = StringBuilderHelper.trimToApi(domain, "/api/");
                net = new OadNetClient(domain);
            } else {
                net = new OadNetClient();
            }
        }
        String result = net.request("Version/GetVersionForSport", map);

        OadFileBean oadFileBean = parseOadFileBean(result);//为了避免脏数据
        // A bad reply yields an empty bean, so this fails. The update listener then gets code 13,
        // and the version listener gets the locally known device number and version with
        // newVersion false.
        if (isBeanComplete(oadFileBean)) {

            // Example: current "1.0.5" becomes 105 and net "1.1.0" becomes 110, so newVersion is
            // true.
            boolean newVersion = isNewerVersion(currentVersion, oadFileBean.getDeviceVersion());


            if (updateCheckListener != null) {
                updateCheckListener.onNetVersionInfo(parseVersionInt(oadFileBean.getDeviceNumber()),
                        oadFileBean.getDeviceVersion(),
                        oadFileBean.getDes());
            }

            if (oadVersionListener != null) {
                oadVersionListener.onNetOadInfo(parseVersionInt(oadFileBean.getDeviceNumber()),
                        oadFileBean.getDeviceVersion(),
                        oadFileBean.getDes(),
                        newVersion);
            }

            // Downloading is reached only with the update listener; the version-only listener just
            // receives the info above.
            if (newVersion && updateCheckListener != null) {//远程固件版本较新
                if (oadSetting.isAutoDownload()) {
                    String fileExtension = getFileExtension(oadFileBean.getDownUrl());
                    // Example: device number 7, version 1.2 and a URL ending .bin give 7_1.2.bin
                    // inside oadDirPath.
                    String fileName = oadFileBean.getDeviceNumber() + "_" + oadFileBean.getDeviceVersion() + "." + fileExtension;
                    String filePath = oadDirPath + fileName;
                    // Device number and version come from the server, so a value containing ../
                    // could place the path outside the folder; that case ends with code 13.
                    if (!isInsideOadDir(filePath)) {
                        updateCheckListener.onCheckFail(13);// 获取远程数据信息不完整
                        return;
                    }
                    String md5 = oadFileBean.getMd5();

                    // If the file is already present with the right MD5, this reports success and
                    // starts the update. Otherwise it reports 15 or 16 first, then the download
                    // below runs, and its finish runs the same check again.
                    boolean checkLocalOadFile = checkLocalOadFile(filePath, md5);
                    if (!checkLocalOadFile) {//下载固件文件,再次检测文件状态
                        downloadOadFile(oadFileBean.getDownUrl(), filePath, md5);
                    }

                } else {
                    // Without auto download the listener gets the bean and the download URL
                    // instead of a local path.
                    if (updateCheckListener != null) {
                        updateCheckListener.onRemoteOadFileGet(oadFileBean);
                        updateCheckListener.onCheckSuccess(oadFileBean.getDownUrl());
                    }
                }

            } else {
                // Reached when the remote version is equal to or lower than the current one,
                // compared as joined integers.
                if (updateCheckListener != null) {
                    updateCheckListener.onCheckFail(14);// 没有新版本
                }

                if (oadVersionListener != null) {
                    oadVersionListener.onNetOadInfo(parseVersionInt(oadFileBean.getDeviceNumber()),
                            oadFileBean.getDeviceVersion(),
                            oadFileBean.getDes(),
                            newVersion);//没有则是当前版本
                }

            }
        } else {//网络请求的bean 有错误
            if (updateCheckListener != null) {
                updateCheckListener.onCheckFail(13);// 获取远程数据信息不完整
            }

            if (oadVersionListener != null) {
                oadVersionListener.onNetOadInfo(oadSetting.getDeviceNumber(),
                        oadSetting.getDeviceVersion()
                        , "",
                        false);
            }

        }

    }

    /**
     * All five fields must be non-null and non-empty; the description is not required.
     */
    private boolean isBeanComplete(OadFileBean oadFileBean) {
        return isNotEmpty(oadFileBean.getDeviceNumber())
                && isNotEmpty(oadFileBean.getDownUrl())
                && isNotEmpty(oadFileBean.getDeviceVersion())
                && isNotEmpty(oadFileBean.getSize())
                && isNotEmpty(oadFileBean.getMd5());

    }

    private boolean isNotEmpty(String s) {
        return s != null && !s.equals("");
    }

    /**
     * Canonical paths resolve .. segments before comparing. Requiring the base plus a separator
     * keeps a sibling such as vpsdk2 from matching vpsdk. An IOException counts as outside.
     */
    private boolean isInsideOadDir(String filePath) {
        try {
            String base = new File(oadDirPath).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * @param filePath 文件的路径
     * @param md5      本次认为正确的md5
     * @return 进行检测，返回是否是一个正确的 oad 文件
     */
    private boolean checkLocalOadFile(String filePath, String md5) {
        boolean isExist = fileExists(filePath);
        boolean isMd5Match = false;
        if (isExist) {//存在
            isMd5Match = isMd5Match(filePath, md5);//md5 匹配
            if (isMd5Match) {//通知成功
                if (updateCheckListener != null) {
                    updateCheckListener.onCheckSuccess(filePath);
                }
                // The update task starts only after the file has been found and its MD5 matched.
                OadUpdateTask task = new OadUpdateTask(context, oadSetting, updateCheckListener);
                task.start();
            } else {//md5错误
                if (updateCheckListener != null) {
                    updateCheckListener.onCheckFail(16);
                }
            }
        } else {//文件不存在
            if (updateCheckListener != null) {
                updateCheckListener.onCheckFail(15);
            }
        }
        // True only when the file exists and its hash matches, which tells requestVersion that no
        // download is needed.
        return isExist && isMd5Match;
    }

    private boolean fileExists(String filePath) {
        File fatherDir = new File(oadDirPath);
        if (!fatherDir.exists()) {
            // Creates only the final folder level if it is missing, as a side effect of the
            // existence check.
            fatherDir.mkdir();
        }
        File file = new File(filePath);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isMd5Match(String filePath, String md5) {
        String localMd5 = FileMd5Util.md5Of(filePath);
        String lowLocalMd5 = localMd5.toLowerCase();
        // Comparison ignores case, so a server hash in upper-case hex still matches.
        String lowNetMd5 = md5.toLowerCase();
        if (lowLocalMd5.equals(lowNetMd5)) {
            return true;
        } else {
            return false;

        }
    }


    private boolean isNewerVersion(String currentVersion, String netVersion) {
        int currentInt = parseDottedVersion(currentVersion);
        int netVersionInt = parseDottedVersion(netVersion);
        if (netVersionInt > currentInt) {
            return true;
        } else {
            return false;
        }
    }

    private int parseDottedVersion(String versionDotted) {
        // Dots are removed and the parts joined, e.g. "2.1.10" becomes "2110" and then the integer
        // 2110.
        String[] versionArray = versionDotted.split("\\.");
        String versionInt = "";
        for (int i = 0; i < versionArray.length; i++) {
            versionInt = StringBuilderHelper.toBuilder(versionInt).append(versionArray[i]).toString();
        }
        return parseVersionInt(versionInt);
    }

    /**
     * Parses through float and truncates, so "12" gives 12 and "2.5" gives 2. Null, empty or
     * non-numeric text gives 0.
     */
    private int parseVersionInt(String versionInt) {
        if (isNotEmpty(versionInt))
            try {
                float result = Float.valueOf(versionInt).floatValue();
                return (int) result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return 0;
    }


    private void downloadOadFile(String oadUrl, final String filePath, final String md5) {
        OadNetClient net = new OadNetClient(false);
        try {
            // Progress is forwarded to the update listener. On finish, or if the download throws
            // an IOException, the file is checked again, which either starts the update or reports
            // code 15 or 16.
            net.download(oadUrl, filePath, new OnDownLoadListener() {
                @Override
                public void onProgress(float progress) {
                    if (updateCheckListener != null)
                        updateCheckListener.onDownLoadOadFile(progress);
                }

                @Override
                public void onFinish() {
                    checkLocalOadFile(filePath, md5);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            checkLocalOadFile(filePath, md5);
        }

    }

    /**
     * Takes the text after the last dot of the URL, e.g. a URL ending fw.bin gives bin; a null,
     * empty or dot-free URL gives zip.
     */
    private String getFileExtension(String oadUrl) {
        if (oadUrl != null && oadUrl.length() > 0) {
            String urlSpa[] = oadUrl.split("\\.");
            if (urlSpa != null && urlSpa.length > 1) {
                return urlSpa[urlSpa.length - 1];
            }
        }
        return "zip";
    }

    /**
     * Reads six fields from the Version3 object. The setters run only after every read succeeds,
     * so a missing key or bad JSON leaves the bean empty and isBeanComplete fails.
     */
    private OadFileBean parseOadFileBean(String result) {
        OadFileBean oadFileBean = new OadFileBean();
        try {
            JSONObject object = new JSONObject(result);
            object = object.getJSONObject("Version3");
            String deviceType = object.getString("DeviceType");
            String newVersion = object.getString("NewVersion");
            String newMd5 = object.getString("NewMD5");
            String newUrl = object.getString("NewUrl");
            String newSize = object.getString("NewSize");
            String des = object.getString("Des");
            oadFileBean.setDeviceNumber(deviceType);
            oadFileBean.setDeviceVersion(newVersion);
            oadFileBean.setMd5(newMd5);
            oadFileBean.setDownUrl(newUrl);
            oadFileBean.setSize(newSize);
            oadFileBean.setDes(des);
            oadFileBean.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return oadFileBean;
    }


}
