/*
 * Turns a finished DIY dial preview into the binary dial package for a watch and hands the result
 * to a DiyDialDataCallBack. onDialPreview checks the preview, the watch version and the id, then
 * decides for each of four parts (functions, pointer or number, background, preview) whether it
 * must be sent, by comparing MD5 values with the file records in the DiyWatchFaceConfigBean held
 * by the outer object. It writes a header, one address head per sent section, optional padding and
 * then the file bodies, updating the config records in place as it goes. Results and most errors
 * are posted to a main-looper Handler shared through DiyDialUtilsFather, which runs sendDialData,
 * sendIdError or sendPreviewError.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;
import com.zaldevel.ble.bean.diydial.NewDiyParamsBean;
import com.zaldevel.ble.bean.diydial.NewZhDiyDialBean;
import com.zaldevel.ble.callback.DiyDialDataCallBack;
import com.zaldevel.ble.callback.DiyDialPreviewCallBack;
import com.zaldevel.ble.custom.colckvff.ImageUtils;
import com.zaldevel.ble.utils.BleUtils;
import com.zaldevel.ble.utils.lzo.BmpCompressionUtils;
import com.zaldevel.ble.utils.lzo.LzoCrcUtils;
import com.zaldevel.ble.utils.lzo.LzoUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Preview callback bound to one DiyDialUtilsFatherClosure2 instance; it reads that instance's
 * dialBean, params and callback, and writes the updated file records back into params.
 */
class DiyDialUtilsFatherClosure2x1 implements DiyDialPreviewCallBack {
   /**
    * Source of dialBean, params and callback; the config bean reached through it is changed by
    * onDialPreview, so later comparisons see the records written here.
    */
   final DiyDialUtilsFatherClosure2 outer;

   /**
    * When the config says no file is needed, only the changed config is reported and the bytes are
    * dropped; otherwise the bytes go through LzoUtils.mergeDialFile before onDialData. The merge
    * runs even when the callback is null, and its result is then discarded.
    */
   private static void sendDialData(NewDiyParamsBean params0, DiyDialDataCallBack mCallback, byte[] bytes, NewZhDiyDialBean dialBean) {
      if (params0.getDiyWatchFaceConfigBean().isNotNeedFile()) {
         if (mCallback != null) {
            mCallback.onChangeConfig(params0.getDiyWatchFaceConfigBean());
         }
      } else {
         bytes = LzoUtils.getInstant().mergeDialFile(bytes);
         if (mCallback != null) {
            mCallback.onDialData(dialBean.getId(), bytes, params0.getDiyWatchFaceConfigBean());
         }
      }

   }

   /**
    * Reports a preview with no bitmap or a zero dimension; does nothing without a callback.
    */
   private static void sendPreviewError(DiyDialDataCallBack mCallback) {
      if (mCallback != null) {
         String error = "preview is null or width == 0 or height == 0";
         mCallback.onError(error);
      }

   }

   /**
    * Reports an id whose byte form is null or longer than the 20-byte header slot; the message
    * includes the raw id.
    */
   private static void sendIdError(DiyDialDataCallBack mCallback, NewZhDiyDialBean dialBean) {
      if (mCallback != null) {
         mCallback.onError("illegal parameter: JsonStr id error: id = " + dialBean.getId());
      }

   }

   /**
    * Public entry to the same delivery as the posted task at the end of onDialPreview.
    */
   public static void notifyDialData(NewDiyParamsBean params, DiyDialDataCallBack callback, byte[] bytes, NewZhDiyDialBean dialBean) {
      sendDialData(params, callback, bytes, dialBean);
   }

   /**
    * Public entry to the preview error delivery.
    */
   public static void notifyPreviewError(DiyDialDataCallBack callback) {
      sendPreviewError(callback);
   }

   /**
    * Public entry to the id error delivery.
    */
   public static void notifyIdError(DiyDialDataCallBack callback, NewZhDiyDialBean dialBean) {
      sendIdError(callback, dialBean);
   }

   /**
    * Keeps the enclosing closure so its beans are read when the preview arrives, not when this
    * object is built.
    */
   public DiyDialUtilsFatherClosure2x1(DiyDialUtilsFatherClosure2 this$1) {
      this.outer = this$1;
   }

