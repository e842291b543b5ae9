/*
 * Builds an old-format DIY watch-face file from the resources in an OldDiyParamsBean and hands it
 * to a DiyDialDataCallBack. run asks DiyOldDialUtilsFather.generatePreview for a preview bitmap.
 * It then decides for each of four parts (functions, style, background, preview) whether the part
 * must be sent, by comparing its MD5 with the file records kept in the params'
 * DiyWatchFaceConfigBean when the dial ids match. It writes header fields, one table entry per
 * file (counted as 32 bytes each) with offsets into a data area, and then the file payloads. It
 * also rewrites the config records of every part it sends. Results and errors found in run are
 * posted through the handler that DiyOldDialUtilsFather shares, which is created on the main
 * looper if absent. Errors reported by generatePreview go straight to the callback.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.bean.DiyWatchFaceConfigBean.WatchFaceFileConfig;
import com.zaldevel.ble.bean.DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile;
import com.zaldevel.ble.bean.diydial.OldDiyParamsBean;
import com.zaldevel.ble.bean.diydial.OldDiyParamsBean.StyleResBean.StyleType;
import com.zaldevel.ble.bean.diydial.OldZhDiyDialBean;
import com.zaldevel.ble.callback.DiyDialDataCallBack;
import com.zaldevel.ble.callback.DiyDialPreviewCallBack;
import com.zaldevel.ble.utils.BleUtils;
import com.zaldevel.ble.utils.lzo.BmpCompressionUtils;
import com.zaldevel.ble.utils.lzo.LzoCrcUtils;
import com.zaldevel.ble.utils.lzo.LzoUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the inputs that run uses. The callback may be null, and every call to it in this class is
 * guarded by a null check.
 */
class DiyOldDialUtilsFatherClosure2 implements Runnable {
    /**
     * params is both input and output: run reads the resource bytes, bitmaps and style type from
     * it, and writes the updated file records and the all-files and not-need-file flags back into
     * its DiyWatchFaceConfigBean before the result is posted.
     */
    final OldDiyParamsBean params;
    final DiyDialDataCallBack callback;
    final OldZhDiyDialBean dialBean;

    /** Hands the packed dial file (or, when no file is needed, the changed config) to the callback. */
    public static void forwardDialData(OldDiyParamsBean params, DiyDialDataCallBack callback, byte[] bytes, OldZhDiyDialBean dialBean) {
        // This runs synchronously on the caller's thread, unlike the delivery in run. The
        // isNotNeedFile flag it reads is the one run sets when none of the four parts needs
        // sending.
        if (callback == null) {
            return;
        }
        if (params.getDiyWatchFaceConfigBean().isNotNeedFile()) {
            callback.onChangeConfig(params.getDiyWatchFaceConfigBean());
        } else {
            // Only this branch touches bytes, passing them through LzoUtils.mergeDialFile before
            // delivery, so bytes is not read when the config says no file is needed.
            callback.onDialData(dialBean.getId(), LzoUtils.getInstant().mergeDialFile(bytes), params.getDiyWatchFaceConfigBean());
        }
    }

    /**
     * Gives the same message that run posts when the id does not fit its 20-byte field, but calls
     * the callback directly. dialBean must be non-null whenever a callback is given, because its
     * id goes into the message.
     */
    public static void reportIdError(DiyDialDataCallBack callback, OldZhDiyDialBean dialBean) {
        if (callback != null) {
            callback.onError("illegal parameter: JsonStr id error: id = " + dialBean.getId());
        }
    }

    public DiyOldDialUtilsFatherClosure2(OldDiyParamsBean params, DiyDialDataCallBack callback, OldZhDiyDialBean dialBean) {
        this.params = params;
        this.callback = callback;
        this.dialBean = dialBean;
    }

