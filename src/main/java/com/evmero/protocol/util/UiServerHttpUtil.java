/*
 * Fetches theme data and files from a server through OadNetClient. getThemeInfo turns the
 * UIDataServer's dial shape, bin data type and sendable length, plus device and app identifiers,
 * into a string map. It then requests system/getthemes and parses the JSON reply into TUiTheme
 * objects, while downloadFile passes a URL and target path straight to the client.
 */
package com.evmero.protocol.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evmero.protocol.network.OadNetClient;
import com.evmero.protocol.listener.oad.OnDownLoadListener;
import com.evmero.protocol.model.TUiTheme;
import com.evmero.protocol.model.datas.UIDataServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class UiServerHttpUtil {

    /**
     * 直接下载文件到指定路径
     *
     * @param requestUrl
     * @param filePath
     */
    public void downloadFile(String requestUrl, String filePath, OnDownLoadListener onDownLoadListener) {
        OadNetClient oadNetClient = new OadNetClient(false);
        try {
            // An IOException is only printed, so this method returns normally and the caller
            // learns nothing of the failure from it.
            oadNetClient.download(requestUrl, filePath, onDownLoadListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取当前ui的主题列表
     * @param uiDataServer
     * @param deviceNumber
     * @param deviceVersion
     * @param appType
     * @param appVersion
     */
    public List<TUiTheme> getThemeInfo(UIDataServer uiDataServer, String deviceNumber, String deviceVersion, String appType, String appVersion){
        int dialShape = uiDataServer.getDeviceAialShape();
        int binProtocol = uiDataServer.getBinDataType();
        int apkMaxLength = uiDataServer.getDataCanSendLength();
        HashMap<String,String> pa = new HashMap<String,String>();
        pa.put("dialShape", dialShape+"");
        pa.put("binProtocol", binProtocol+"");
        pa.put("maxLength", apkMaxLength+"");
        pa.put("deviceNumber", deviceNumber);
        pa.put("deviceVersion", deviceVersion);
        pa.put("appType", appType);
        pa.put("appVersion", appVersion);
        OadNetClient oadNetClient = new OadNetClient();
        String jsonString = oadNetClient.request("system/getthemes", pa);
        Gson gson = new Gson();
        // Gson returns null for a null or empty reply, so the returned list can be null.
        List<TUiTheme> lists = gson.fromJson(jsonString, new TypeToken<List<TUiTheme>>() {}.getType());
        return lists;
    }
}