   @Override
   public void onDialPreview(Bitmap previewBitmap) {
      // Any null, zero-width or zero-height preview skips all building and posts the preview error
      // instead.
      if (previewBitmap != null && previewBitmap.getWidth() != 0 && previewBitmap.getHeight() != 0) {
         int mWatchVersion = this.outer.dialBean.getWatchVersion();
         // Only versions 1 and 2 are built; they select the image encoder for the background and
         // the thumbnail, and whether the header is padded.
         if (mWatchVersion == 1 || mWatchVersion == 2) {
            ArrayList<byte[]> listHead = new ArrayList<>();
            ArrayList<byte[]> listFile = new ArrayList<>();
            byte[] idByte = BleUtils.string2Bytes(this.outer.dialBean.getId());
            // The id must fit the fixed 20-byte slot. A shorter id is copied to the front and the
            // rest stays zero, so an 8-byte id fills bytes 0 to 7 and leaves 12 zero bytes.
            if (idByte != null && idByte.length <= 20) {
               byte[] idByteNew = new byte[20];
               System.arraycopy(idByte, 0, idByteNew, 0, idByte.length);
               listHead.add(idByteNew);
               byte[] titleByte = BleUtils.string2Bytes(this.outer.dialBean.getWatchName());
               byte[] titleByteNew = new byte[80];
               // The title slot is a fixed 80 bytes: longer names are cut to 80, shorter ones are
               // zero-filled to 80.
               System.arraycopy(titleByte, 0, titleByteNew, 0, titleByte.length > 80 ? 80 : titleByte.length);
               listHead.add(titleByteNew);
               byte[] functionsBinBytes = this.outer.params.getFunctionsResBean().getFunctionsBin();
               DiyWatchFaceConfigBean.WatchFaceFileConfig functionsFileConfig = this.outer.params.getDiyWatchFaceConfigBean().getFunctionsFileConfig();
               // a "legal" file is already on the watch unchanged and is not sent again
               boolean functionsLegal;
               // A part is treated as already on the watch only when stored records exist and the
               // dial id equals the config id. The loop then checks only the record whose number
               // equals the used file number; if no record carries that number, the flag stays
               // true.
               if (functionsFileConfig != null && functionsFileConfig.getWatchFaceFiles() != null && !functionsFileConfig.getWatchFaceFiles().isEmpty() && TextUtils.equals(this.outer.dialBean.getId(), this.outer.params.getDiyWatchFaceConfigBean().getId())) {
                  functionsLegal = true;
                  Iterator<DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile> functionsIterator = functionsFileConfig.getWatchFaceFiles().iterator();

                  while(functionsIterator.hasNext()) {
                     DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile watchFaceFile = functionsIterator.next();
                     if (functionsFileConfig.getUsedFileNumber() == watchFaceFile.getFileNumber()) {
                        // The stored MD5 is uppercased before the comparison, so a match depends
                        // on bytesToHexNoSpace giving the same text for the same digest.
                        functionsLegal = functionsLegal && TextUtils.equals(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(functionsBinBytes)), watchFaceFile.getFileMd5().toUpperCase());
                        break;
                     }
                  }
               } else {
                  functionsLegal = false;
               }

               byte[] dataPointerOrNumberFile;
               // With a number resource, the number file is patched before hashing, so a change in
               // colour, position or visibility changes its MD5 and forces a resend. The writes go
               // into the array getNumberBin returns.
               if (this.outer.params.getNumberResBean() != null) {
                  dataPointerOrNumberFile = this.outer.params.getNumberResBean().getNumberBin();
                  if (this.outer.params.getNumberResBean().getTextInfos() != null && !this.outer.params.getNumberResBean().getTextInfos().isEmpty()) {
                     for (NewZhDiyDialBean.NumbersBean.LocationInfo.TextInfo textInfo : this.outer.params.getNumberResBean().getTextInfos()) {
                        // Each TextInfo gives byte offsets into the file: three colour bytes at
                        // the colour address (red, green, blue), two bytes each for left and top,
                        // and one byte for the disable flag.
                        dataPointerOrNumberFile[textInfo.getColorAddr()] = BleUtils.int2Bytes(this.outer.params.getNumberResBean().getRed(), 1, false)[0];
                        dataPointerOrNumberFile[textInfo.getColorAddr() + 1] = BleUtils.int2Bytes(this.outer.params.getNumberResBean().getGreen(), 1, false)[0];
                        dataPointerOrNumberFile[textInfo.getColorAddr() + 2] = BleUtils.int2Bytes(this.outer.params.getNumberResBean().getBlue(), 1, false)[0];
                        byte[] bleft = BleUtils.int2Bytes(textInfo.getLeftValue(), 2, false);
                        dataPointerOrNumberFile[textInfo.getLeftAddr()] = bleft[0];
                        dataPointerOrNumberFile[textInfo.getLeftAddr() + 1] = bleft[1];
                        byte[] btop = BleUtils.int2Bytes(textInfo.getTopValue(), 2, false);
                        dataPointerOrNumberFile[textInfo.getTopAddr()] = btop[0];
                        dataPointerOrNumberFile[textInfo.getTopAddr() + 1] = btop[1];
                        // The byte written is the inverse of isDisableValue: 0 writes 1, and any
                        // other value writes 0.
                        int disable = textInfo.getIsDisableValue() == 0 ? 1 : 0;
                        byte[] bdisable = BleUtils.int2Bytes(disable, 1, false);
                        dataPointerOrNumberFile[textInfo.getIsDisableAddr()] = bdisable[0];
                     }
                  }
               } else {
                  // Without a number resource, the style file fills the same slot and is handled
                  // as the pointer file.
                  dataPointerOrNumberFile = this.outer.params.getStyleResBean().getStyleBin();
               }

               DiyWatchFaceConfigBean.WatchFaceFileConfig pointerOrNumberFileConfig;
               // The record set chosen here matches the file chosen above, so number data is
               // checked against number records and style data against pointer records.
               if (this.outer.params.getNumberResBean() != null) {
                  pointerOrNumberFileConfig = this.outer.params.getDiyWatchFaceConfigBean().getNumberFileConfig();
               } else {
                  pointerOrNumberFileConfig = this.outer.params.getDiyWatchFaceConfigBean().getPointerFileConfig();
               }

               boolean pointerOrNumberLegal = false;
               // Same existence, id and used-record test as for the functions file, applied to the
               // patched number or style bytes.
               if (pointerOrNumberFileConfig != null && pointerOrNumberFileConfig.getWatchFaceFiles() != null && !pointerOrNumberFileConfig.getWatchFaceFiles().isEmpty() && TextUtils.equals(this.outer.dialBean.getId(), this.outer.params.getDiyWatchFaceConfigBean().getId())) {
                  pointerOrNumberLegal = true;
                  Iterator<DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile> pointerOrNumberIterator = pointerOrNumberFileConfig.getWatchFaceFiles().iterator();

                  while(pointerOrNumberIterator.hasNext()) {
                     DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile watchFaceFile = pointerOrNumberIterator.next();
                     if (pointerOrNumberFileConfig.getUsedFileNumber() == watchFaceFile.getFileNumber()) {
                        pointerOrNumberLegal = pointerOrNumberLegal && TextUtils.equals(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(dataPointerOrNumberFile)), watchFaceFile.getFileMd5().toUpperCase());
                        break;
                     }
                  }
               }

               Bitmap bgBitmap = this.outer.params.getBackgroundResBean().getBackground();
               // Both MD5 values are taken from the background before the overlay is composited,
               // and the overlay's MD5 is kept separately. So the stored records describe the two
               // source bitmaps, not the merged image that is sent.
               String bgBitmapMd5 = DiyDialUtils.getDiyBitmapMd5String(bgBitmap);
               byte[] bgBitmapMd5Bytes = DiyDialUtils.getDiyBitmapMd5Bytes(bgBitmap);
               String bgOverlayBitmapMd5 = DiyDialUtils.getDiyBitmapMd5String(this.outer.params.getBackgroundResBean().getBackgroundOverlay());
               if (this.outer.params.getBackgroundResBean().getBackgroundOverlay() != null) {
                  // The overlay is drawn at offset 0,0 onto the background, and the result is what
                  // gets encoded below.
                  bgBitmap = CustomClockSubUtils.overlayBitmap(bgBitmap, this.outer.params.getBackgroundResBean().getBackgroundOverlay(), 0, 0);
               }

               byte[] dataBgFile;
               // Version 1 uses BmpCompressionUtils and version 2 uses
               // ImageUtils.getBitmapAlphaPix. Only these two versions reach this point, so the
               // null branch is only taken if an encoder itself returns null.
               if (mWatchVersion == 1) {
                  dataBgFile = BmpCompressionUtils.compressBitmap(bgBitmap);
               } else if (mWatchVersion == 2) {
                  dataBgFile = ImageUtils.INSTANCE.getBitmapAlphaPix(bgBitmap);
               } else {
                  dataBgFile = null;
               }

               boolean backgroundLegal;
               if (dataBgFile == null) {
                  // no background data, nothing to send
                  backgroundLegal = true;
               } else {
                  DiyWatchFaceConfigBean.WatchFaceFileConfig backgroundFileConfig = this.outer.params.getDiyWatchFaceConfigBean().getBackgroundFileConfig();
                  backgroundLegal = false;
                  if (backgroundFileConfig != null && backgroundFileConfig.getWatchFaceFiles() != null && !backgroundFileConfig.getWatchFaceFiles().isEmpty() && TextUtils.equals(this.outer.dialBean.getId(), this.outer.params.getDiyWatchFaceConfigBean().getId())) {
                     backgroundLegal = true;
                     Iterator<DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile> backgroundIterator = backgroundFileConfig.getWatchFaceFiles().iterator();

                     while(backgroundIterator.hasNext()) {
                        DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile watchFaceFile = backgroundIterator.next();
                        if (backgroundFileConfig.getUsedFileNumber() == watchFaceFile.getFileNumber()) {
                           // The background counts as kept only when both the background MD5 and
                           // the overlay MD5 match the used record.
                           backgroundLegal = backgroundLegal && TextUtils.equals(bgBitmapMd5, watchFaceFile.getFileMd5().toUpperCase()) && TextUtils.equals(bgOverlayBitmapMd5, watchFaceFile.getBackgroundOverlayMd5().toUpperCase());
                           break;
                        }
                     }
                  }
               }

               String previewBitmapMd5 = DiyDialUtils.getDiyBitmapMd5String(previewBitmap);
               byte[] previewBitmapMd5Bytes = DiyDialUtils.getDiyBitmapMd5Bytes(previewBitmap);
               // The thumbnail is the preview scaled to the two values of getDiyThumbnailWH, index
               // 0 then index 1, and it is encoded with the same per-version choice as the
               // background.
               Bitmap previewBgBitmap = CustomClockSubUtils.scaleBitmap(previewBitmap, this.outer.dialBean.getDiyThumbnailWH()[0], this.outer.dialBean.getDiyThumbnailWH()[1]);
               byte[] bytesBgThumbnail;
               if (mWatchVersion == 1) {
                  bytesBgThumbnail = BmpCompressionUtils.compressBitmap(previewBgBitmap);
               } else if (mWatchVersion == 2) {
                  bytesBgThumbnail = ImageUtils.INSTANCE.getBitmapAlphaPix(previewBgBitmap);
               } else {
                  bytesBgThumbnail = null;
               }

               boolean previewLegal;
               if (bytesBgThumbnail == null) {
                  // no preview data, nothing to send
                  previewLegal = true;
               } else {
                  DiyWatchFaceConfigBean.WatchFaceFileConfig previewFileConfig = this.outer.params.getDiyWatchFaceConfigBean().getPreviewFileConfig();
                  previewLegal = false;
                  if (previewFileConfig != null && previewFileConfig.getWatchFaceFiles() != null && !previewFileConfig.getWatchFaceFiles().isEmpty() && TextUtils.equals(this.outer.dialBean.getId(), this.outer.params.getDiyWatchFaceConfigBean().getId())) {
                     previewLegal = true;
                     Iterator<DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile> previewIterator = previewFileConfig.getWatchFaceFiles().iterator();

                     while(previewIterator.hasNext()) {
                        DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile watchFaceFile = previewIterator.next();
                        if (previewFileConfig.getUsedFileNumber() == watchFaceFile.getFileNumber()) {
                           // the preview is kept when unchanged, or when background and pointer/number are both kept
                           previewLegal = previewLegal && (TextUtils.equals(previewBitmapMd5, watchFaceFile.getFileMd5().toUpperCase()) || backgroundLegal && pointerOrNumberLegal);
                           break;
                        }
                     }
                  }
               }

               // set when every file is sent again
               byte[] bytesAllFiles = new byte[1];
               // For example, if all four flags are false this byte is 1; if any one part is kept
               // it is 0.
               bytesAllFiles[0] = (byte)(!functionsLegal && !pointerOrNumberLegal && !previewLegal && !backgroundLegal ? 1 : 0);
               listHead.add(bytesAllFiles);
               byte[] bytesVersion = new byte[1];
               bytesVersion[0] = (byte)mWatchVersion;
               listHead.add(bytesVersion);
               // Counts the sections to be sent. With every part changed the count is 1 + 2 + 1 +
               // 1 = 5; with only the background changed it is 1.
               int sectionNumberFile = 0;
               byte[] bytesSectionNumber = new byte[1];
               if (!functionsLegal) {
                  ++sectionNumberFile;
               }

               // the pointer or number file takes two sections
               if (!pointerOrNumberLegal) {
                  sectionNumberFile += 2;
               }

               if (!previewLegal) {
                  ++sectionNumberFile;
               }

               if (!backgroundLegal) {
                  ++sectionNumberFile;
               }

               bytesSectionNumber[0] = (byte)sectionNumberFile;
               listHead.add(bytesSectionNumber);
               int paddingHead = 0;
               if (mWatchVersion == 2) {
                  // Version 2 pads the header to a multiple of 4. The fixed fields are 20 + 80 + 1
                  // + 1 + 1 = 103 bytes, and adding the 4-byte length gives 107, and 107 % 4 = 3,
                  // so the padding is 1. The 32-byte terms never change the remainder.
                  paddingHead = (BinUtils.totalLength(listHead) + 4 + (functionsLegal ? 0 : 32) + (pointerOrNumberLegal ? 0 : 32) + (previewLegal ? 0 : 32) + (backgroundLegal ? 0 : 32)) % 4;
                  if (paddingHead != 0) {
                     paddingHead = 4 - paddingHead;
                  }
               }

               // Address space reserved for heads at 32 bytes per section, so the pointer or
               // number part reserves 64 bytes.
               int sectionSize = 32 * sectionNumberFile;
               // Writes the total header length as 4 bytes, counting itself, all reserved head
               // space and the padding. With every part sent on version 2 this is 4 + 103 + 160 +
               // 1 = 268, which is where the first file body begins.
               listHead.add(BleUtils.int2Bytes(4 + BinUtils.totalLength(listHead) + sectionSize + paddingHead, 4, false));
               // Header bytes written so far (107 in the example). Each file offset below is
               // sectionSize + heightLen + padding + the bodies already queued, so the offsets
               // line up with the join order.
               int heightLen = BinUtils.totalLength(listHead);
               DiyWatchFaceConfigBean.WatchFaceFileConfig watchFaceFileConfig;
               if (!functionsLegal) {
                  byte[] bytesCrc = LzoCrcUtils.getCrc(functionsBinBytes);
                  byte[] bytesMd5 = BleUtils.getBytesMD5(functionsBinBytes);
                  // The offset is computed before the body is added to listFile, so it points at
                  // this file's first byte. Heads and bodies are added in the same order
                  // (functions, pointer or number, background, preview), which keeps each head
                  // matched to its body.
                  byte[] addressHead = DiyDialUtilsFather.buildAddressHead(4, 101, false, true, bytesCrc, bytesMd5, functionsBinBytes.length, sectionSize + heightLen + BinUtils.totalLength(listFile) + paddingHead);
                  listHead.add(addressHead);
                  listFile.add(functionsBinBytes);
                  // Reuses the stored record set or creates one, making sure it holds at least one
                  // record, so a fresh config gets a single blank record that the loop below
                  // fills.
                  watchFaceFileConfig = functionsFileConfig;
                  if (functionsFileConfig == null) {
                     watchFaceFileConfig = new DiyWatchFaceConfigBean.WatchFaceFileConfig();
                  }

                  if (watchFaceFileConfig.getWatchFaceFiles() == null) {
                     watchFaceFileConfig.setWatchFaceFiles(new ArrayList<>());
                  }

                  if (watchFaceFileConfig.getWatchFaceFiles().isEmpty()) {
                     watchFaceFileConfig.getWatchFaceFiles().add(new DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile());
                  }

                  // The record count and the used number 101 are stored so the next build checks
                  // this record.
                  watchFaceFileConfig.setWatchFaceNumber(watchFaceFileConfig.getWatchFaceFiles().size());
                  watchFaceFileConfig.setUsedFileNumber(101);

                  for (DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile t : watchFaceFileConfig.getWatchFaceFiles()) {
                     // Only blank records (number 0) or ones already numbered 101 are overwritten
                     // with the new size and MD5; records with other numbers are left alone.
                     if (t.getFileNumber() == 0 || t.getFileNumber() == 101) {
                        t.setFileNumber(101);
                        t.setFileSize(functionsBinBytes.length);
                        t.setFileMd5(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(functionsBinBytes)));
                     }
                  }

                  this.outer.params.getDiyWatchFaceConfigBean().setFunctionsFileConfig(watchFaceFileConfig);
               }

               int pointerNumberWatchId;
               int pointerNumberFileNum;
               int pointerNumberType;
               int pointerNumberExtType;
               // Number and pointer swap the same pair of ids and types: the number file uses head
               // type 6 with number 121 and an extra head of type 5 with number 111, and the
               // pointer file uses the reverse.
               if (!pointerOrNumberLegal) {
                  if (this.outer.params.getNumberResBean() != null) {
                     pointerNumberWatchId = 121;
                     pointerNumberFileNum = 111;
                     pointerNumberType = 6;
                     pointerNumberExtType = 5;
                  } else {
                     pointerNumberWatchId = 111;
                     pointerNumberFileNum = 121;
                     pointerNumberType = 5;
                     pointerNumberExtType = 6;
                  }

                  byte[] bytesCrc = LzoCrcUtils.getCrc(dataPointerOrNumberFile);
                  byte[] bytesMd5 = BleUtils.getBytesMD5(dataPointerOrNumberFile);
                  byte[] addressHead = DiyDialUtilsFather.buildAddressHead(pointerNumberType, pointerNumberWatchId, false, true, bytesCrc, bytesMd5, dataPointerOrNumberFile.length, sectionSize + heightLen + BinUtils.totalLength(listFile) + paddingHead);
                  listHead.add(addressHead);
                  listFile.add(dataPointerOrNumberFile);
                  int maxNumber = 0;
                  // The second section of this part has a zero CRC, a zero MD5 and size 0. Its
                  // offset is the end of the pointer or number body, and no body of its own is
                  // added, which is why this part counts as two sections.
                  byte[] addressHeadExt = DiyDialUtilsFather.buildAddressHead(pointerNumberExtType, pointerNumberFileNum, false, false, new byte[]{0, 0, 0, 0}, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, maxNumber, sectionSize + heightLen + BinUtils.totalLength(listFile) + paddingHead);
                  listHead.add(addressHeadExt);
                  watchFaceFileConfig = pointerOrNumberFileConfig;
                  if (watchFaceFileConfig == null) {
                     watchFaceFileConfig = new DiyWatchFaceConfigBean.WatchFaceFileConfig();
                  }

                  if (watchFaceFileConfig.getWatchFaceFiles() == null) {
                     watchFaceFileConfig.setWatchFaceFiles(new ArrayList<>());
                  }

                  if (watchFaceFileConfig.getWatchFaceFiles().isEmpty()) {
                     watchFaceFileConfig.getWatchFaceFiles().add(new DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile());
                  }

                  watchFaceFileConfig.setWatchFaceNumber(watchFaceFileConfig.getWatchFaceFiles().size());
                  watchFaceFileConfig.setUsedFileNumber(pointerNumberWatchId);

                  for (DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile t : watchFaceFileConfig.getWatchFaceFiles()) {
                     if (t.getFileNumber() == 0 || t.getFileNumber() == pointerNumberWatchId) {
                        t.setFileNumber(pointerNumberWatchId);
                        t.setFileSize(dataPointerOrNumberFile.length);
                        t.setFileMd5(DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(dataPointerOrNumberFile)));
                        if (this.outer.params.getNumberResBean() != null) {
                           t.setNumberFontMd5(this.outer.params.getNumberResBean().getFontMD5());
                           t.setNumberLocationMd5(this.outer.params.getNumberResBean().getLocationMD5());
                           t.setNumberColorHex(DiyDialUtils.getRGBValueByColor(this.outer.params.getNumberResBean().getRed(), this.outer.params.getNumberResBean().getGreen(), this.outer.params.getNumberResBean().getBlue()));
                        }
                     }
                  }

                  // The kind just sent is stored and the other kind is reset to an empty config.
                  // On the next build the unused kind therefore finds no records and is treated as
                  // changed.
                  if (this.outer.params.getNumberResBean() != null) {
                     this.outer.params.getDiyWatchFaceConfigBean().setNumberFileConfig(watchFaceFileConfig);
                     DiyWatchFaceConfigBean.WatchFaceFileConfig emptyPointerConfig = new DiyWatchFaceConfigBean.WatchFaceFileConfig();
                     this.outer.params.getDiyWatchFaceConfigBean().setPointerFileConfig(emptyPointerConfig);
                  } else {
                     this.outer.params.getDiyWatchFaceConfigBean().setPointerFileConfig(watchFaceFileConfig);
                     DiyWatchFaceConfigBean.WatchFaceFileConfig emptyNumberConfig = new DiyWatchFaceConfigBean.WatchFaceFileConfig();
                     this.outer.params.getDiyWatchFaceConfigBean().setNumberFileConfig(emptyNumberConfig);
                  }
               }