    @Override
    public void run() {
        // Preview generation and all the packing sit inside this try. Any exception that
        // propagates out of generatePreview, including one from onDialPreview when that is called
        // before generatePreview returns, is logged and posted as an error.
        try {
            DiyOldDialUtilsFather.generatePreview(params, new DiyDialPreviewCallBack() {
                @Override
                public void onDialPreview(Bitmap preview) {
                    // An unusable preview stops the build before any config record has been
                    // changed, so params keeps its previous state.
                    if (preview == null || preview.getWidth() == 0 || preview.getHeight() == 0) {
                        // The shared handler is created lazily on the main looper. Every post in
                        // this class repeats this check first, so the handler exists before it is
                        // used.
                        if (DiyOldDialUtilsFather.getHandler() == null) {
                            DiyOldDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
                        }
                        DiyOldDialUtilsFather.getHandler().post(() -> {
                            if (callback != null) {
                                callback.onError("preview is null or width == 0 or height == 0");
                            }
                        });
                        return;
                    }
                    // outlist collects the header fields and file-table entries in order. inlist
                    // collects the file payloads, and its running total gives each entry's offset.
                    // The two lists are joined only at the end, with inlist after outlist.
                    ArrayList<byte[]> outlist = new ArrayList<>();
                    ArrayList<byte[]> inlist = new ArrayList<>();

                    // Header

                    // ID
                    byte[] relIdByte = BleUtils.string2Bytes(dialBean.getId());
                    // The id field is fixed at 20 bytes and zero-padded. For example, a 6-byte id
                    // fills bytes 0 to 5 and leaves 14 zeros. A null conversion, or an id longer
                    // than 20 bytes, posts an error and ends the build.
                    byte[] relIdBytes = new byte[20];
                    if (relIdByte == null || relIdByte.length > 20) {
                        if (DiyOldDialUtilsFather.getHandler() == null) {
                            DiyOldDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
                        }
                        DiyOldDialUtilsFather.getHandler().post(() -> {
                            if (callback != null) {
                                callback.onError("illegal parameter: JsonStr id error: id = " + dialBean.getId());
                            }
                        });
                        return;
                    }

                    System.arraycopy(relIdByte, 0, relIdBytes, 0, relIdByte.length);
                    outlist.add(relIdBytes);

                    // 表盘名
                    byte[] dialNameByte = BleUtils.string2Bytes(dialBean.getWatchName());
                    // The name field is fixed at 80 bytes. Longer names are cut at byte 80 and
                    // shorter ones are zero-padded.
                    byte[] dialName = new byte[80];
                    System.arraycopy(dialNameByte, 0, dialName, 0, dialNameByte.length > 80 ? 80 : dialNameByte.length);
                    outlist.add(dialName);

                    // 功能文件
                    boolean needSendFunctions = true;
                    byte[] functionsBin = params.getFunctionsResBean().getFunctionsBin();
                    WatchFaceFileConfig functionsFileConfig = params.getDiyWatchFaceConfigBean().getFunctionsFileConfig();
                    // A part is skipped only when its config has file records, the config id
                    // equals this dial's id, and the record whose fileNumber equals usedFileNumber
                    // has the same MD5 (uppercased hex) as the new bytes. If no record matches
                    // usedFileNumber, the flag stays false and the part is not sent. The style,
                    // background and preview checks below follow the same pattern.
                    if (functionsFileConfig != null && functionsFileConfig.getWatchFaceFiles() != null && !functionsFileConfig.getWatchFaceFiles().isEmpty() && TextUtils.equals(dialBean.getId(), params.getDiyWatchFaceConfigBean().getId())) {
                        Iterator<WatchFaceFile> it = functionsFileConfig.getWatchFaceFiles().iterator();
                        needSendFunctions = false;
                        while (it.hasNext()) {
                            WatchFaceFile watchFaceFile = it.next();
                            if (functionsFileConfig.getUsedFileNumber() == watchFaceFile.getFileNumber()) {
                                needSendFunctions = !TextUtils.equals(DiyOldDialUtilsFather.bytesToHexString(BleUtils.getBytesMD5(functionsBin)), watchFaceFile.getFileMd5().toUpperCase());
                                break;
                            }
                        }
                    }
                    // fileCount is the number of table entries. For example, if the functions and
                    // the style changed but the background and preview did not, it ends as 1 + 2 =
                    // 3.
                    int fileCount = needSendFunctions ? 1 : 0;

                    // 样式
                    byte[] styleBin = params.getStyleResBean().getStyleBin();
                    WatchFaceFileConfig styleFileConfig;
                    // The style type chooses which record set, number or pointer, the new style
                    // bytes are compared against. The other set is reset when the style is sent.
                    if (params.getStyleResBean().getType() == StyleType.NUMBER.getType()) {
                        styleFileConfig = params.getDiyWatchFaceConfigBean().getNumberFileConfig();
                    } else {
                        styleFileConfig = params.getDiyWatchFaceConfigBean().getPointerFileConfig();
                    }
                    boolean needSendStyle = true;
                    if (styleFileConfig != null && styleFileConfig.getWatchFaceFiles() != null && !styleFileConfig.getWatchFaceFiles().isEmpty() && TextUtils.equals(dialBean.getId(), params.getDiyWatchFaceConfigBean().getId())) {
                        Iterator<WatchFaceFile> it2 = styleFileConfig.getWatchFaceFiles().iterator();
                        needSendStyle = false;
                        while (it2.hasNext()) {
                            WatchFaceFile watchFaceFile = it2.next();
                            if (styleFileConfig.getUsedFileNumber() == watchFaceFile.getFileNumber()) {
                                needSendStyle = !TextUtils.equals(DiyOldDialUtilsFather.bytesToHexString(BleUtils.getBytesMD5(styleBin)), watchFaceFile.getFileMd5().toUpperCase());
                                break;
                            }
                        }
                    }
                    // the style takes two file entries
                    if (needSendStyle) {
                        // The second entry is the zero-length placeholder for the style type that
                        // is not in use, which is built further down.
                        fileCount += 2;
                    }

                    // 自定义背景. 处理 图片
                    Bitmap bitmap = params.getBackgroundResBean().getBackground();
                    // The MD5 is taken from the background before the overlay is drawn on it. The
                    // stored record therefore tracks the plain background, while the compressed
                    // bytes that are sent include the overlay.
                    String diyBackBmpStr = DiyDialUtils.getDiyBitmapMd5String(bitmap);
                    byte[] backMd5 = DiyDialUtils.getDiyBitmapMd5Bytes(bitmap);
                    if (params.getBackgroundResBean().getBackgroundOverlay() != null) {
                        bitmap = CustomClockSubUtils.overlayBitmap(bitmap, params.getBackgroundResBean().getBackgroundOverlay(), 0, 0);
                    }
                    byte[] backBmpCompressByte = BmpCompressionUtils.compressBitmap(bitmap);
                    boolean needSendDiyBack = false;
                    // If compression returns null, the background is neither compared, counted nor
                    // sent, and its config record is left unchanged.
                    if (backBmpCompressByte != null) {
                        WatchFaceFileConfig diyBackFileConfig = params.getDiyWatchFaceConfigBean().getBackgroundFileConfig();
                        needSendDiyBack = true;
                        if (diyBackFileConfig != null && diyBackFileConfig.getWatchFaceFiles() != null && !diyBackFileConfig.getWatchFaceFiles().isEmpty() && TextUtils.equals(dialBean.getId(), params.getDiyWatchFaceConfigBean().getId())) {
                            Iterator<WatchFaceFile> it3 = diyBackFileConfig.getWatchFaceFiles().iterator();
                            needSendDiyBack = false;
                            while (it3.hasNext()) {
                                WatchFaceFile watchFaceFile = it3.next();
                                if (diyBackFileConfig.getUsedFileNumber() == watchFaceFile.getFileNumber()) {
                                    // Here the stored MD5 is compared with the string from
                                    // getDiyBitmapMd5String, not with hex-encoded MD5 bytes of the
                                    // compressed data.
                                    needSendDiyBack = !TextUtils.equals(diyBackBmpStr, watchFaceFile.getFileMd5().toUpperCase());
                                    break;
                                }
                            }
                        }
                        if (needSendDiyBack) {
                            fileCount++;
                        }
                    }

                    // 自定义 表盘. 处理 图片
                    String diyBmpStr = DiyDialUtils.getDiyBitmapMd5String(preview);
                    byte[] diyBmpMd5Byte = DiyDialUtils.getDiyBitmapMd5Bytes(preview);
                    // The preview is scaled to getDiyDialPreviewWH, width then height, before
                    // compression. The MD5 used in the comparison above comes from the unscaled
                    // preview.
                    Bitmap dialPreviewRes = CustomClockSubUtils.scaleBitmap(preview, dialBean.getDiyDialPreviewWH()[0], dialBean.getDiyDialPreviewWH()[1]);
                    byte[] backBmpByte = BmpCompressionUtils.compressBitmap(dialPreviewRes);
                    boolean needSendPreview = false;
                    if (backBmpByte != null) {
                        WatchFaceFileConfig diyFileConfig = params.getDiyWatchFaceConfigBean().getPreviewFileConfig();
                        needSendPreview = true;
                        if (diyFileConfig != null && diyFileConfig.getWatchFaceFiles() != null && !diyFileConfig.getWatchFaceFiles().isEmpty() && TextUtils.equals(dialBean.getId(), params.getDiyWatchFaceConfigBean().getId())) {
                            Iterator<WatchFaceFile> it4 = diyFileConfig.getWatchFaceFiles().iterator();
                            needSendPreview = false;
                            while (it4.hasNext()) {
                                WatchFaceFile watchFaceFile = it4.next();
                                if (diyFileConfig.getUsedFileNumber() == watchFaceFile.getFileNumber()) {
                                    // a changed preview is only sent together with a changed background or style
                                    needSendPreview = !TextUtils.equals(diyBmpStr, watchFaceFile.getFileMd5().toUpperCase()) && (needSendDiyBack || needSendStyle);
                                    break;
                                }
                            }
                        }
                        if (needSendPreview) {
                            fileCount++;
                        }
                    }

                    // 是否发送全部文件
                    outlist.add(new byte[]{(byte) (needSendFunctions && needSendStyle && needSendPreview && needSendDiyBack ? 1 : 0)});
                    // 表盘版本
                    outlist.add(new byte[]{(byte) dialBean.getWatchVersion()});
                    // 文件数量
                    outlist.add(new byte[]{(byte) fileCount});

                    // 文件个数 * 32
                    int paramLength = fileCount * 32;
                    // The length field counts the header bytes so far, the 32-byte table entries
                    // and its own 4 bytes. For example, 20 id + 80 name + 3 one-byte fields = 103;
                    // with 3 files that adds 96, giving 103 + 96 + 4 = 203. This equals the data
                    // offset computed next, where the first payload starts.
                    outlist.add(BleUtils.int2Bytes(BinUtils.totalLength(outlist) + paramLength + 4, 4, false));

                    // 文件数据的起始偏移
                    int dataOffset = paramLength + BinUtils.totalLength(outlist);

                    // Each entry's offset is dataOffset plus the payload bytes already queued in
                    // inlist. Entries and payloads must therefore be added in the same order:
                    // functions, style, background, preview.
                    if (needSendFunctions) {
                        int fileType = 0x04, fileNumber = 0x65;
                        outlist.add(DiyOldDialUtilsFather.buildDialHeader(fileType, fileNumber, false, true, LzoCrcUtils.getCrc(functionsBin), BleUtils.getBytesMD5(functionsBin), functionsBin.length, dataOffset + BinUtils.totalLength(inlist)));
                        inlist.add(functionsBin);
                        // After a part is sent, its config is brought in line with the new file. A
                        // missing config or an empty list gets one blank record, and every record
                        // whose fileNumber is 0 or this file's number takes the new number, size
                        // and MD5. The style, background and preview blocks repeat this update.
                        if (functionsFileConfig == null) {
                            functionsFileConfig = new WatchFaceFileConfig();
                        }
                        if (functionsFileConfig.getWatchFaceFiles() == null) {
                            functionsFileConfig.setWatchFaceFiles(new ArrayList<>());
                        }
                        if (functionsFileConfig.getWatchFaceFiles().isEmpty()) {
                            functionsFileConfig.getWatchFaceFiles().add(new WatchFaceFile());
                        }
                        // watchFaceNumber becomes the record count, which is at least 1 here
                        // because an empty list was given a blank record.
                        functionsFileConfig.setWatchFaceNumber(functionsFileConfig.getWatchFaceFiles().size());
                        functionsFileConfig.setUsedFileNumber(fileNumber);
                        for (WatchFaceFile watchFaceFile : functionsFileConfig.getWatchFaceFiles()) {
                            if (watchFaceFile.getFileNumber() == 0 || watchFaceFile.getFileNumber() == fileNumber) {
                                watchFaceFile.setFileNumber(fileNumber);
                                watchFaceFile.setFileSize(functionsBin.length);
                                watchFaceFile.setFileMd5(DiyOldDialUtilsFather.bytesToHexString(BleUtils.getBytesMD5(functionsBin)));
                            }
                        }
                        params.getDiyWatchFaceConfigBean().setFunctionsFileConfig(functionsFileConfig);
                    }

                    if (needSendStyle) {
                        int styleFileType;
                        int styleFileNumber;
                        int emptyFileType;
                        int emptyFileNumber;
                        // Number style writes its data as type 6, number 121 and leaves type 5,
                        // number 111 empty; pointer style does the reverse. Both style slots
                        // therefore appear in the table whenever the style is sent.
                        if (params.getStyleResBean().getType() == StyleType.NUMBER.getType()) {
                            styleFileType = 6;
                            styleFileNumber = 121;
                            emptyFileType = 5;
                            emptyFileNumber = 111;
                        } else {
                            styleFileType = 5;
                            styleFileNumber = 111;
                            emptyFileType = 6;
                            emptyFileNumber = 121;
                        }

                        outlist.add(DiyOldDialUtilsFather.buildDialHeader(styleFileType, styleFileNumber, false, true, LzoCrcUtils.getCrc(styleBin), BleUtils.getBytesMD5(styleBin), styleBin.length, dataOffset + BinUtils.totalLength(inlist)));
                        inlist.add(styleBin);

                        byte[] tempByte = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 0};
                        byte[] tempByte2 = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0, (byte) 0};
                        // The placeholder entry has a zero CRC, a zero MD5 and size 0. Nothing is
                        // added to inlist for it, so its offset points just past the style
                        // payload.
                        outlist.add(DiyOldDialUtilsFather.buildDialHeader(emptyFileType, emptyFileNumber, false, false, tempByte, tempByte2, 0, dataOffset + BinUtils.totalLength(inlist)));

                        WatchFaceFileConfig stylePositionConfig;
                        if (styleFileConfig == null) {
                            stylePositionConfig = new WatchFaceFileConfig();
                        } else {
                            stylePositionConfig = styleFileConfig;
                        }
                        if (stylePositionConfig.getWatchFaceFiles() == null) {
                            stylePositionConfig.setWatchFaceFiles(new ArrayList<>());
                        }
                        if (stylePositionConfig.getWatchFaceFiles().isEmpty()) {
                            stylePositionConfig.getWatchFaceFiles().add(new WatchFaceFile());
                        }
                        stylePositionConfig.setWatchFaceNumber(stylePositionConfig.getWatchFaceFiles().size());
                        stylePositionConfig.setUsedFileNumber(styleFileNumber);
                        for (WatchFaceFile watchFaceFile : stylePositionConfig.getWatchFaceFiles()) {
                            if (watchFaceFile.getFileNumber() == 0 || watchFaceFile.getFileNumber() == styleFileNumber) {
                                watchFaceFile.setFileNumber(styleFileNumber);
                                watchFaceFile.setFileSize(styleBin.length);
                                watchFaceFile.setFileMd5(DiyOldDialUtilsFather.bytesToHexString(BleUtils.getBytesMD5(styleBin)));
                            }
                        }
                        // The chosen style's record set replaces the matching config field and the
                        // other set is reset to an empty config, so only one style type keeps file
                        // records.
                        if (params.getStyleResBean().getType() == StyleType.NUMBER.getType()) {
                            params.getDiyWatchFaceConfigBean().setNumberFileConfig(stylePositionConfig);
                            params.getDiyWatchFaceConfigBean().setPointerFileConfig(new WatchFaceFileConfig());
                        } else {
                            params.getDiyWatchFaceConfigBean().setPointerFileConfig(stylePositionConfig);
                            params.getDiyWatchFaceConfigBean().setNumberFileConfig(new WatchFaceFileConfig());
                        }
                    }

                    if (needSendDiyBack) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        if (width != 0 && height != 0) {
                            byte[] param21 = DiyOldDialUtilsFather.buildParamPacket(0, 0, width, height, backBmpCompressByte.length);
                            // The payload is the parameter packet followed by the compressed
                            // bitmap. The CRC and size cover both, while the MD5 is the one taken
                            // before the overlay was drawn.
                            outlist.add(DiyOldDialUtilsFather.buildDialHeader(0x02, 1, false, true, LzoCrcUtils.getCrc(BleUtils.byteMerger(param21, backBmpCompressByte)), backMd5, backBmpCompressByte.length + param21.length, dataOffset + BinUtils.totalLength(inlist)));
                            inlist.add(param21);
                            inlist.add(backBmpCompressByte);
                        }
                        WatchFaceFileConfig diyBackFileConfig = params.getDiyWatchFaceConfigBean().getBackgroundFileConfig();
                        if (diyBackFileConfig == null) {
                            diyBackFileConfig = new WatchFaceFileConfig();
                        }
                        if (diyBackFileConfig.getWatchFaceFiles() == null) {
                            diyBackFileConfig.setWatchFaceFiles(new ArrayList<>());
                        }
                        if (diyBackFileConfig.getWatchFaceFiles().isEmpty()) {
                            diyBackFileConfig.getWatchFaceFiles().add(new WatchFaceFile());
                        }
                        diyBackFileConfig.setWatchFaceNumber(diyBackFileConfig.getWatchFaceFiles().size());
                        diyBackFileConfig.setUsedFileNumber(1);
                        for (WatchFaceFile watchFaceFile : diyBackFileConfig.getWatchFaceFiles()) {
                            if (watchFaceFile.getFileNumber() == 0 || watchFaceFile.getFileNumber() == 1) {
                                watchFaceFile.setFileNumber(1);
                                watchFaceFile.setFileSize(backBmpCompressByte.length);
                                watchFaceFile.setFileMd5(diyBackBmpStr);
                            }
                        }
                        params.getDiyWatchFaceConfigBean().setBackgroundFileConfig(diyBackFileConfig);
                    }
                    if (needSendPreview) {
                        int width2 = dialPreviewRes.getWidth();
                        int height2 = dialPreviewRes.getHeight();
                        // The preview's packet carries the offset from getDiyDialPreviewOffsetWH
                        // and the scaled width and height. The CRC and length cover the packet
                        // plus the compressed bytes.
                        byte[] param21 = DiyOldDialUtilsFather.buildParamPacket(dialBean.getDiyDialPreviewOffsetWH()[0], dialBean.getDiyDialPreviewOffsetWH()[1], width2, height2, backBmpByte.length);
                        outlist.add(DiyOldDialUtilsFather.buildDialHeader(3, 0x33, false, true, LzoCrcUtils.getCrc(BleUtils.byteMerger(param21, backBmpByte)), diyBmpMd5Byte, backBmpByte.length + param21.length, dataOffset + BinUtils.totalLength(inlist)));
                        inlist.add(param21);
                        inlist.add(backBmpByte);

                        WatchFaceFileConfig diyFileConfig = params.getDiyWatchFaceConfigBean().getPreviewFileConfig();
                        if (diyFileConfig == null) {
                            diyFileConfig = new WatchFaceFileConfig();
                        }
                        if (diyFileConfig.getWatchFaceFiles() == null) {
                            diyFileConfig.setWatchFaceFiles(new ArrayList<>());
                        }
                        if (diyFileConfig.getWatchFaceFiles().isEmpty()) {
                            diyFileConfig.getWatchFaceFiles().add(new WatchFaceFile());
                        }
                        diyFileConfig.setWatchFaceNumber(diyFileConfig.getWatchFaceFiles().size());
                        diyFileConfig.setUsedFileNumber(51);
                        for (WatchFaceFile watchFaceFile : diyFileConfig.getWatchFaceFiles()) {
                            if (watchFaceFile.getFileNumber() == 0 || watchFaceFile.getFileNumber() == 51) {
                                watchFaceFile.setFileNumber(51);
                                watchFaceFile.setFileSize(backBmpByte.length);
                                // The record stores the MD5 of the scaled bitmap that was
                                // compressed and sent.
                                watchFaceFile.setFileMd5(DiyDialUtils.getDiyBitmapMd5String(dialPreviewRes));
                            }
                        }
                        params.getDiyWatchFaceConfigBean().setPreviewFileConfig(diyFileConfig);
                    }
                    // The payloads follow the header and the entry table, which is where the
                    // computed offsets point.
                    if (inlist.size() > 0) {
                        outlist.addAll(inlist);
                    }
                    byte[] dialData = BinUtils.joinBytes(outlist);
                    // Both flags are recomputed from the four decisions on each run. The posted
                    // task reads isNotNeedFile to choose between onChangeConfig and onDialData.
                    params.getDiyWatchFaceConfigBean().setAllFiles(needSendFunctions && needSendStyle && needSendPreview && needSendDiyBack);
                    params.getDiyWatchFaceConfigBean().setNotNeedFile(!needSendFunctions && !needSendStyle && !needSendPreview && !needSendDiyBack);
                    if (DiyOldDialUtilsFather.getHandler() == null) {
                        DiyOldDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
                    }
                    // The merge runs inside the posted task, so it runs on the main looper's
                    // thread together with the callback.
                    DiyOldDialUtilsFather.getHandler().post(() -> {
                        if (params.getDiyWatchFaceConfigBean().isNotNeedFile()) {
                            if (callback != null) {
                                callback.onChangeConfig(params.getDiyWatchFaceConfigBean());
                            }
                        } else {
                            byte[] mergedData = LzoUtils.getInstant().mergeDialFile(dialData);
                            if (callback != null) {
                                callback.onDialData(dialBean.getId(), mergedData, params.getDiyWatchFaceConfigBean());
                            }
                        }
                    });
                }

                @Override
                public void onError(String err) {
                    // This error from preview generation is passed on as is, without going through
                    // the handler, on whichever thread generatePreview reports it.
                    if (callback != null) {
                        callback.onError(err);
                    }
                }
            });
        } catch (Exception e) {
            // Failures are printed, logged under the DiyDial tag and posted to the callback with
            // the exception text.
            e.printStackTrace();
            StringBuilder builder = new StringBuilder();
            builder.append("getDiyDialData error: ");
            builder.append(e);
            BleLog.logError("DiyDial", builder.toString());
            if (DiyOldDialUtilsFather.getHandler() == null) {
                DiyOldDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
            }
            DiyOldDialUtilsFather.getHandler().post(() -> {
                if (callback != null) {
                    callback.onError("getDiyDialData error: " + e);
                }
            });
        }
    }
}
