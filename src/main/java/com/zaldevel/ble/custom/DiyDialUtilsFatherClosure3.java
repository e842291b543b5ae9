/*
 * Builds a binary DIY watch face package from a dial description, a function file, a pointer file,
 * a background bitmap and a preview bitmap, including only the pieces whose MD5 differs from what
 * the locally stored config records. run() first checks the version and id, then decides piece by
 * piece what to include. It then lays out a fixed header (id, name, flags, version, file count,
 * data-start offset), a table of file info entries, optional padding, and finally the file data in
 * the same order as the entries. For every piece it includes, it rewrites the matching config
 * inside localDialBean so that the stored state matches what was sent. Results and most errors are
 * posted to a main-looper Handler shared through DiyDialUtilsFather.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;
import com.zaldevel.ble.bean.DiyWatchFaceConfigBean.WatchFaceFileConfig;
import com.zaldevel.ble.bean.DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile;
import com.zaldevel.ble.bean.diydial.NewZhDiyDialBean;
import com.zaldevel.ble.callback.DiyDialDataCallBack;
import com.zaldevel.ble.custom.colckvff.ImageUtils;
import com.zaldevel.ble.utils.BleUtils;
import com.zaldevel.ble.utils.lzo.BmpCompressionUtils;
import com.zaldevel.ble.utils.lzo.LzoCrcUtils;
import com.zaldevel.ble.utils.lzo.LzoUtils;

import java.util.ArrayList;

/**
 * Holds all inputs for one package build so the work can run as a Runnable on another thread.
 * localDialBean is both read (to compare MD5s) and changed (to record what was sent), so the
 * caller sees those changes.
 */
class DiyDialUtilsFatherClosure3 implements Runnable {
    final NewZhDiyDialBean dialBean;
    final DiyDialDataCallBack callBack;
    /**
     * Sent unchanged as file 101; its CRC and MD5 are computed from these exact bytes.
     */
    final byte[] functionFileByte;
    final DiyWatchFaceConfigBean localDialBean;
    /**
     * Sent unchanged as file 111, followed by an empty entry numbered 121.
     */
    final byte[] pointerFileByte;
    /**
     * Full-size background; encoded according to the version before it is sent.
     */
    final Bitmap background;
    /**
     * Scaled to the dial's thumbnail size before it is encoded; the unscaled bitmap supplies the
     * MD5 used in the comparison and in the file info.
     */
    final Bitmap dialPreview;

    public DiyDialUtilsFatherClosure3(final NewZhDiyDialBean dialBean, final DiyDialDataCallBack callBack, final byte[] functionFileByte, final DiyWatchFaceConfigBean localDialBean, final byte[] pointerFileByte, final Bitmap background, final Bitmap dialPreview) {
        this.dialBean = dialBean;
        this.callBack = callBack;
        this.functionFileByte = functionFileByte;
        this.localDialBean = localDialBean;
        this.pointerFileByte = pointerFileByte;
        this.background = background;
        this.dialPreview = dialPreview;
    }