               if (!backgroundLegal) {
                  int bgBitmapWidth = bgBitmap.getWidth();
                  int bgBitmapHeight = bgBitmap.getHeight();
                  // The head and body are added only when the composited background has a nonzero
                  // width and height; the config record below is updated either way.
                  if (bgBitmapWidth != 0 && bgBitmapHeight != 0) {
                     // The image body is preceded by a packet built from position 0,0, the bitmap
                     // size and the data length. The CRC covers packet plus data, and the size
                     // field counts both.
                     byte[] bytesBinPacketBgPic0 = DiyDialUtilsFather.buildBinPacket(0, 0, bgBitmapWidth, bgBitmapHeight, dataBgFile.length);
                     byte[] crcFileBg1 = BleUtils.byteMerger(bytesBinPacketBgPic0, dataBgFile);
                     byte[] bytesCrc = LzoCrcUtils.getCrc(crcFileBg1);
                     // The MD5 in the head is the pre-overlay background digest taken earlier, not
                     // a digest of the merged image.
                     byte[] addressHead = DiyDialUtilsFather.buildAddressHead(2, 1, false, true, bytesCrc, bgBitmapMd5Bytes, dataBgFile.length + bytesBinPacketBgPic0.length, sectionSize + heightLen + BinUtils.totalLength(listFile) + paddingHead);
                     listHead.add(addressHead);
                     listFile.add(bytesBinPacketBgPic0);
                     listFile.add(dataBgFile);
                  }

                  DiyWatchFaceConfigBean.WatchFaceFileConfig backgroundFileConfig = this.outer.params.getDiyWatchFaceConfigBean().getBackgroundFileConfig();
                  if (backgroundFileConfig == null) {
                     backgroundFileConfig = new DiyWatchFaceConfigBean.WatchFaceFileConfig();
                  }

                  if (backgroundFileConfig.getWatchFaceFiles() == null) {
                     backgroundFileConfig.setWatchFaceFiles(new ArrayList<>());
                  }

                  if (backgroundFileConfig.getWatchFaceFiles().isEmpty()) {
                     backgroundFileConfig.getWatchFaceFiles().add(new DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile());
                  }

                  backgroundFileConfig.setWatchFaceNumber(backgroundFileConfig.getWatchFaceFiles().size());
                  backgroundFileConfig.setUsedFileNumber(1);

                  for (DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile t : backgroundFileConfig.getWatchFaceFiles()) {
                     if (t.getFileNumber() == 0 || t.getFileNumber() == 1) {
                        t.setFileNumber(1);
                        t.setFileSize(dataBgFile.length);
                        // Storing the pre-overlay MD5 and the overlay MD5 separately matches the
                        // two comparisons made for the background part.
                        t.setFileMd5(bgBitmapMd5);
                        t.setBackgroundOverlayMd5(DiyDialUtils.getDiyBitmapMd5String(this.outer.params.getBackgroundResBean().getBackgroundOverlay()));
                     }
                  }

                  this.outer.params.getDiyWatchFaceConfigBean().setBackgroundFileConfig(backgroundFileConfig);
               }

