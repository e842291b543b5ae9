/*
 * Builds a binary watch-face package for a DIY dial on a background thread and hands the result
 * back on the main thread. run checks the dial version and id, writes the chosen colour and
 * positions into the number-file bytes, then decides for each of four parts (functions, numbers,
 * background, preview) whether it differs from what the config records, by comparing MD5 values.
 * Each part to be sent gets a descriptor in the head list and its bytes in the body list. The two
 * lists are joined, the config is rewritten to describe the new files, and a task is posted
 * through the shared handler held by DiyDialUtilsFather. The static helpers turn a result into
 * calls on DiyDialDataCallBack and do nothing when the callback is null.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;
import com.zaldevel.ble.bean.diydial.NewZhDiyDialBean;
import com.zaldevel.ble.callback.DiyDialDataCallBack;
import com.zaldevel.ble.custom.colckvff.ImageUtils;
import com.zaldevel.ble.utils.BleUtils;
import com.zaldevel.ble.utils.lzo.BmpCompressionUtils;
import com.zaldevel.ble.utils.lzo.LzoCrcUtils;
import com.zaldevel.ble.utils.lzo.LzoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 生成自定义表盘数据
 */
class DiyDialUtilsFatherClosure4 implements Runnable {

    final NewZhDiyDialBean dialBean;
    final DiyDialDataCallBack callback;
    /**
     * Raw functions-file bytes, sent as file 101 when their MD5 differs from the one the config
     * records.
     */
    final byte[] functionsData;
    /**
     * Describes what each part currently holds; run reads it to decide what to send, then
     * overwrites it to describe the newly built files.
     */
    final DiyWatchFaceConfigBean config;
    /**
     * Number-file template; run writes colour, position and disable bytes into this same array, so
     * the array passed to the constructor is changed as well.
     */
    final byte[] numberMd5Data;
    final String numberKey;
    /**
     * Colour channels, each written as a single byte into the number file.
     */
    final int red;
    final int green;
    final int blue;
    final Bitmap backgroundBitmap;
    final Bitmap previewBitmap;

    /**
     * When the config says nothing needs sending, only the updated config is reported; otherwise
     * the bytes are merged by LzoUtils and reported together with the dial id.
     */
    private static void sendDialData(DiyWatchFaceConfigBean config, DiyDialDataCallBack callback, byte[] sendBytes, NewZhDiyDialBean dialBean) {
        if (config.isNotNeedFile()) {
            if (callback != null) {
                callback.onChangeConfig(config);
                return;
            }
            return;
        }
        byte[] mergeFile = LzoUtils.getInstant().mergeDialFile(sendBytes);
        if (callback != null) {
            callback.onDialData(dialBean.getId(), mergeFile, config);
        }
    }

    private static void reportTimeError(DiyDialDataCallBack callback) {
        if (callback != null) {
            callback.onError("illegal parameter: JsonStr time error");
        }
    }

    private static void reportIdError(DiyDialDataCallBack callback, NewZhDiyDialBean dialBean) {
        if (callback != null) {
            callback.onError("illegal parameter: JsonStr id error: id = " + dialBean.getId());
        }
    }

    private static void reportException(DiyDialDataCallBack callback, Exception e) {
        if (callback != null) {
            callback.onError("getDiyDialData error: " + e);
        }
    }

    public DiyDialUtilsFatherClosure4(NewZhDiyDialBean dialBean, DiyDialDataCallBack callback, byte[] functionsData, DiyWatchFaceConfigBean config, byte[] numberMd5Data, String numberKey, int red, int green, int blue, Bitmap backgroundBitmap, Bitmap previewBitmap) {
        this.dialBean = dialBean;
        this.callback = callback;
        this.functionsData = functionsData;
        this.config = config;
        this.numberMd5Data = numberMd5Data;
        this.numberKey = numberKey;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.backgroundBitmap = backgroundBitmap;
        this.previewBitmap = previewBitmap;
    }

    // Public forwarders to the callback helpers above
    public static void notifyTimeError(DiyDialDataCallBack callback) {
        reportTimeError(callback);
    }

