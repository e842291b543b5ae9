/*
 * Sends a file to a watch over BLE for several kinds of watch face and data resource, using one
 * shared singleton. Callers first call init, which fixes the context and packet size and registers
 * one notification handler. They then read the base info for the resource type, which stores that
 * info along with its receive address. startSetUiStream loads and pads the file, computes its CRC,
 * checks it against the stored info and, after a battery check, asks the device to enter update
 * mode. From then on the device's notifications drive cache clearing, block-by-block sending paced
 * by write callbacks, and a final CRC exchange.
 */
package com.evmero.protocol.util;

import android.content.Context;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IBleWriteResponse;
import com.evmero.protocol.listener.data.IBatteryDataListener;
import com.evmero.protocol.listener.data.IMtuChangeListener;
import com.evmero.protocol.listener.data.IUIBaseInfoFormAGPSListener;
import com.evmero.protocol.listener.data.IUIBaseInfoFormCustomListener;
import com.evmero.protocol.listener.data.IUIBaseInfoFormG15ImgListener;
import com.evmero.protocol.listener.data.IUIBaseInfoFormServerListener;
import com.evmero.protocol.listener.data.IUIBaseInfoListener;
import com.evmero.protocol.listener.data.IUIOprateListener;
import com.evmero.protocol.listener.data.IUiUpdateListener;
import com.evmero.protocol.model.datas.BatteryData;
import com.evmero.protocol.model.datas.UICustomSetData;
import com.evmero.protocol.model.datas.UIDataAGPS;
import com.evmero.protocol.model.datas.UIDataCustom;
import com.evmero.protocol.model.datas.UIDataG15Img;
import com.evmero.protocol.model.datas.UIDataServer;
import com.evmero.protocol.model.datas.UiData;
import com.evmero.protocol.model.enums.EUIFromType;
import com.evmero.protocol.model.enums.EUiUpdateError;
import com.evmero.protocol.shareprence.VpSpGetUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * All state lives in one instance, so a second update started before the first finishes shares and
 * overwrites the same counters, file buffer and listener.
 */
public class UiUpdateUtil {

    private Context context;
    /**
     * Packet size passed to DaoSession when the file is split into blocks. It is set by init,
     * either from the stored MTU value or through getOneUiBlockCanSendLength.
     */
    private int mtu = 0;
    /**
     * Index of the next block to send. It advances only when a write callback reports code 0.
     */
    private int sentBlockIndex = 0;
    /**
     * CRC of the padded file bytes. It is compared with the device's stored CRC before the
     * transfer, sent back by checkCrc, and matched against the device's reply at the end.
     */
    private int crc = 0;
    /**
     * Cache size announced by the device in its start-clearing notification. It is the denominator
     * for the clear progress percentage.
     */
    private int cacheTotal = 0;
    private int clearProgress = 0;
    /**
     * Bytes loaded by startSetUiStream, already padded for every type except A_GPS. They are split
     * into blocks once the device finishes clearing its cache.
     */
    private byte[] fileData;
    long fileLength;
    /**
     * Keeps registerNotify from attaching notifyResponse twice. It is cleared by resetNotifyFlag
     * or by a successful release.
     */
    private boolean notifyRegistered = false;


    /**
     * Listener from the most recent startSetUiStream call. Both the start path and every device
     * notification report through it.
     */
    private IUiUpdateListener listener;

    private static volatile UiUpdateUtil instance;

    private UiUpdateUtil() {
    }