               if (!previewLegal) {
                  int previewBitmapWidth = previewBgBitmap.getWidth();
                  int previewBitmapHeight = previewBgBitmap.getHeight();
                  // The preview packet carries the offset from getDiyDialPreviewOffsetWH and the
                  // size of the scaled thumbnail, not the size of the full preview.
                  byte[] bytesBinPacketBgPic1 = DiyDialUtilsFather.buildBinPacket(this.outer.dialBean.getDiyDialPreviewOffsetWH()[0], this.outer.dialBean.getDiyDialPreviewOffsetWH()[1], previewBitmapWidth, previewBitmapHeight, bytesBgThumbnail.length);
                  byte[] crcFileBg2 = BleUtils.byteMerger(bytesBinPacketBgPic1, bytesBgThumbnail);
                  byte[] bytesCrc = LzoCrcUtils.getCrc(crcFileBg2);
                  byte[] addressHead = DiyDialUtilsFather.buildAddressHead(3, 51, false, true, bytesCrc, previewBitmapMd5Bytes, bytesBgThumbnail.length + bytesBinPacketBgPic1.length, sectionSize + heightLen + BinUtils.totalLength(listFile) + paddingHead);
                  listHead.add(addressHead);
                  listFile.add(bytesBinPacketBgPic1);
                  listFile.add(bytesBgThumbnail);

                  DiyWatchFaceConfigBean.WatchFaceFileConfig previewFileConfig = this.outer.params.getDiyWatchFaceConfigBean().getPreviewFileConfig();
                  if (previewFileConfig == null) {
                     previewFileConfig = new DiyWatchFaceConfigBean.WatchFaceFileConfig();
                  }

                  if (previewFileConfig.getWatchFaceFiles() == null) {
                     previewFileConfig.setWatchFaceFiles(new ArrayList<>());
                  }

                  if (previewFileConfig.getWatchFaceFiles().isEmpty()) {
                     previewFileConfig.getWatchFaceFiles().add(new DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile());
                  }

                  previewFileConfig.setWatchFaceNumber(previewFileConfig.getWatchFaceFiles().size());
                  previewFileConfig.setUsedFileNumber(51);

                  for (DiyWatchFaceConfigBean.WatchFaceFileConfig.WatchFaceFile t : previewFileConfig.getWatchFaceFiles()) {
                     if (t.getFileNumber() == 0 || t.getFileNumber() == 51) {
                        t.setFileNumber(51);
                        t.setFileSize(bytesBgThumbnail.length);
                        // This record's MD5 is computed from the scaled thumbnail bitmap.
                        t.setFileMd5(DiyDialUtils.getDiyBitmapMd5String(previewBgBitmap));
                     }
                  }

                  this.outer.params.getDiyWatchFaceConfigBean().setPreviewFileConfig(previewFileConfig);
               }