    @Override
    public void run() {
        try {
            // Only versions 1 and 2 have an encoding path below. Any other value stops here, and
            // this error callback is invoked directly on the running thread rather than posted to
            // the handler.
            int version = this.dialBean.getWatchVersion();
            if (version != 1 && version != 2) {
                DiyDialDataCallBack back = this.callBack;
                if (back != null) {
                    back.onError("version not support:" + version);
                }
                return;
            }
            // header part: name, flags, file infos
            ArrayList<byte[]> finiteResourceList = new ArrayList<>();
            // data part: the file contents appended after the headers
            ArrayList<byte[]> list = new ArrayList<>();
            // The id fills a fixed 20-byte field. A null or longer encoding is rejected; a shorter
            // one is zero-padded because the new array starts zeroed.
            byte[] bytes = BleUtils.string2Bytes(this.dialBean.getId());
            if (bytes == null || bytes.length > 20) {
                // The main-looper handler is created lazily the first time it is needed and then
                // reused through DiyDialUtilsFather.
                if (DiyDialUtilsFather.getHandler() == null) {
                    DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
                }
                Handler handler = DiyDialUtilsFather.getHandler();
                DiyDialDataCallBack back = this.callBack;
                NewZhDiyDialBean bean = this.dialBean;
                handler.post(() -> {
                    if (back != null) {
                        back.onError("illegal parameter: JsonStr id error: id = " + bean.getId());
                    }
                });
                return;
            }
            byte[] b = new byte[20];
            System.arraycopy(bytes, 0, b, 0, bytes.length);
            finiteResourceList.add(b);
            bytes = BleUtils.string2Bytes(this.dialBean.getWatchName());
            // The name field is 80 bytes. Longer encodings are cut to 80 bytes and shorter ones
            // are zero-padded.
            byte[] b2 = new byte[80];
            int length = bytes.length <= 80 ? bytes.length : 80;
            System.arraycopy(bytes, 0, b2, 0, length);
            finiteResourceList.add(b2);

            // The function file is resent unless the stored config belongs to the same dial id and
            // its in-use entry has the same MD5, compared as uppercase hex. If no entry matches
            // the used file number, the loop finds nothing and the file is skipped.
            WatchFaceFileConfig mWatchFaceFileConfig = this.localDialBean.getFunctionsFileConfig();
            boolean addFunctionFile = false;
            if (mWatchFaceFileConfig != null && mWatchFaceFileConfig.getWatchFaceFiles() != null
                    && !mWatchFaceFileConfig.getWatchFaceFiles().isEmpty()
                    && TextUtils.equals(this.dialBean.getId(), this.localDialBean.getId())) {
                for (WatchFaceFile watchFaceFile : mWatchFaceFileConfig.getWatchFaceFiles()) {
                    if (mWatchFaceFileConfig.getUsedFileNumber() == watchFaceFile.getFileNumber()) {
                        if (!TextUtils.equals(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(this.functionFileByte)), watchFaceFile.getFileMd5().toUpperCase())) {
                            addFunctionFile = true;
                        }
                        break;
                    }
                }
            } else {
                addFunctionFile = true;
            }

            // Same decision for the pointer file, based on its own config and bytes.
            WatchFaceFileConfig pointerFileConfig = this.localDialBean.getPointerFileConfig();
            boolean addPointerFile = false;
            if (pointerFileConfig != null && pointerFileConfig.getWatchFaceFiles() != null
                    && !pointerFileConfig.getWatchFaceFiles().isEmpty()
                    && TextUtils.equals(this.dialBean.getId(), this.localDialBean.getId())) {
                for (WatchFaceFile watchFaceFile2 : pointerFileConfig.getWatchFaceFiles()) {
                    if (pointerFileConfig.getUsedFileNumber() == watchFaceFile2.getFileNumber()) {
                        if (!TextUtils.equals(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(this.pointerFileByte)), watchFaceFile2.getFileMd5().toUpperCase())) {
                            addPointerFile = true;
                        }
                        break;
                    }
                }
            } else {
                addPointerFile = true;
            }
            // the pointer file is followed by an extra empty file entry, so it counts twice
            int fileCount2 = (addFunctionFile ? 1 : 0) + (addPointerFile ? 2 : 0);