    /**
     * 唯一实例对象
     *
     * @return
     */
    public static synchronized UiUpdateUtil getInstance() {
        // The method is already synchronized, so the inner check on the class lock runs while that
        // same lock is held. Together the two checks still create exactly one instance.
        if (instance == null) {
            synchronized (UiUpdateUtil.class) {
                if (instance == null) {
                    instance = new UiUpdateUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Rebuilt from fileData and mtu each time the device reports that cache clearing is complete.
     * sendBlock then asks it for blocks by index and for the block count.
     */
    private DaoSession blockHelper;

    /**
     * 读取定制表盘基本信息
     *
     * @param customListener
     */
    public void getCustomWatchUiInfo(final IUIBaseInfoFormCustomListener customListener) {


        // The reply is stored as customData and its receive address is copied to
        // dataReceiveAddress before the caller is notified. A later CUSTOM upload depends on
        // customData being set here.
        VPOperateManager.getMangerInstance(context).readWatchUiInfo(emptyResponse, EUIFromType.CUSTOM, new IUIBaseInfoListener<UIDataCustom>() {
            @Override
            public void onBaseUiInfo(UIDataCustom uiBaseInfo) {
                customData = uiBaseInfo;
                dataReceiveAddress = customData.getDataReceiveAddress();
                customListener.onBaseUiInfoFormCustom(uiBaseInfo);
                uiBaseInfo.toString();
            }
        });


    }

    /**
     * 读取服务器资源基本信息
     *
     * @param serverListener
     */
    public void getServerWatchUiInfo(final IUIBaseInfoFormServerListener serverListener) {


        // Stores the reply as serverData. A later SERVER upload fails with NEED_READ_BASE_INFO
        // unless this has run first.
        VPOperateManager.getMangerInstance(context).readWatchUiInfo(emptyResponse, EUIFromType.SERVER, new IUIBaseInfoListener<UIDataServer>() {
            @Override
            public void onBaseUiInfo(UIDataServer uiBaseInfo) {

                uiBaseInfo.toString();
                serverData = uiBaseInfo;//保存数据
                dataReceiveAddress = serverData.getDataReceiveAddress();
                serverListener.onBaseUiInfoFormServer(uiBaseInfo);

            }
        });


    }

    /**
     * 读取AGPS表盘基本信息
     *
     * @param agpsListener
     */
    public void getAGPSWacthUiInfo(final IUIBaseInfoFormAGPSListener agpsListener) {
        // Stores the reply as agpsData. startSetUiStream later writes the file length and
        // agpsTimeStamp into this object before entering AGPS update mode.
        VPOperateManager.getMangerInstance(context).readWatchUiInfo(emptyResponse, EUIFromType.A_GPS, new IUIBaseInfoListener<UIDataAGPS>() {
            @Override
            public void onBaseUiInfo(UIDataAGPS uiBaseInfo) {
                agpsData = uiBaseInfo;
                dataReceiveAddress = agpsData.getDataReceiveAddress();
                agpsListener.onBaseUiInfoFormAgps(agpsData);
                uiBaseInfo.toString();

            }
        });
    }

    /**
     * 读取二维码基本信息
     *
     * @param qrListener
     */
    public void getG15ImgAppDownloadQRCode(final IUIBaseInfoFormG15ImgListener qrListener) {
        // The QR code, profile and both theme reads share one pattern: each keeps its reply in its
        // own field and sets dataReceiveAddress. The last read to finish decides the address until
        // startSetUiStream sets it again.
        VPOperateManager.getMangerInstance(context).readWatchUiInfo(emptyResponse, EUIFromType.G15_IMG_QR_CODE_APP_DOWNLOAD, new IUIBaseInfoListener<UIDataG15Img>() {
            @Override
            public void onBaseUiInfo(UIDataG15Img uiBaseInfo) {
                qrCodeData = uiBaseInfo;
                dataReceiveAddress = qrCodeData.getDataReceiveAddress();
                qrListener.onBaseUiInfoFormG15Img(qrCodeData);
                qrCodeData.toString();
            }
        });
    }

    /**
     * 读取profile基本信息
     *
     * @param profileListener
     */
    public void getG15ImgProfileInfo(final IUIBaseInfoFormG15ImgListener profileListener) {
        VPOperateManager.getMangerInstance(context).readWatchUiInfo(emptyResponse, EUIFromType.G15_IMG_PROFILE, new IUIBaseInfoListener<UIDataG15Img>() {
            @Override
            public void onBaseUiInfo(UIDataG15Img uiBaseInfo) {
                profileData = uiBaseInfo;
                dataReceiveAddress = profileData.getDataReceiveAddress();
                profileListener.onBaseUiInfoFormG15Img(profileData);
                profileData.toString();
            }
        });
    }

    /**
     * 读取图盘1基本信息
     *
     * @param theme1Listener
     */
    public void getG15ImgTheme1Info(final IUIBaseInfoFormG15ImgListener theme1Listener) {
        VPOperateManager.getMangerInstance(context).readWatchUiInfo(emptyResponse, EUIFromType.G15_IMG_THEME_1, new IUIBaseInfoListener<UIDataG15Img>() {
            @Override
            public void onBaseUiInfo(UIDataG15Img uiBaseInfo) {
                theme1Data = uiBaseInfo;
                dataReceiveAddress = theme1Data.getDataReceiveAddress();
                theme1Listener.onBaseUiInfoFormG15Img(theme1Data);
                theme1Data.toString();

            }
        });
    }

    /**
     * 读取图盘2基本信息
     *
     * @param theme2Listener
     */
    public void getG15ImgTheme2Info(final IUIBaseInfoFormG15ImgListener theme2Listener) {
        VPOperateManager.getMangerInstance(context).readWatchUiInfo(emptyResponse, EUIFromType.G15_IMG_THEME_2, new IUIBaseInfoListener<UIDataG15Img>() {
            @Override
            public void onBaseUiInfo(UIDataG15Img uiBaseInfo) {
                theme2Data = uiBaseInfo;
                dataReceiveAddress = theme2Data.getDataReceiveAddress();
                theme2Listener.onBaseUiInfoFormG15Img(theme2Data);
                theme2Data.toString();

            }
        });
    }

    /**
     * 获取device一包里包含多少数据
     */
    public void getOneUiBlockCanSendLength() {
        // Requests an MTU of 247. The callback then takes the packet size from the stored
        // VpSpGetUtil value rather than from effectiveMtuLength, and raises anything below 20 to
        // 20. For example, a stored value of 0 gives a packet size of 20.
        VPOperateManager.getMangerInstance(context).changeMTU(247, new IMtuChangeListener() {
            @Override
            public void onChangeMtuLength(int effectiveMtuLength) {
                mtu = VpSpGetUtil.getVpSpVariInstance(context).getMtuValue();

                if (mtu < 20) {
                    mtu = 20;//最小20
                }
            }
        });
    }


    /**
     * 判断手表是否支持修改自定义UI
     *
     * @return
     */
    public boolean isSupportChangeCustomUi() {
        int bigTranType = VpSpGetUtil.getVpSpVariInstance(context).getBigTranType();
        int watchuiCoustom = VpSpGetUtil.getVpSpVariInstance(context).getWatchuiCoustom();
        // Both conditions must hold: the big-transfer type must be exactly 2 and the custom face
        // count must be positive. The AGPS and server checks below follow the same pattern with
        // their own flag.
        if (bigTranType == 2 && watchuiCoustom > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断手表是否支持修改自定义AGPS
     *
     * @return
     */
    public boolean isSupportChangeCustomAGPS() {
        int bigTranType = VpSpGetUtil.getVpSpVariInstance(context).getBigTranType();
        boolean supoortAGPS = VpSpGetUtil.getVpSpVariInstance(context).isSupoortAGPS();
        if (bigTranType == 2 && supoortAGPS) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * 判断手表是否支持修改服务器资源
     *
     * @return
     */
    public boolean isSupportChangeServerUi() {
        int bigTranType = VpSpGetUtil.getVpSpVariInstance(context).getBigTranType();
        int watchuiServer = VpSpGetUtil.getVpSpVariInstance(context).getWatchuiServer();
        if (bigTranType == 2 && watchuiServer > 0) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 设定自定义表盘
     */
    public void setCustomWacthUi(UICustomSetData data, final IUIBaseInfoFormCustomListener customListener) {
        // Sends the chosen custom settings and passes the device's reply straight to the caller.
        // Unlike the read methods, it does not update customData.
        VPOperateManager.getMangerInstance(context).setCustomWacthUi(emptyResponse, data, new IUIBaseInfoListener<UIDataCustom>() {
            @Override
            public void onBaseUiInfo(UIDataCustom uiBaseInfo) {
                uiBaseInfo.toString();
                customListener.onBaseUiInfoFormCustom(uiBaseInfo);
            }
        });
    }

    /**
     * Shared write callback that ignores the result code. Outcomes of these commands arrive later
     * through notifyResponse or the specific listener instead.
     */
    IBleWriteResponse emptyResponse = new IBleWriteResponse() {
        @Override
        public void onResponse(int code) {

        }
    };
    /**
     * Address later passed to startClearUi when the device sends notification 05. It holds
     * whichever value the last base-info read or startSetUiStream branch wrote.
     */
    int dataReceiveAddress;
    private UIDataCustom customData;
    private UIDataServer serverData;
    private UIDataAGPS agpsData;
    private UIDataG15Img qrCodeData;
    private UIDataG15Img profileData;
    private UIDataG15Img theme1Data;
    private UIDataG15Img theme2Data;


    /**
     * 准备升级 参数初始化，准备回调等
     *
     * @param fileStream
     */
    public void startSetUiStream( final EUIFromType uiFromType,final InputStream fileStream,IUiUpdateListener uiListener) {
        // Counters are reset before any check, so even a start that fails immediately leaves them
        // at zero.
        sentBlockIndex = 0;
        crc = 0;
        cacheTotal = 0;
        clearProgress = 0;
        // A null callback is reported through the listener stored by an earlier call, and nothing
        // else happens.
        if (uiListener == null) {
            listener.onUiUpdateFail(EUiUpdateError.LISTENTER_IS_NULL);
            return;
        }
        // The matching base info must already have been read; its receive address is used for
        // this type.
        if (uiFromType == uiFromType.CUSTOM && customData != null) {
            dataReceiveAddress = customData.getDataReceiveAddress();
        } else if (uiFromType == EUIFromType.SERVER && serverData != null) {
            dataReceiveAddress = serverData.getDataReceiveAddress();
        }
        // The new listener is stored only after the null check. From here on every failure,
        // progress report and notification result goes to it.
        listener = uiListener;

        try {
            if (fileStream == null) {
                uiListener.onUiUpdateFail(EUiUpdateError.FILE_UNEXIST);
                return;
            }
            boolean isNeedAdd;
            isNeedAdd = true;
            // A_GPS data is sent exactly as read. Every other type is padded with 0xFF up to a
            // multiple of 4 bytes.
            if (uiFromType == EUIFromType.A_GPS) {
                isNeedAdd = false;
            }
            fileData = getInputStreamByte(fileStream,isNeedAdd);
            if (fileData == null || fileData.length == 0) {
                listener.onUiUpdateFail(EUiUpdateError.FILE_UNEXIST);
                return;
            }

            fileLength = (long) fileData.length;
            // The CRC covers the padded bytes, so the same value is used both for the comparison
            // with the device and for the final check.
            crc = ChecksumUtil.calculate(fileData);

            // For each type the base info must already be stored, and the file length is written
            // into it. When the file's CRC equals the CRC the device reports, the update stops
            // with APP_CRC_SAME_DEVICE_CRC. A_GPS and the four G15 types also take agpsTimeStamp
            // and refresh dataReceiveAddress here.
            switch (uiFromType){
                case CUSTOM:
                    if (customData == null) {
                        listener.onUiUpdateFail(EUiUpdateError.NEED_READ_BASE_INFO);
                        return;
                    }
                    customData.setFileLength(fileLength);
                    if (crc == customData.getCrc()) {
                        listener.onUiUpdateFail(EUiUpdateError.APP_CRC_SAME_DEVICE_CRC);
                        return;
                    }
                    break;
                case A_GPS:
                    if (agpsData == null) {
                        listener.onUiUpdateFail(EUiUpdateError.NEED_READ_BASE_INFO);
                        return;
                    }
                    agpsData.setFileLength(fileLength);
                    dataReceiveAddress = agpsData.getDataReceiveAddress();
                   agpsData.setTimeStamp(agpsTimeStamp);
                    if (crc == agpsData.getCrc()) {
                        listener.onUiUpdateFail(EUiUpdateError.APP_CRC_SAME_DEVICE_CRC);
                        return;
                    }
                    break;
                case SERVER:
                    if (serverData == null) {
                        listener.onUiUpdateFail(EUiUpdateError.NEED_READ_BASE_INFO);
                        return;
                    }
                    // The server info uses its own setter for the length and compares the CRC
                    // against getImgCrcId.
                    serverData.setDataFileLength(fileLength);
                    if (crc == serverData.getImgCrcId()) {
                        listener.onUiUpdateFail(EUiUpdateError.APP_CRC_SAME_DEVICE_CRC);
                        return;
                    }
                    break;
                case G15_IMG_QR_CODE_APP_DOWNLOAD:
                    if (qrCodeData == null) {
                        listener.onUiUpdateFail(EUiUpdateError.NEED_READ_BASE_INFO);
                        return;
                    }
                    qrCodeData.setFileLength(fileLength);
                    dataReceiveAddress = qrCodeData.getDataReceiveAddress();
                    qrCodeData.setTimeStamp(agpsTimeStamp);
                    if (crc == qrCodeData.getCrc()) {
                        listener.onUiUpdateFail(EUiUpdateError.APP_CRC_SAME_DEVICE_CRC);
                        return;
                    }
                    break;
                case G15_IMG_PROFILE:
                    if (profileData == null) {
                        listener.onUiUpdateFail(EUiUpdateError.NEED_READ_BASE_INFO);
                        return;
                    }
                    profileData.setFileLength(fileLength);
                    dataReceiveAddress = profileData.getDataReceiveAddress();
                    profileData.setTimeStamp(agpsTimeStamp);
                    if (crc == profileData.getCrc()) {
                        listener.onUiUpdateFail(EUiUpdateError.APP_CRC_SAME_DEVICE_CRC);
                        return;
                    }
                    break;
                case G15_IMG_THEME_1:
                    if (theme1Data == null) {
                        listener.onUiUpdateFail(EUiUpdateError.NEED_READ_BASE_INFO);
                        return;
                    }
                    theme1Data.setFileLength(fileLength);
                    dataReceiveAddress = theme1Data.getDataReceiveAddress();
                    theme1Data.setTimeStamp(agpsTimeStamp);
                    if (crc == theme1Data.getCrc()) {
                        listener.onUiUpdateFail(EUiUpdateError.APP_CRC_SAME_DEVICE_CRC);
                        return;
                    }
                    break;
                case G15_IMG_THEME_2:
                    if (theme2Data == null) {
                        listener.onUiUpdateFail(EUiUpdateError.NEED_READ_BASE_INFO);
                        return;
                    }
                    theme2Data.setFileLength(fileLength);
                    dataReceiveAddress = theme2Data.getDataReceiveAddress();
                    theme2Data.setTimeStamp(agpsTimeStamp);
                    if (crc == theme2Data.getCrc()) {
                        listener.onUiUpdateFail(EUiUpdateError.APP_CRC_SAME_DEVICE_CRC);
                        return;
                    }
                    break;
                // Any other type skips these checks. In enterUpdateModeByType it receives
                // onUiUpdateStart but no mode request.
                default:break;
            }

        } catch (IOException e) {
            e.printStackTrace();
            listener.onUiUpdateFail(EUiUpdateError.FILE_UNEXIST);
            return;
        }

        // This point is reached only when the file loaded and every check for the type passed. The
        // CRC is passed along because only the AGPS mode request needs it.
        enterUpdateModeByType(uiFromType,crc);//开始升级
    }

    private void enterUpdateModeByType(final EUIFromType uiFromType, final int finalCrc) {
        // Before any mode change, a battery level of at least 1 is required. A level of 0 ends the
        // update with LOW_BATTERY.
        VPOperateManager.getMangerInstance(context).readBattery(emptyResponse, new IBatteryDataListener() {
            @Override
            public void onDataChange(BatteryData batteryData) {
                if (batteryData.getBatteryLevel() >= 1) {
                    listener.onUiUpdateStart();//准备进入升级模式了
                    switch (uiFromType){
                        case CUSTOM:
                            enterCustomUpdateMode();
                            break;
                        case A_GPS:
                            enterAgpsUpdateModeAt(finalCrc);
                            break;
                        case SERVER:
                            enterServerUpdateMode();
                            break;
                        case G15_IMG_QR_CODE_APP_DOWNLOAD:
                            enterG15ImgAppDownloadQRCodeUpdateMode();
                            break;
                        case G15_IMG_PROFILE:
                            enterG15ImgProfileUpdateMode();
                            break;
                        case G15_IMG_THEME_1:
                            enterG15ImgTheme1UpdateMode();
                            break;
                        case G15_IMG_THEME_2:
                            enterG15ImgTheme2UpdateMode();
                            break;
                        default:break;
                    }
                }else{
                    listener.onUiUpdateFail(EUiUpdateError.LOW_BATTERY);
                }
            }
        });

    }

    private void enterG15ImgTheme2UpdateMode() {
        theme2Data.toString();
        // Status 1 in the device's reply means it entered update mode, and the transfer is
        // started. Any other status ends the update with INTO_UPDATE_MODE_FAIL. The other enter
        // methods handle their replies the same way.
        VPOperateManager.getMangerInstance(context).makeDeviceIntoUpdateModeG15ImgTheme2(emptyResponse, theme2Data, new IUIOprateListener() {
            @Override
            public void onUIOprateCallckback(UiData uiData) {
                if (uiData.getStatus() == 1) {
                    startUiUpdate2(true);
                } else {
                    listener.onUiUpdateFail(EUiUpdateError.INTO_UPDATE_MODE_FAIL);
                }
            }
        });
    }

    private void enterG15ImgProfileUpdateMode() {
        profileData.toString();
        VPOperateManager.getMangerInstance(context).makeDeviceIntoUpdateModeG15ImgProfile(emptyResponse, profileData, new IUIOprateListener() {
            @Override
            public void onUIOprateCallckback(UiData uiData) {
                uiData.toString();
                if (uiData.getStatus() == 1) {
                    startUiUpdate2(true);
                } else {
                    listener.onUiUpdateFail(EUiUpdateError.INTO_UPDATE_MODE_FAIL);
                }
            }
        });
    }

    private void enterG15ImgAppDownloadQRCodeUpdateMode() {
        qrCodeData.toString();
        VPOperateManager.getMangerInstance(context).makeDeviceIntoUpdateModeG15ImgAppDownloadQRCode(emptyResponse, qrCodeData, new IUIOprateListener() {
            @Override
            public void onUIOprateCallckback(UiData uiData) {
                uiData.toString();
                if (uiData.getStatus() == 1) {
                    startUiUpdate2(true);
                } else {
                    listener.onUiUpdateFail(EUiUpdateError.INTO_UPDATE_MODE_FAIL);
                }
            }
        });
    }

    private void enterG15ImgTheme1UpdateMode() {
        theme1Data.toString();
        VPOperateManager.getMangerInstance(context).makeDeviceIntoUpdateModeG15ImgTheme1(emptyResponse, theme1Data, new IUIOprateListener() {
            @Override
            public void onUIOprateCallckback(UiData uiData) {
                if (uiData.getStatus() == 1) {
                    startUiUpdate2(true);
                } else {
                    listener.onUiUpdateFail(EUiUpdateError.INTO_UPDATE_MODE_FAIL);
                }
            }
        });
    }


    private void enterServerUpdateMode() {
        serverData.toString();
        VPOperateManager.getMangerInstance(context).makeDeviceIntoUpdateModeServer(emptyResponse, serverData, new IUIOprateListener() {
            @Override
            public void onUIOprateCallckback(UiData uiData) {
                if (uiData.getStatus() == 1) {
                    startUiUpdate2(true);
                } else {
                    listener.onUiUpdateFail(EUiUpdateError.INTO_UPDATE_MODE_FAIL);
                }
            }
        });
    }


    private void enterAgpsUpdateModeAt(int fileCrc) {
        agpsData.toString();
        // This is the only mode request that carries the file CRC, and on success it starts the
        // update with false instead of true.
        VPOperateManager.getMangerInstance(context).makeDeviceIntoUpdateModeAGPS(emptyResponse, agpsData,fileCrc, new IUIOprateListener() {
            @Override
            public void onUIOprateCallckback(UiData uiData) {
                if (uiData.getStatus() == 1) {
                    startUiUpdate2(false);
                } else {
                    listener.onUiUpdateFail(EUiUpdateError.INTO_UPDATE_MODE_FAIL);
                }
            }
        });
    }

    private void enterCustomUpdateMode() {
        customData.toString();
        // Custom data goes through the makeDeviceIntoUpdateModeAGPS overload that takes no CRC
        // argument.
        VPOperateManager.getMangerInstance(context).makeDeviceIntoUpdateModeAGPS(emptyResponse, customData, new IUIOprateListener() {
            @Override
            public void onUIOprateCallckback(UiData uiData) {
                if (uiData.getStatus() == 1) {
                    startUiUpdate2(true);
                } else {
                    listener.onUiUpdateFail(EUiUpdateError.INTO_UPDATE_MODE_FAIL);
                }
            }
        });
    }

    /**
     * Written into the A_GPS and all G15 base infos by startSetUiStream. It stays 0 unless
     * setAGPSTimeStamp is called before the start.
     */
    long agpsTimeStamp = 0;
    // 升级时写入基本信息的时间戳
    public void setAGPSTimeStamp(long timeStamp) {
        agpsTimeStamp = timeStamp;
    }

    /**
     * The flag is forwarded unchanged. Every type passes true except A_GPS, which passes false.
     */
    private void startUiUpdate2(boolean isStartSendFile) {
        if (isStartSendFile) {
            VPOperateManager.getMangerInstance(context).startUiUpdate(emptyResponse, true);//告诉准备好了发送文件给设备
        } else {
            VPOperateManager.getMangerInstance(context).startUiUpdate(emptyResponse, false);//AGPS升级
        }

    }

    /**
     * 开启清除缓存
     *
     * @param address   下载时命令带的参数
     * @param dataLength 数据长度
     */
    private void startClearUi(int address, long dataLength) {
        // Sent in reply to device notification 05, using dataReceiveAddress and the padded file
        // length.
        VPOperateManager.getMangerInstance(context).startClearUi(emptyResponse, address, dataLength);
    }

    private void sendBlock(final int index) {
        // The block is fetched before the range check, so DaoSession must accept an index equal to
        // the block count on the final call.
        byte[] sendCmd = blockHelper.getBlock(index);

        int totalBlock = blockHelper.getBlockCount();

        // Progress counts from 1. For example, index 4 of 10 blocks reports 5, 10 and 50 percent.
        // Once the index reaches the count, no data is sent and the end-of-update command follows.
        if (index < totalBlock) {
            listener.onUiUpdateProgress(index + 1, totalBlock, (int) ((index + 1) * 100.0f / totalBlock));
            sendData(sendCmd);

        } else {
            endUpdate();//全部发送完成
        }
    }
    private BleNotifyResponse notifyResponse = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // An empty packet is ignored. The first byte selects the action, and for type 01 the
            // second byte selects the sub-step.
            if (value.length < 1) {
                return;
            }
            switch (value[0]) {
                case 00://包头数据字节数不是4的倍数 不能处理（crc计算原理）
                    listener.onUiUpdateFail(EUiUpdateError.FILE_LENGTH_NOT_4_POWER);
                    break;
                case 01://重要信息通知
                    // Sub-steps need at least three bytes, because the count or progress value
                    // comes from index 2 of the int array built from the packet.
                    if (value.length > 2) {
                        switch (value[1]){
                            case 1://开始清除缓存
                                int[] intbyteArr12 = VpBleByteUtil.byte2HexToIntArr(value);
                                cacheTotal = intbyteArr12[2];
                                listener.onStartClearCache(cacheTotal);
                                VpBleByteUtil.loUint16((short) value[2]);
                                break;
                            case 2://清除缓存进度包
                                int[] intbyteArr1 = VpBleByteUtil.byte2HexToIntArr(value);
                                clearProgress = intbyteArr1[2];
                                // For example, progress 30 out of a cache total of 120 reports 25
                                // percent.
                                float percent = clearProgress * 100.0f / cacheTotal;
                                listener.onClearCacheProgress(clearProgress, cacheTotal, (int) percent);
                                VpBleByteUtil.loUint16((short) value[2]);
                                break;
                            case 3://清除缓存完成包
                                listener.onFinishClearCache();
                                // Sending starts only after the device confirms that clearing is
                                // finished. The index is reset and the blocks are rebuilt from the
                                // current fileData and mtu.
                                sentBlockIndex = 0;
                                blockHelper = new DaoSession(fileData, mtu);//按mtu分包
                                sendBlock(sentBlockIndex);
                                break;
                            default:break;
                        }
                    }
                    break;
                case 02:
                    // The device signals this after the data has been sent. The reply sends the
                    // stored crc for the device to check.
                    checkCrc();//校验CRC
                    break;
                case 03://CRC校验
                    // Reads a little-endian 16-bit value from bytes 1 and 2. The masks stop sign
                    // extension, so bytes 0x34 and 0x12 give 0x1234. The update succeeds only if
                    // this equals crc exactly.
                    int intverify = (value[1] & 0xff) | ((value[2] << 8) & 0xff00);
                    if (intverify == crc) {
                        listener.onUiUpdateSuccess();//升级成功
                    } else {
                        listener.onUiUpdateFail(EUiUpdateError.CHECK_CRC_FAIL);
                    }
                    break;
                case 05://升级尝试进入清除缓存模式
                    // The device asks to clear its cache. The address and length come from the
                    // last startSetUiStream.
                    startClearUi(dataReceiveAddress, fileLength);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onResponse(int code) {

        }
    };

    private void endUpdate() {
        VPOperateManager.getMangerInstance(context).endUiUpdate(emptyResponse);
    }

    private void sendData(byte[] data) {
        VPOperateManager.getMangerInstance(context).sendUiData(new IBleWriteResponse() {
            @Override
            public void onResponse(int code) {
                // Each successful write sends the next block, so only one block is in flight at a
                // time. A nonzero code leaves the index unchanged and sends nothing more.
                if (code == 0) {
                    sentBlockIndex++;
                    sendBlock(sentBlockIndex);
                }
            }
        }, data);
    }

    private void checkCrc() {
        VPOperateManager.getMangerInstance(context).checkUiCrc(emptyResponse, crc);
    }



    /**
     * Swaps bytes 0 and 3 and bytes 1 and 2 of the four-byte word at wordIndex, directly in the
     * given array.
     */
    private void reverseWordAt(byte[] buf, int wordIndex) {
        byte tmp = buf[4 * wordIndex + 0];
        buf[4 * wordIndex + 0] = buf[4 * wordIndex + 3];
        buf[4 * wordIndex + 3] = tmp;

        tmp = buf[4 * wordIndex + 1];
        buf[4 * wordIndex + 1] = buf[4 * wordIndex + 2];
        buf[4 * wordIndex + 2] = tmp;
    }

    /**
     * Reverses the byte order of each 4-byte word in place and returns the same array. For
     * example, 01 02 03 04 05 06 07 08 becomes 04 03 02 01 08 07 06 05. A length that is not a
     * multiple of 4 returns an empty array and leaves the input unchanged.
     */
    public byte[] getFlipContent(byte[] inputBuffer) {
        int wordCount = inputBuffer.length / 4;
        // 要求数据必须是32-bit对齐
        if ((inputBuffer.length % 4) != 0) {
            return new byte[0];
        }

        for (int i = 0; i < wordCount; i++) {
            reverseWordAt(inputBuffer, i);
        }
        return inputBuffer;
    }

    // crc计算要求数据是4的整数倍
    private byte[] padToWordLength(byte[] source) {

        byte[] fillGarbage = null;
        // This is called only when the length is not a multiple of 4, so adding one word always
        // covers the remainder. For example, 10 bytes become 12, and bytes 10 and 11 stay 0xFF.
        int wordCount = source.length / 4;

        wordCount += 1;
        fillGarbage = new byte[wordCount * 4];

        for (int i = 0; i < wordCount * 4; i++) {
            fillGarbage[i] = (byte) 0xFF;
        }
        System.arraycopy(source, 0, fillGarbage, 0, source.length);

        return fillGarbage;
    }

    public byte[] getInputStreamByte(InputStream is, boolean isNeedAdd) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        int num = 0;
        try {
            // Reads the whole stream into memory in chunks of 1024 bytes. The stream itself is not
            // closed here.
            while ((num = is.read(b)) != -1) {
                bos.write(b, 0, num);
            }
            byte[] ysb = bos.toByteArray();
            // Only lengths that are not already a multiple of 4 are padded, so a 12-byte file
            // stays 12 bytes.
            if (isNeedAdd && ysb.length % 4 != 0) {
                ysb = padToWordLength(ysb);//默认填充FF
            }
            return ysb;
        } finally {
            try {
                bos.close();
            } catch (IOException e) {

            }
        }
    }

    public void init(Context ctx) {
        // The first context given is kept as the application context. Later calls reuse it and
        // ignore their own argument.
        if (this.context == null) {
            this.context = ctx.getApplicationContext();
        }
        // A stored MTU of -1 triggers an MTU request, and mtu is filled in only when that callback
        // runs. Any other stored value is used directly.
        if (VpSpGetUtil.getVpSpVariInstance(context).getMtuValue() == -1) {
            getOneUiBlockCanSendLength();//这个与设备有关
        } else {
            mtu = VpSpGetUtil.getVpSpVariInstance(context).getMtuValue();
        }
        // Registers the notification handler that drives the whole transfer. It does nothing if
        // the handler is already registered.
        registerNotify();
    }


    public void resetNotifyFlag() {
        // Clears the registration flag without unregistering, so the next init registers
        // notifyResponse again.
        notifyRegistered = false;
    }

    private void registerNotify() {
        if (notifyRegistered) {
            return;
        }
        notifyRegistered = true;
        VPOperateManager.getMangerInstance(context).setOnUIDataNotify(notifyResponse);//接收升级

    }

    public void release() {
        // The flag is cleared only when unregistering returns code 0. Otherwise init will not
        // register again until resetNotifyFlag is called.
        VPOperateManager.getMangerInstance(context).setOnUIDataUnNotify(new BleUnnotifyResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    notifyRegistered = false;
                }
            }
        });//不需要再接收升级通知

    }
}