    public static void notifyDialData(DiyWatchFaceConfigBean config, DiyDialDataCallBack callback, byte[] sendBytes, NewZhDiyDialBean dialBean) {
        sendDialData(config, callback, sendBytes, dialBean);
    }

    public static void notifyIdError(DiyDialDataCallBack callback, NewZhDiyDialBean dialBean) {
        reportIdError(callback, dialBean);
    }

    public static void notifyException(DiyDialDataCallBack callback, Exception e) {
        reportException(callback, e);
    }

    /**
     * Runs off the main thread. Every outcome except an unsupported version reaches the callback
     * through a task posted to the main-looper handler; the version error is reported directly on
     * the running thread.
     */
    @Override
    public void run() {
        try {
            int dialVersion = this.dialBean.getWatchVersion();
            // Only versions 1 and 2 have an image encoding below, so any other value ends the run
            // here.
            if (dialVersion != 1 && dialVersion != 2) {
                DiyDialDataCallBack diyDialDataCallBack = this.callback;
                if (diyDialDataCallBack != null) {
                    diyDialDataCallBack.onError("version not support:" + dialVersion);
                    return;
                }
                return;
            }
            ArrayList<byte[]> head_arr = new ArrayList<>();
            ArrayList<byte[]> body_arr = new ArrayList<>();
            byte[] dialNameByte = BleUtils.string2Bytes(this.dialBean.getId());
            // The id must encode to at most 20 bytes; otherwise, or if it encodes to null, control
            // skips to the DiyBeanResultTask posted near the end.
            if (dialNameByte != null && dialNameByte.length <= 20) {
                // Zero-filled fixed-width fields: the id takes 20 bytes and the name 80, with the
                // name cut at 80 bytes.
                byte[] tmp = new byte[20];
                System.arraycopy(dialNameByte, 0, tmp, 0, dialNameByte.length);
                head_arr.add(tmp);
                byte[] bytes = BleUtils.string2Bytes(this.dialBean.getWatchName());
                byte[] tmp_name = new byte[80];
                System.arraycopy(bytes, 0, tmp_name, 0, bytes.length <= 80 ? bytes.length : 80);
                head_arr.add(tmp_name);
                byte[] functionsData = this.functionsData;
                DiyWatchFaceConfigBean.WatchFaceFileConfig functions = this.config.getFunctionsFileConfig();
                // b1 means the functions file must be sent. It stays true when the config has no
                // functions entries or belongs to another dial id, or when the entry matching the
                // used file number has a different MD5. It becomes false on an equal MD5, or when
                // no entry matches the used number.
                boolean b1 = true;
                if (functions != null && functions.getWatchFaceFiles() != null && !functions.getWatchFaceFiles().isEmpty() && TextUtils.equals(this.dialBean.getId(), this.config.getId())) {
                    Iterator<DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile> it = functions.getWatchFaceFiles().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            b1 = false;
                            break;
                        }
                        DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile bean = it.next();
                        if (functions.getUsedFileNumber() == bean.getFileNumber()) {
                            // The stored MD5 is upper-cased before it is compared with the hex of
                            // the current bytes.
                            if (TextUtils.equals(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(functionsData)), bean.getFileMd5().toUpperCase())) {
                                b1 = false;
                            }
                            break;
                        }
                    }
                }
                boolean b1_isFunctionsFile_SAME = b1;
                byte[] f2_numberMD5Byte = this.numberMd5Data;
                // Part 0 of the key selects the font and part 1 the location within it; if several
                // locations match, the last one wins. A key without an underscore throws here once
                // a font matches, and the catch below reports it.
                String[] ttf_name = this.numberKey.split("_");
                List<NewZhDiyDialBean.NumbersBean.LocationInfo.TextInfo> list_textBean = null;
                Iterator<NewZhDiyDialBean.NumbersBean> list_t_it = this.dialBean.getTime().iterator();
                while (list_t_it.hasNext()) {
                    NewZhDiyDialBean.NumbersBean bead = list_t_it.next();
                    if (TextUtils.equals(ttf_name[0], bead.getFontsName()) && bead.getLocationInfos() != null) {
                        Iterator<NewZhDiyDialBean.NumbersBean.LocationInfo> location_it = bead.getLocationInfos().iterator();
                        while (true) {
                            if (!location_it.hasNext()) {
                                break;
                            }
                            NewZhDiyDialBean.NumbersBean.LocationInfo bean2 = location_it.next();
                            if (TextUtils.equals(ttf_name[1], bean2.getLocationName())) {
                                list_textBean = bean2.getTextInfos();
                            }
                        }
                    }
                }
                // No matching font and location: a DiyCallbackTask with code 1 is posted and
                // nothing is built.
                if (list_textBean == null) {
                    // The shared handler is created on first use and bound to the main looper, so
                    // posted tasks run on the UI thread.
                    if (DiyDialUtilsFather.getHandler() == null) {
                        DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
                    }
                    DiyDialUtilsFather.getHandler().post(new DiyCallbackTask(this.callback, 1));
                    return;
                }
                // Each text entry names byte offsets inside the number template, and the loop
                // overwrites them in place. This happens before the MD5 check below, so that check
                // sees the recoloured, repositioned bytes. For example, red 255 becomes one byte
                // at colorAddr, green goes at +1 and blue at +2.
                for (NewZhDiyDialBean.NumbersBean.LocationInfo.TextInfo txtBean : list_textBean) {
                    byte[] colorByte = BleUtils.int2Bytes(this.red, 1, false);
                    f2_numberMD5Byte[txtBean.getColorAddr()] = colorByte[0];
                    byte[] colorByte2 = BleUtils.int2Bytes(this.green, 1, false);
                    f2_numberMD5Byte[txtBean.getColorAddr() + 1] = colorByte2[0];
                    byte[] colorByte3 = BleUtils.int2Bytes(this.blue, 1, false);
                    f2_numberMD5Byte[txtBean.getColorAddr() + 2] = colorByte3[0];
                    byte[] bytes_Left = BleUtils.int2Bytes(txtBean.getLeftValue(), 2, false);
                    f2_numberMD5Byte[txtBean.getLeftAddr()] = bytes_Left[0];
                    f2_numberMD5Byte[txtBean.getLeftAddr() + 1] = bytes_Left[1];
                    byte[] bytes_Top = BleUtils.int2Bytes(txtBean.getTopValue(), 2, false);
                    f2_numberMD5Byte[txtBean.getTopAddr()] = bytes_Top[0];
                    f2_numberMD5Byte[txtBean.getTopAddr() + 1] = bytes_Top[1];
                    // The disable flag is inverted: a value of 0 writes 1, and any other value
                    // writes 0.
                    f2_numberMD5Byte[txtBean.getIsDisableAddr()] = BleUtils.int2Bytes(txtBean.getIsDisableValue() == 0 ? 1 : 0, 1, false)[0];
                }
                DiyWatchFaceConfigBean.WatchFaceFileConfig numberFileConfig = this.config.getNumberFileConfig();
                // b2 follows the same rules as b1, applied to the patched number bytes.
                boolean b2 = true;
                if (numberFileConfig != null && numberFileConfig.getWatchFaceFiles() != null && !numberFileConfig.getWatchFaceFiles().isEmpty() && TextUtils.equals(this.dialBean.getId(), this.config.getId())) {
                    Iterator<DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile> it2 = numberFileConfig.getWatchFaceFiles().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            b2 = false;
                            break;
                        }
                        DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile bean3 = it2.next();
                        if (numberFileConfig.getUsedFileNumber() == bean3.getFileNumber()) {
                            if (TextUtils.equals(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(f2_numberMD5Byte)), bean3.getFileMd5().toUpperCase())) {
                                b2 = false;
                            }
                            break;
                        }
                    }
                }
                boolean b2_isNumberFile_SAME = b2;
                // The MD5 string is compared with the config, while the MD5 bytes go into the
                // descriptor.
                String backgroundImgMD5 = DiyDialUtils.getDiyBitmapMd5String(this.backgroundBitmap);
                byte[] backgroundImgByte = DiyDialUtils.getDiyBitmapMd5Bytes(this.backgroundBitmap);
                byte[] f3 = null;
                // Version 1 compresses the bitmap and version 2 takes its alpha pixel data; a null
                // result leaves b3 false, so no background is sent.
                if (dialVersion == 1) {
                    f3 = BmpCompressionUtils.compressBitmap(this.backgroundBitmap);
                } else if (dialVersion == 2) {
                    f3 = ImageUtils.INSTANCE.getBitmapAlphaPix(this.backgroundBitmap);
                }
                // b3 means the background must be sent. It is true when there is no usable config
                // or the dial id differs, or when the matching entry's MD5 differs or its overlay
                // MD5 is not empty.
                boolean b3 = false;
                if (f3 != null) {
                    DiyWatchFaceConfigBean.WatchFaceFileConfig backgroundFileConfig = this.config.getBackgroundFileConfig();
                    if (backgroundFileConfig == null || backgroundFileConfig.getWatchFaceFiles() == null || backgroundFileConfig.getWatchFaceFiles().isEmpty() || !TextUtils.equals(this.dialBean.getId(), this.config.getId())) {
                        b3 = true;
                    } else {
                        Iterator<DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile> it3 = backgroundFileConfig.getWatchFaceFiles().iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile bean4 = it3.next();
                            if (backgroundFileConfig.getUsedFileNumber() == bean4.getFileNumber()) {
                                if (!TextUtils.equals(backgroundImgMD5, bean4.getFileMd5().toUpperCase()) || !TextUtils.equals("", bean4.getBackgroundOverlayMd5().toUpperCase())) {
                                    b3 = true;
                                }
                                break;
                            }
                        }
                    }
                }
                String previewImgMD5 = DiyDialUtils.getDiyBitmapMd5String(this.previewBitmap);
                byte[] previewImgByte = DiyDialUtils.getDiyBitmapMd5Bytes(this.previewBitmap);
                // The preview is scaled to the dial's thumbnail width and height before encoding.
                Bitmap previewBitmap2 = CustomClockSubUtils.scaleBitmap(this.previewBitmap, this.dialBean.getDiyThumbnailWH()[0], this.dialBean.getDiyThumbnailWH()[1]);
                byte[] f4_previewBitmap = null;
                if (dialVersion == 1) {
                    f4_previewBitmap = BmpCompressionUtils.compressBitmap(previewBitmap2);
                } else if (dialVersion == 2) {
                    f4_previewBitmap = ImageUtils.INSTANCE.getBitmapAlphaPix(previewBitmap2);
                }
                // b4 is set like b3, except that with a matching entry the preview is resent only
                // if its MD5 differs and the number or background file is also being sent.
                boolean b4 = false;
                if (f4_previewBitmap != null) {
                    DiyWatchFaceConfigBean.WatchFaceFileConfig previewFileConfig = this.config.getPreviewFileConfig();
                    if (previewFileConfig == null || previewFileConfig.getWatchFaceFiles() == null || previewFileConfig.getWatchFaceFiles().isEmpty() || !TextUtils.equals(this.dialBean.getId(), this.config.getId())) {
                        b4 = true;
                    } else {
                        Iterator<DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile> it4 = previewFileConfig.getWatchFaceFiles().iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile bean5 = it4.next();
                            if (previewFileConfig.getUsedFileNumber() == bean5.getFileNumber()) {
                                if (!TextUtils.equals(previewImgMD5, bean5.getFileMd5().toUpperCase()) && (b3 || b2)) {
                                    b4 = true;
                                }
                                break;
                            }
                        }
                    }
                }
                // Flag byte: 1 only when all four parts are sent, else 0.
                head_arr.add(new byte[]{(byte) (!b1_isFunctionsFile_SAME || !b2_isNumberFile_SAME || !b4 || !b3 ? 0 : 1)});
                head_arr.add(new byte[]{(byte) dialVersion});
                // Count of file descriptors that follow; each flagged part adds its share, five at
                // most.
                int fileNumber = 0;
                if (b1) {
                    fileNumber = 0 + 1;
                }
                if (b2) {
                    // the number file is described by two entries (121 and 111)
                    fileNumber += 2;
                }
                if (b3) {
                    fileNumber++;
                }
                if (b4) {
                    fileNumber++;
                }
                head_arr.add(new byte[]{(byte) fileNumber});
                // Version 2 pads the head so the bodies start on a 4-byte boundary. The head so
                // far is 20 + 80 + 1 + 1 + 1 = 103 bytes. With only b1 and b3 set, 103 + 4 + 64 =
                // 171, and 171 % 4 = 3 gives a padding of 1.
                int padding = 0;
                if (dialVersion == 2) {
                    int dataLen = BinUtils.totalLength(head_arr) + 4;
                    if (b1) {
                        dataLen += 32;
                    }
                    if (b2) {
                        dataLen += 32;
                    }
                    if (b3) {
                        dataLen += 32;
                    }
                    if (b4) {
                        dataLen += 32;
                    }
                    if (dataLen % 4 != 0) {
                        padding = 4 - (dataLen % 4);
                    }
                }
                // Each descriptor is counted as 32 bytes.
                int metaSize = fileNumber * 32;
                // This 4-byte field holds the offset where the bodies begin: the descriptors, this
                // field, the head so far and the padding. In the example above that is 64 + 4 +
                // 103 + 1 = 172.
                head_arr.add(BleUtils.int2Bytes(metaSize + 4 + BinUtils.totalLength(head_arr) + padding, 4, false));
                // Covers the head plus the descriptors but not the padding. Adding the padding and
                // the bodies queued so far gives each descriptor's data offset: 171 + 1 = 172 for
                // the first body in the example.
                int currentDataLength = metaSize + BinUtils.totalLength(head_arr);
                if (b1) {
                    // Descriptor for file 101 with the CRC, MD5, length and offset of the
                    // functions bytes. It must be added before its body, because the offset counts
                    // only bodies already queued.
                    head_arr.add(DiyDialUtilsFather.buildHeader(4, 101, false, true, LzoCrcUtils.calculateCrc(functionsData), BleUtils.getBytesMD5(functionsData), functionsData.length, currentDataLength + BinUtils.totalLength(body_arr) + padding));
                    body_arr.add(functionsData);
                    // The config is created or filled in as needed so that it records file 101
                    // with the new size and MD5; only entries numbered 0 or 101 are updated.
                    if (functions == null) {
                        functions = new DiyWatchFaceConfigBean.WatchFaceFileConfig();
                    }
                    if (functions.getWatchFaceFiles() == null) {
                        functions.setWatchFaceFiles(new ArrayList<>());
                    }
                    if (functions.getWatchFaceFiles().isEmpty()) {
                        functions.getWatchFaceFiles().add(new DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile());
                    }
                    functions.setWatchFaceNumber(functions.getWatchFaceFiles().size());
                    functions.setUsedFileNumber(101);
                    for (DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile bean6 : functions.getWatchFaceFiles()) {
                        if (bean6.getFileNumber() == 0 || bean6.getFileNumber() == 101) {
                            bean6.setFileNumber(101);
                            bean6.setFileSize(functionsData.length);
                            bean6.setFileMd5(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(functionsData)));
                        }
                    }
                    this.config.setFunctionsFileConfig(functions);
                }
                if (b2) {
                    byte[] f2_numberCrcArr = LzoCrcUtils.calculateCrc(f2_numberMD5Byte);
                    head_arr.add(DiyDialUtilsFather.buildHeader(6, 121, false, true, f2_numberCrcArr, BleUtils.getBytesMD5(f2_numberMD5Byte), f2_numberMD5Byte.length, currentDataLength + BinUtils.totalLength(body_arr) + padding));
                    body_arr.add(f2_numberMD5Byte);
                    // A second descriptor, 111, carries a zero CRC, a zero MD5 and length 0. Its
                    // offset is taken after the number body has been queued, so it points just
                    // past that body.
                    head_arr.add(DiyDialUtilsFather.buildHeader(5, 111, false, false, new byte[]{0, 0, 0, 0}, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, 0, currentDataLength + BinUtils.totalLength(body_arr) + padding));
                    if (numberFileConfig == null) {
                        numberFileConfig = new DiyWatchFaceConfigBean.WatchFaceFileConfig();
                    }
                    if (numberFileConfig.getWatchFaceFiles() == null) {
                        numberFileConfig.setWatchFaceFiles(new ArrayList<>());
                    }
                    if (numberFileConfig.getWatchFaceFiles().isEmpty()) {
                        numberFileConfig.getWatchFaceFiles().add(new DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile());
                    }
                    numberFileConfig.setWatchFaceNumber(numberFileConfig.getWatchFaceFiles().size());
                    numberFileConfig.setUsedFileNumber(121);
                    // Entries numbered 0 or 121 record the new MD5 plus the font name, location
                    // name and colour used.
                    for (DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile bean7 : numberFileConfig.getWatchFaceFiles()) {
                        if (bean7.getFileNumber() == 0 || bean7.getFileNumber() == 121) {
                            bean7.setFileNumber(121);
                            bean7.setFileSize(f2_numberMD5Byte.length);
                            bean7.setFileMd5(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(f2_numberMD5Byte)));
                            bean7.setNumberFontMd5(ttf_name[0]);
                            bean7.setNumberLocationMd5(ttf_name[1]);
                            bean7.setNumberColorHex(DiyDialUtils.getRGBValueByColor(this.red, this.green, this.blue));
                        }
                    }
                    this.config.setNumberFileConfig(numberFileConfig);
                    // Sending a number file replaces the pointer config with an empty one.
                    DiyWatchFaceConfigBean.WatchFaceFileConfig watchFaceFileConfig_pin = new DiyWatchFaceConfigBean.WatchFaceFileConfig();
                    this.config.setPointerFileConfig(watchFaceFileConfig_pin);
                }
                if (b3) {
                    int bg_width = this.backgroundBitmap.getWidth();
                    int bg_height = this.backgroundBitmap.getHeight();
                    // A bitmap with zero width or height gets no descriptor or body, although the
                    // config below is still updated.
                    if (bg_width != 0 && bg_height != 0) {
                        // The packet prefixes the image with position 0,0, its size and its data
                        // length. The CRC covers packet plus pixels and the descriptor length
                        // counts both, but the config records only the pixel length.
                        byte[] bgFirstArr = DiyDialUtilsFather.buildBinPacket(0, 0, bg_width, bg_height, f3.length);
                        byte[] crcArr = LzoCrcUtils.calculateCrc(BleUtils.byteMerger(bgFirstArr, f3));
                        head_arr.add(DiyDialUtilsFather.buildHeader(2, 1, false, true, crcArr, backgroundImgByte, bgFirstArr.length + f3.length, currentDataLength + BinUtils.totalLength(body_arr) + padding));
                        body_arr.add(bgFirstArr);
                        body_arr.add(f3);
                    }
                    DiyWatchFaceConfigBean.WatchFaceFileConfig backgroundFileConfig2 = this.config.getBackgroundFileConfig();
                    if (backgroundFileConfig2 == null) {
                        backgroundFileConfig2 = new DiyWatchFaceConfigBean.WatchFaceFileConfig();
                    }
                    if (backgroundFileConfig2.getWatchFaceFiles() == null) {
                        backgroundFileConfig2.setWatchFaceFiles(new ArrayList<>());
                    }
                    if (backgroundFileConfig2.getWatchFaceFiles().isEmpty()) {
                        backgroundFileConfig2.getWatchFaceFiles().add(new DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile());
                    }
                    backgroundFileConfig2.setWatchFaceNumber(backgroundFileConfig2.getWatchFaceFiles().size());
                    backgroundFileConfig2.setUsedFileNumber(1);
                    for (DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile bean8 : backgroundFileConfig2.getWatchFaceFiles()) {
                        if (bean8.getFileNumber() == 0 || bean8.getFileNumber() == 1) {
                            bean8.setFileNumber(1);
                            bean8.setFileSize(f3.length);
                            bean8.setFileMd5(backgroundImgMD5);
                            // Clearing the overlay MD5 is what lets the background check above
                            // treat this entry as unchanged on a later run.
                            bean8.setBackgroundOverlayMd5("");
                        }
                    }
                    this.config.setBackgroundFileConfig(backgroundFileConfig2);
                }
                if (b4) {
                    int preview_width = previewBitmap2.getWidth();
                    int preview_height = previewBitmap2.getHeight();
                    // Unlike the background, the preview packet uses the dial's preview offset and
                    // the scaled bitmap's size.
                    byte[] previewFirstArr = DiyDialUtilsFather.buildBinPacket(this.dialBean.getDiyDialPreviewOffsetWH()[0], this.dialBean.getDiyDialPreviewOffsetWH()[1], preview_width, preview_height, f4_previewBitmap.length);
                    byte[] crcArr2 = LzoCrcUtils.calculateCrc(BleUtils.byteMerger(previewFirstArr, f4_previewBitmap));
                    head_arr.add(DiyDialUtilsFather.buildHeader(3, 51, false, true, crcArr2, previewImgByte, previewFirstArr.length + f4_previewBitmap.length, currentDataLength + BinUtils.totalLength(body_arr) + padding));
                    body_arr.add(previewFirstArr);
                    body_arr.add(f4_previewBitmap);
                    DiyWatchFaceConfigBean.WatchFaceFileConfig previewFileConfig2 = this.config.getPreviewFileConfig();
                    if (previewFileConfig2 == null) {
                        previewFileConfig2 = new DiyWatchFaceConfigBean.WatchFaceFileConfig();
                    }
                    if (previewFileConfig2.getWatchFaceFiles() == null) {
                        previewFileConfig2.setWatchFaceFiles(new ArrayList<>());
                    }
                    if (previewFileConfig2.getWatchFaceFiles().isEmpty()) {
                        previewFileConfig2.getWatchFaceFiles().add(new DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile());
                    }
                    previewFileConfig2.setWatchFaceNumber(previewFileConfig2.getWatchFaceFiles().size());
                    previewFileConfig2.setUsedFileNumber(51);
                    for (DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile bean9 : previewFileConfig2.getWatchFaceFiles()) {
                        if (bean9.getFileNumber() == 0 || bean9.getFileNumber() == 51) {
                            bean9.setFileNumber(51);
                            bean9.setFileSize(f4_previewBitmap.length);
                            bean9.setFileMd5(DiyDialUtils.getDiyBitmapMd5String(previewBitmap2));
                        }
                    }
                    this.config.setPreviewFileConfig(previewFileConfig2);
                }
                // Bodies follow all descriptors and the padding, in the order they were queued.
                if (padding > 0) {
                    head_arr.add(new byte[padding]);
                }
                if (body_arr.size() > 0) {
                    head_arr.addAll(body_arr);
                }
                byte[] sendBytes = BinUtils.joinBytes(head_arr);
                // allFiles is set when all four parts are sent, and notNeedFile when none are;
                // sendDialData checks notNeedFile to report only the config.
                this.config.setAllFiles(b1_isFunctionsFile_SAME && b2_isNumberFile_SAME && b4 && b3);
                this.config.setNotNeedFile(!b1_isFunctionsFile_SAME && !b2_isNumberFile_SAME && !b4 && !b3);
                if (DiyDialUtilsFather.getHandler() == null) {
                    DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
                }
                // The finished bytes and the updated config are handed to the main thread in a
                // DiyWatchFaceDataTask.
                DiyDialUtilsFather.getHandler().post(new DiyWatchFaceDataTask(this.config, this.callback, sendBytes, this.dialBean, 1));
                return;
            }
            if (DiyDialUtilsFather.getHandler() == null) {
                DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
            }
            // Reached only when the id encodes to null or to more than 20 bytes.
            DiyDialUtilsFather.getHandler().post(new DiyBeanResultTask(this.callback, this.dialBean, 2));
        } catch (Exception e2) {
            // Any exception, such as a malformed key or a byte offset outside the number template,
            // is logged and posted as a DiyDataErrorTask with code 2.
            e2.printStackTrace();
            BleLog.logError("DiyDial", "getDiyDialData error: " + e2);
            if (DiyDialUtilsFather.getHandler() == null) {
                DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
            }
            DiyDialUtilsFather.getHandler().post(new DiyDataErrorTask(this.callback, e2, 2));
        }
    }
}