            // Both background MD5 forms come from the unencoded Bitmap via DiyDialUtils, so the
            // comparison does not depend on which version's encoding is used.
            String diyBitmapMd5String = DiyDialUtils.getDiyBitmapMd5String(this.background);
            byte[] diyBitmapMd5Bytes = DiyDialUtils.getDiyBitmapMd5Bytes(this.background);
            byte[] bitmapAlphaPix;
            // Version 1 uses BmpCompressionUtils and version 2 uses ImageUtils. A null result from
            // either encoder leaves addBgFile false, so the background is neither counted nor
            // sent.
            if (version == 1) {
                bitmapAlphaPix = BmpCompressionUtils.compressBitmap(this.background);
            } else if (version == 2) {
                bitmapAlphaPix = ImageUtils.INSTANCE.getBitmapAlphaPix(this.background);
            } else {
                bitmapAlphaPix = null;
            }
            boolean addBgFile = false;
            if (bitmapAlphaPix != null) {
                WatchFaceFileConfig backgroundFileConfig = this.localDialBean.getBackgroundFileConfig();
                // The background also differs from the other pieces in one more way: besides an
                // MD5 mismatch, a stored overlay MD5 that is not empty forces a resend. A sent
                // background records an empty overlay MD5 further below.
                if (backgroundFileConfig == null || backgroundFileConfig.getWatchFaceFiles() == null
                        || backgroundFileConfig.getWatchFaceFiles().isEmpty()
                        || !TextUtils.equals(this.dialBean.getId(), this.localDialBean.getId())) {
                    addBgFile = true;
                } else {
                    for (WatchFaceFile watchFaceFile3 : backgroundFileConfig.getWatchFaceFiles()) {
                        if (backgroundFileConfig.getUsedFileNumber() == watchFaceFile3.getFileNumber()) {
                            if (!TextUtils.equals(diyBitmapMd5String, watchFaceFile3.getFileMd5().toUpperCase())
                                    || !TextUtils.equals("", watchFaceFile3.getBackgroundOverlayMd5().toUpperCase())) {
                                addBgFile = true;
                            }
                            break;
                        }
                    }
                }
                if (addBgFile) {
                    fileCount2++;
                }
            }

            String diyBitmapMd5String2 = DiyDialUtils.getDiyBitmapMd5String(this.dialPreview);
            byte[] diyBitmapMd5Bytes2 = DiyDialUtils.getDiyBitmapMd5Bytes(this.dialPreview);
            // The thumbnail width and height are taken from index 0 and index 1 of
            // getDiyThumbnailWH.
            Bitmap scaleDialPreview = CustomClockSubUtils.scaleBitmap(this.dialPreview, this.dialBean.getDiyThumbnailWH()[0], this.dialBean.getDiyThumbnailWH()[1]);
            byte[] bitmapAlphaPix2;
            if (version == 1) {
                bitmapAlphaPix2 = BmpCompressionUtils.compressBitmap(scaleDialPreview);
            } else if (version == 2) {
                bitmapAlphaPix2 = ImageUtils.INSTANCE.getBitmapAlphaPix(scaleDialPreview);
            } else {
                bitmapAlphaPix2 = null;
            }
            boolean addPreviewFile = false;
            if (bitmapAlphaPix2 != null) {
                WatchFaceFileConfig previewFileConfig = this.localDialBean.getPreviewFileConfig();
                // A missing config or a config for another id always sends the preview. With the
                // same id, a changed preview is only sent when the background or the pointer is
                // also being sent; a preview change alone adds nothing.
                if (previewFileConfig == null || previewFileConfig.getWatchFaceFiles() == null
                        || previewFileConfig.getWatchFaceFiles().isEmpty()
                        || !TextUtils.equals(this.dialBean.getId(), this.localDialBean.getId())) {
                    addPreviewFile = true;
                } else {
                    for (WatchFaceFile watchFaceFile4 : previewFileConfig.getWatchFaceFiles()) {
                        if (previewFileConfig.getUsedFileNumber() == watchFaceFile4.getFileNumber()) {
                            if (!TextUtils.equals(diyBitmapMd5String2, watchFaceFile4.getFileMd5().toUpperCase())
                                    && (addBgFile || addPointerFile)) {
                                addPreviewFile = true;
                            }
                            break;
                        }
                    }
                }
                if (addPreviewFile) {
                    fileCount2++;
                }
            }