               // the padding follows the last address head, whichever files are sent
               if (paddingHead > 0) {
                  listHead.add(new byte[paddingHead]);
               }

               // Bodies are appended only after every head and the padding, so the offsets
               // computed from heightLen and sectionSize hold.
               if (listFile.size() > 0) {
                  listHead.addAll(listFile);
               }

               // joinBytes flattens the heads and bodies in list order into the one package that
               // is posted.
               byte[] dataResult = BinUtils.joinBytes(listHead);
               // These two flags mirror the four part flags: all files means every part changed,
               // and not-need-file means none did. sendDialData uses the second flag to skip
               // sending the bytes.
               this.outer.params.getDiyWatchFaceConfigBean().setAllFiles(!functionsLegal && !pointerOrNumberLegal && !previewLegal && !backgroundLegal);
               this.outer.params.getDiyWatchFaceConfigBean().setNotNeedFile(functionsLegal && pointerOrNumberLegal && previewLegal && backgroundLegal);
               // The Handler is created lazily on the main looper and shared through
               // DiyDialUtilsFather, so each result below is delivered on the main thread.
               if (DiyDialUtilsFather.getHandler() == null) {
                  DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
               }

               // The outer fields are copied into locals so the posted task uses the values
               // present when it was queued.
               NewDiyParamsBean params = this.outer.params;
               DiyDialDataCallBack callback = this.outer.callback;
               NewZhDiyDialBean dialBean = this.outer.dialBean;
               DiyDialUtilsFather.getHandler().post(() -> sendDialData(params, callback, dataResult, dialBean));
            } else {
               if (DiyDialUtilsFather.getHandler() == null) {
                  DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
               }

               DiyDialDataCallBack callback = this.outer.callback;
               NewZhDiyDialBean dialBean = this.outer.dialBean;
               // An id that is null or longer than 20 bytes ends the build here, with the error
               // posted like a result.
               DiyDialUtilsFather.getHandler().post(() -> sendIdError(callback, dialBean));
            }
         } else {
            // An unsupported version is reported directly on the calling thread, unlike the other
            // outcomes, which are posted to the Handler.
            if (this.outer.callback != null) {
               this.outer.callback.onError("version not support:" + mWatchVersion);
            }

         }
      } else {
         if (DiyDialUtilsFather.getHandler() == null) {
            DiyDialUtilsFather.setHandler(new Handler(Looper.getMainLooper()));
         }

         DiyDialDataCallBack callback = this.outer.callback;
         // Only the callback is captured, since the preview error message does not depend on the
         // dial.
         DiyDialUtilsFather.getHandler().post(() -> sendPreviewError(callback));
      }
   }

   @Override
   public void onError(String error) {
      // Errors from the preview step are passed straight to the outer callback on the calling
      // thread, with no Handler involved.
      if (this.outer.callback != null) {
         this.outer.callback.onError(error);
      }

   }
}