            // This flag byte is 1 only when all four pieces are sent, the same condition later
            // stored as allFiles.
            finiteResourceList.add(new byte[]{(byte) (addFunctionFile && addPointerFile && addPreviewFile && addBgFile ? 1 : 0)});
            finiteResourceList.add(new byte[]{(byte) version});
            // Counts info entries rather than pieces, so the pointer contributes two.
            finiteResourceList.add(new byte[]{(byte) fileCount2});
            // version 2 aligns the start of the file data to 4 bytes
            int padding;
            int length2;
            // Padding makes the header plus the info table end on a 4-byte boundary. Example:
            // 20+80+1+1+1 = 103 bytes so far, plus the 4-byte offset field gives 107. With
            // function, background and preview sent (3 × 32 = 96 bytes of info), 203 % 4 = 3, so
            // padding = 1.
            if (version == 2 && (length2 = BinUtils.totalLength(finiteResourceList) + 4 + (addFunctionFile ? 32 : 0) + (addPointerFile ? 32 : 0)
                    + (addPreviewFile ? 32 : 0) + (addBgFile ? 32 : 0)) % 4 != 0) {
                padding = 4 - length2 % 4;
            } else {
                padding = 0;
            }
            int fileInfoLength = fileCount2 * 32;
            // This 4-byte field holds the offset where file data starts; in the example, 103 + 4 +
            // 96 + 1 = 204. It is added before headerLength is measured, so headerLength includes
            // it (107 in the example).
            finiteResourceList.add(BleUtils.int2Bytes(BinUtils.totalLength(finiteResourceList) + 4 + fileInfoLength + padding, 4, false));
            int headerLength = BinUtils.totalLength(finiteResourceList);

            if (addFunctionFile) {
                // Each entry's offset is taken from the data already in list before this file's
                // bytes are appended, so entries and data must be added in the same order. In the
                // example, this first data file starts at 107 + 96 + 0 + 1 = 204.
                finiteResourceList.add(DiyDialUtilsFather.buildFileInfo(4, 101, false, true, LzoCrcUtils.calculateCrc(this.functionFileByte), BleUtils.getBytesMD5(this.functionFileByte),
                        this.functionFileByte.length, fileInfoLength + headerLength + BinUtils.totalLength(list) + padding));
                list.add(this.functionFileByte);
                // Records the sent file in the local config: create the config and its list if
                // absent, ensure at least one entry exists, mark 101 as used, and update any entry
                // numbered 0 or 101 with the new size and MD5.
                if (mWatchFaceFileConfig == null) {
                    mWatchFaceFileConfig = new WatchFaceFileConfig();
                }
                if (mWatchFaceFileConfig.getWatchFaceFiles() == null) {
                    mWatchFaceFileConfig.setWatchFaceFiles(new ArrayList<>());
                }
                if (mWatchFaceFileConfig.getWatchFaceFiles().isEmpty()) {
                    mWatchFaceFileConfig.getWatchFaceFiles().add(new WatchFaceFile());
                }
                mWatchFaceFileConfig.setWatchFaceNumber(mWatchFaceFileConfig.getWatchFaceFiles().size());
                mWatchFaceFileConfig.setUsedFileNumber(101);
                for (WatchFaceFile functionsFile2 : mWatchFaceFileConfig.getWatchFaceFiles()) {
                    if (functionsFile2.getFileNumber() == 0 || functionsFile2.getFileNumber() == 101) {
                        functionsFile2.setFileNumber(101);
                        functionsFile2.setFileSize(this.functionFileByte.length);
                        functionsFile2.setFileMd5(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(this.functionFileByte)));
                    }
                }
                this.localDialBean.setFunctionsFileConfig(mWatchFaceFileConfig);
            }
            if (addPointerFile) {
                byte[] crc = LzoCrcUtils.calculateCrc(this.pointerFileByte);
                byte[] md5 = BleUtils.getBytesMD5(this.pointerFileByte);
                int pointerLength = this.pointerFileByte.length;
                int allLength = fileInfoLength + headerLength;
                // The pointer entry points at the start of the pointer data. The entry after it is
                // computed once list already holds the pointer bytes, so its offset lands just
                // past them, with size 0 and zeroed CRC and MD5.
                finiteResourceList.add(DiyDialUtilsFather.buildFileInfo(5, 111, false, true, crc, md5, pointerLength, BinUtils.totalLength(list) + allLength + padding));
                list.add(this.pointerFileByte);
                // empty entry following the pointer file
                finiteResourceList.add(DiyDialUtilsFather.buildFileInfo(6, 121, false, false, new byte[]{0, 0, 0, 0},
                        new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, 0, allLength + BinUtils.totalLength(list) + padding));
                if (pointerFileConfig == null) {
                    pointerFileConfig = new WatchFaceFileConfig();
                }
                if (pointerFileConfig.getWatchFaceFiles() == null) {
                    pointerFileConfig.setWatchFaceFiles(new ArrayList<>());
                }
                if (pointerFileConfig.getWatchFaceFiles().isEmpty()) {
                    pointerFileConfig.getWatchFaceFiles().add(new WatchFaceFile());
                }
                pointerFileConfig.setWatchFaceNumber(pointerFileConfig.getWatchFaceFiles().size());
                pointerFileConfig.setUsedFileNumber(111);
                for (WatchFaceFile pointerFile2 : pointerFileConfig.getWatchFaceFiles()) {
                    if (pointerFile2.getFileNumber() == 0 || pointerFile2.getFileNumber() == 111) {
                        pointerFile2.setFileNumber(111);
                        pointerFile2.setFileSize(this.pointerFileByte.length);
                        pointerFile2.setFileMd5(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(this.pointerFileByte)));
                    }
                }
                this.localDialBean.setPointerFileConfig(pointerFileConfig);
                // Sending a pointer file also replaces the number file config with a new, empty
                // one.
                WatchFaceFileConfig mWatchFaceFileConfig2 = new WatchFaceFileConfig();
                this.localDialBean.setNumberFileConfig(mWatchFaceFileConfig2);
            }
            if (addBgFile) {
                int width = this.background.getWidth();
                int hight = this.background.getHeight();
                if (width != 0 && hight != 0) {
                    // The image header carries origin 0,0, the bitmap size and the encoded length.
                    // The CRC covers header plus pixels, the MD5 is the bitmap's, and the declared
                    // size is the sum of both parts.
                    byte[] imageHeader = DiyDialUtilsFather.buildImageHeader(0, 0, width, hight, bitmapAlphaPix.length);
                    finiteResourceList.add(DiyDialUtilsFather.buildFileInfo(2, 1, false, true, LzoCrcUtils.calculateCrc(BleUtils.byteMerger(imageHeader, bitmapAlphaPix)),
                            diyBitmapMd5Bytes, bitmapAlphaPix.length + imageHeader.length, fileInfoLength + headerLength + BinUtils.totalLength(list) + padding));
                    list.add(imageHeader);
                    list.add(bitmapAlphaPix);
                }
                // The stored size is the encoded pixel length alone, without the image header, and
                // the overlay MD5 is reset to empty.
                WatchFaceFileConfig preFileConfig = this.localDialBean.getBackgroundFileConfig();
                if (preFileConfig == null) {
                    preFileConfig = new WatchFaceFileConfig();
                }
                if (preFileConfig.getWatchFaceFiles() == null) {
                    preFileConfig.setWatchFaceFiles(new ArrayList<>());
                }
                if (preFileConfig.getWatchFaceFiles().isEmpty()) {
                    preFileConfig.getWatchFaceFiles().add(new WatchFaceFile());
                }
                preFileConfig.setWatchFaceNumber(preFileConfig.getWatchFaceFiles().size());
                preFileConfig.setUsedFileNumber(1);
                for (WatchFaceFile preFile2 : preFileConfig.getWatchFaceFiles()) {
                    if (preFile2.getFileNumber() == 0 || preFile2.getFileNumber() == 1) {
                        preFile2.setFileNumber(1);
                        preFile2.setFileSize(bitmapAlphaPix.length);
                        preFile2.setFileMd5(diyBitmapMd5String);
                        preFile2.setBackgroundOverlayMd5("");
                    }
                }
                this.localDialBean.setBackgroundFileConfig(preFileConfig);
            }
            if (addPreviewFile) {
                int width = scaleDialPreview.getWidth();
                int height = scaleDialPreview.getHeight();
                // The preview header uses the dial's preview offset rather than 0,0. The stored
                // MD5 is computed from the scaled bitmap.
                byte[] previewDataUnit = DiyDialUtilsFather.buildImageHeader(this.dialBean.getDiyDialPreviewOffsetWH()[0],
                        this.dialBean.getDiyDialPreviewOffsetWH()[1], width, height, bitmapAlphaPix2.length);
                finiteResourceList.add(DiyDialUtilsFather.buildFileInfo(3, 51, false, true, LzoCrcUtils.calculateCrc(BleUtils.byteMerger(previewDataUnit, bitmapAlphaPix2)),
                        diyBitmapMd5Bytes2, bitmapAlphaPix2.length + previewDataUnit.length, fileInfoLength + headerLength + BinUtils.totalLength(list) + padding));
                list.add(previewDataUnit);
                list.add(bitmapAlphaPix2);
                WatchFaceFileConfig pfConfig = this.localDialBean.getPreviewFileConfig();
                if (pfConfig == null) {
                    pfConfig = new WatchFaceFileConfig();
                }
                if (pfConfig.getWatchFaceFiles() == null) {
                    pfConfig.setWatchFaceFiles(new ArrayList<>());
                }
                if (pfConfig.getWatchFaceFiles().isEmpty()) {
                    pfConfig.getWatchFaceFiles().add(new WatchFaceFile());
                }
                pfConfig.setWatchFaceNumber(pfConfig.getWatchFaceFiles().size());
                pfConfig.setUsedFileNumber(51);
                for (WatchFaceFile pfConfigFile2 : pfConfig.getWatchFaceFiles()) {
                    if (pfConfigFile2.getFileNumber() == 0 || pfConfigFile2.getFileNumber() == 51) {
                        pfConfigFile2.setFileNumber(51);
                        pfConfigFile2.setFileSize(bitmapAlphaPix2.length);
                        pfConfigFile2.setFileMd5(DiyDialUtils.getDiyBitmapMd5String(scaleDialPreview));
                    }
                }
                this.localDialBean.setPreviewFileConfig(pfConfig);
            }
            // The file data follows all header and info entries and the padding, in the same order
            // their offsets were computed.
            if (padding > 0) {
                // Zero bytes that fill the gap counted into every offset above.
                finiteResourceList.add(new byte[padding]);
            }
            if (list.size() > 0) {
                finiteResourceList.addAll(list);
            }
            // Joins header, info table, padding and data into one buffer, in list order.
            final byte[] allFile = BinUtils.joinBytes(finiteResourceList);
            // Both flags are set on the shared config before posting, because the posted lambda
            // reads notNeedFile.
            this.localDialBean.setAllFiles(addFunctionFile && addPointerFile && addPreviewFile && addBgFile);
            this.localDialBean.setNotNeedFile(!addFunctionFile && !addPointerFile && !addPreviewFile && !addBgFile);
            if (DiyDialUtilsFather.getHandler() == null) {
                DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
            }
            Handler handler = DiyDialUtilsFather.getHandler();
            DiyWatchFaceConfigBean config = this.localDialBean;
            DiyDialDataCallBack back = this.callBack;
            NewZhDiyDialBean dial = this.dialBean;
            // On the main thread: when nothing needs sending, only the updated config is reported.
            // Otherwise the joined buffer goes through LzoUtils.mergeDialFile, and the result is
            // delivered with the dial id and config.
            handler.post(() -> {
                if (config.isNotNeedFile()) {
                    if (back != null) {
                        back.onChangeConfig(config);
                    }
                } else {
                    byte[] finalFile = LzoUtils.getInstant().mergeDialFile(allFile);
                    if (back != null) {
                        back.onDialData(dial.getId(), finalFile, config);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception is logged and reported through onError on the main thread. Changes
            // already made to localDialBean before the failure are not undone.
            e.printStackTrace();
            BleLog.logError("DiyDial", "getDiyDialData error: " + e);
            if (DiyDialUtilsFather.getHandler() == null) {
                DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
            }
            Handler handler = DiyDialUtilsFather.getHandler();
            DiyDialDataCallBack back = this.callBack;
            handler.post(() -> {
                if (back != null) {
                    back.onError("getDiyDialData error: " + e);
                }
            });
        }
    }
}
