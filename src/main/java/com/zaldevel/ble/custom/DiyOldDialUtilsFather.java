/*
 * Turns a DIY watch-face parameter bundle into either a composited preview bitmap or device data,
 * and packs the fixed binary records used in that data. generatePreview and prepareDialData follow
 * the same shape: they validate the bundle on the caller's thread and report the first problem
 * through the callback's onError, then parse the JSON layout and move the remaining work onto
 * ThreadPoolManager's executor. Preview results and failures come back through one static Handler.
 * That handler is created on the main looper the first time a preview needs it, unless a caller
 * installed one with setMainHandler or setHandler beforehand. packParams and packDialHeader build
 * byte records and are exposed through buildParamPacket and buildDialHeader.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaldevel.ble.ThreadPoolManager;
import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;
import com.zaldevel.ble.bean.diydial.OldDiyParamsBean;
import com.zaldevel.ble.bean.diydial.OldZhDiyDialBean;
import com.zaldevel.ble.callback.DiyDialDataCallBack;
import com.zaldevel.ble.callback.DiyDialPreviewCallBack;
import com.zaldevel.ble.callback.DiyWatchFaceCallBack;
import com.zaldevel.ble.utils.BleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

class DiyOldDialUtilsFather {

    /**
     * Created on first use by getGson and reused afterwards; only generatePreview parses through
     * it, while prepareDialData builds its own Gson instance.
     */
    private static Gson gson;

    /**
     * Shared by every preview call. It stays null until a setter runs or a preview first posts,
     * which binds it to the main looper, so callbacks run on the UI thread unless a caller
     * supplied another Handler.
     */
    private static Handler mainHandler;

    /**
     * Returns the current handler, which is null before any setter call or preview post.
     */
    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * Same as setMainHandler; it returns the handler it was given so the call can be chained.
     */
    public static Handler setHandler(Handler handler) {
        return setMainHandler(handler);
    }

    /**
     * Same value as getHandler; both read the one static field.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Public entry to the same error reporting the preview path uses; a null callback makes it a
     * no-op.
     */
    public static void notifyPreviewException(DiyDialPreviewCallBack diyDialPreviewCallBack, Exception e) {
        onPreviewError(diyDialPreviewCallBack,e);
    }

    /**
     * Replacing the handler changes where later preview results and errors are posted. Passing
     * null makes the next preview create a fresh main-looper handler.
     */
    public static Handler setMainHandler(Handler mainHandler) {
        DiyOldDialUtilsFather.mainHandler = mainHandler;
        return mainHandler;
    }

    /**
     * Builds the shared Gson on first use and returns that same instance on later calls.
     */
    private static Gson getGson() {
        if (gson == null)
            gson = new Gson();
        return gson;
    }

    /**
     * 字节数组转16进制字符串（去除空格）
     */
    public static String bytesToHexString(byte[] src) {
        // Removes every space from the printHexString output, so the bytes come out as one
        // unbroken run of hex digits.
        return BleUtils.printHexString(src).replace(" ", "");
    }

    /**
     * Lays out one fixed parameter record in this order: a leading 1, four 2-byte fields
     * (textColor, imgX, imgY, compIndex), the bytes 1 and 0, a 4-byte field holding 112, the
     * 4-byte bgOffset, and then zero padding.
     */
    private static byte[] packParams(int textColor, int imgX, int imgY, int compIndex, int bgOffset) {
        List<byte[]> joinBytesList = new ArrayList<>();
        joinBytesList.add(new byte[]{1});
        joinBytesList.add(BleUtils.int2Bytes(textColor, 2, false));
        joinBytesList.add(BleUtils.int2Bytes(imgX, 2, false));
        joinBytesList.add(BleUtils.int2Bytes(imgY, 2, false));
        joinBytesList.add(BleUtils.int2Bytes(compIndex, 2, false));
        joinBytesList.add(new byte[]{1});
        joinBytesList.add(new byte[]{0});
        joinBytesList.add(BleUtils.int2Bytes(112, 4, false));
        joinBytesList.add(BleUtils.int2Bytes(bgOffset, 4, false));

        // The 93 zero bytes pad the record so that the 19 bytes before them plus this block make 1
        // + 8 + 2 + 4 + 4 + 93 = 112 bytes, the same figure written into the 4-byte constant
        // field.
        byte[] temp = new byte[93];
        Arrays.fill(temp, (byte) 0);
        joinBytesList.add(temp);

        // joinBytes concatenates the pieces in list order, so the order of the adds above is the
        // byte order of the record.
        return BinUtils.joinBytes(joinBytesList);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: the bundle, its JSON string, the
     * functions resource and its bin, the style resource and its bin, the background resource and
     * its bitmap, then the watch-face config. With a null callback every failure returns silently.
     * The JSON is parsed and the background size checked only after all of these pass.
     */
    public static void prepareDialData(OldDiyParamsBean diyParamsBean, DiyDialDataCallBack callBack) {
        if (diyParamsBean == null) {
            if (callBack != null) callBack.onError("illegal parameter: diyParamsBean is null");
            return;
        }
        if (TextUtils.isEmpty(diyParamsBean.getJsonStr())) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getJsonStr() is Empty");
            return;
        }
        if (diyParamsBean.getFunctionsResBean() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getComplexResBean() is null");
            return;
        }
        if (diyParamsBean.getFunctionsResBean().getFunctionsBin() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getComplexResBean().getComplexBin() == null");
            return;
        }
        if (diyParamsBean.getStyleResBean() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getStyleResBean() is null");
            return;
        }
        if (diyParamsBean.getStyleResBean().getStyleBin() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getStyleResBean().getStyleBin() is null");
            return;
        }
        if (diyParamsBean.getBackgroundResBean() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getBackgroundResBean() is null");
            return;
        }
        if (diyParamsBean.getBackgroundResBean().getBackground() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getBackgroundResBean().getBackground() is null");
            return;
        }
        if (diyParamsBean.getDiyWatchFaceConfigBean() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getDiyWatchFaceConfigBean() is null");
            return;
        }

        // Gson returns null for JSON with no content, which the next check reports. JSON that Gson
        // cannot parse throws out of this method instead of reaching onError.
        OldZhDiyDialBean bean = new Gson().fromJson(diyParamsBean.getJsonStr(), OldZhDiyDialBean.class);
        if (bean == null) {
            if (callBack != null) callBack.onError("illegal parameter: JsonStr wrong format");
            return;
        }
        // dpi, thumbnailDpi and thumbnailOffset must each contain an "x". Only the separator is
        // tested, so "240x280" passes and "240*280" fails, and the numbers themselves are not
        // checked here.
        if (bean.getDpi() == null || !bean.getDpi().contains("x")) {
            if (callBack != null)
                callBack.onError("illegal parameter: JsonStr wrong format ---> ThumbmaiDpi:" + bean.getThumbnailDpi());
            return;
        }
        if (bean.getThumbnailDpi() == null || !bean.getThumbnailDpi().contains("x")) {
            if (callBack != null)
                callBack.onError("illegal parameter: JsonStr wrong format ---> ThumbmaiDpi:" + bean.getThumbnailDpi());
            return;
        }
        if (bean.getThumbnailOffset() == null || !bean.getThumbnailOffset().contains("x")) {
            if (callBack != null)
                callBack.onError("illegal parameter: JsonStr wrong format ---> ThumbmaiOffset:" + bean.getThumbnailOffset());
            return;
        }

        // The background must match getDiyDialWH exactly, with width compared to index 0 and
        // height to index 1. With [240, 280], a 240x280 bitmap passes and a 280x240 one fails.
        if (diyParamsBean.getBackgroundResBean().getBackground().getWidth() != bean.getDiyDialWH()[0]
                || diyParamsBean.getBackgroundResBean().getBackground().getHeight() != bean.getDiyDialWH()[1]){
            if (callBack != null)
                callBack.onError("illegal parameter:diyParamsBean.getBackgroundResBean() Width Height illegal,A height and width resource of " + bean.getDiyDialWH()[0] + "*"
                        + bean.getDiyDialWH()[1] + " is required");
            return;
        }

        // Work continues off the caller's thread on the pool. From here on, results and errors
        // come from DiyOldDialUtilsFatherClosure2, which receives the bundle, the callback and the
        // already parsed bean.
        ThreadPoolManager.getInstance().execute(new DiyOldDialUtilsFatherClosure2(diyParamsBean, callBack,bean));
    }

    /**
     * Builds a 32-byte header. Bytes 0 and 1 hold ver and checkMode, bytes 2 and 3 the flags as 1
     * or 0, bytes 4–7 the first four bytes of complexVer, bytes 8–23 markerVer, and bytes 24–27
     * and 28–31 the 4-byte int2Bytes forms of encryptedTheme and bgOffset. complexVer must hold at
     * least four bytes or indexing throws. ver and checkMode keep only their low 8 bits, so 300 is
     * stored as 44.
     */
    private static byte[] packDialHeader(int ver, int checkMode, boolean isComplex, boolean isFile, byte[] complexVer, byte[] markerVer, int encryptedTheme, int bgOffset) {
        byte[] data = new byte[32];
        data[0] = (byte) ver;
        data[1] = (byte) checkMode;
        data[2] = (byte) (isComplex ? 1 : 0);
        data[3] = (byte) (isFile ? 1 : 0);
        data[4] = complexVer[0];
        data[5] = complexVer[1];
        data[6] = complexVer[2];
        data[7] = complexVer[3];
        byte[] markerVerBytes = new byte[16];
        // A null markerVer leaves 16 zero bytes at 8–23. A non-null one is copied at its full
        // length, so it should be at most 16 bytes: extra bytes fall into 24–31, where the writes
        // below overwrite them, and more than 24 bytes throws.
        if (markerVer != null) {
            System.arraycopy(markerVer, 0, data, 8, markerVer.length);
        } else {
            System.arraycopy(markerVerBytes, 0, data, 8, 16);
        }

        byte[] encryptedThemeBytes = BleUtils.int2Bytes(encryptedTheme, 4, false);

        data[24] = encryptedThemeBytes[0];
        data[25] = encryptedThemeBytes[1];
        data[26] = encryptedThemeBytes[2];
        data[27] = encryptedThemeBytes[3];

        byte[] bgOffsetBytes = BleUtils.int2Bytes(bgOffset, 4, false);


        data[28] = bgOffsetBytes[0];
        data[29] = bgOffsetBytes[1];
        data[30] = bgOffsetBytes[2];
        data[31] = bgOffsetBytes[3];

        return data;
    }
    //以图预览
    public static void generatePreview(OldDiyParamsBean diyParamsBean, DiyDialPreviewCallBack callBack) {
        // Checks fewer things than prepareDialData: the function and style bins and the JSON dpi
        // and offset strings are not examined. As there, the first failure is reported, and a null
        // callback means a silent return.
        if (diyParamsBean == null) {
            if (callBack != null) callBack.onError("illegal parameter: diyParamsBean is null");
            return;
        }
        if (TextUtils.isEmpty(diyParamsBean.getJsonStr())) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getJsonStr() is Empty");
            return;
        }
        if (diyParamsBean.getFunctionsResBean() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.ComplexResBean() is null");
            return;
        }
        if (diyParamsBean.getStyleResBean() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getStyleResBean() is null");
            return;
        }
        if (diyParamsBean.getBackgroundResBean() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getBackgroundResBean() is null");
            return;
        }
        if (diyParamsBean.getBackgroundResBean().getBackground() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean..getBackgroundResBean().getBackground() is null");
            return;
        }
        if (diyParamsBean.getDiyWatchFaceConfigBean() == null) {
            if (callBack != null)
                callBack.onError("illegal parameter: diyParamsBean.getDiyWatchFaceConfigBean() is null");
            return;
        }
        final OldZhDiyDialBean bean = getGson().fromJson(diyParamsBean.getJsonStr(), OldZhDiyDialBean.class);
        if (bean == null){
            if (callBack != null)
                callBack.onError("illegal parameter: JsonStr wrong format");
            return;
        }

        // Applies the same exact width and height rule against getDiyDialWH as prepareDialData
        // does.
        if (diyParamsBean.getBackgroundResBean().getBackground().getWidth() != bean.getDiyDialWH()[0]
                    || diyParamsBean.getBackgroundResBean().getBackground().getHeight() != bean.getDiyDialWH()[1]) {
                if (callBack != null)
                    callBack.onError("illegal parameter:diyParamsBean.getBackgroundResBean() Width Height illegal,A height and width resource of " + bean.getDiyDialWH()[0] + "*"
                            + bean.getDiyDialWH()[1] + " is required");
                return;
            }

            // The outer try catches a failure while handing the task to the pool, and the inner
            // one catches anything thrown while compositing. Both post a DiyPreviewErrorTask to
            // mainHandler, so either kind of error is delivered through the handler.
            try {
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    public void notifyPreview(DiyDialPreviewCallBack callBack, Bitmap resultBitmap) {
                        if (callBack != null)
                    callBack.onDialPreview(resultBitmap);
                    }
                    @Override
                    public void run() {
                        try {
                        // Layers are drawn in a fixed order: background, optional overlay,
                        // function icons, then the style bitmap. Each later layer sits over the
                        // earlier ones, so the style image ends up topmost.
                        Bitmap bitmapBltDial = diyParamsBean.getBackgroundResBean().getBackground();
                        Bitmap localOverlaySc = diyParamsBean.getBackgroundResBean().getBackgroundOverlay();
                        if (localOverlaySc != null) {
                            bitmapBltDial = CustomClockSubUtils.overlayBitmap(bitmapBltDial, localOverlaySc, 0, 0);
                        }
                        // A null list of function configs skips all function icons, but the style
                        // layer below is still applied.
                        if (diyParamsBean.getDiyWatchFaceConfigBean() == null || diyParamsBean.getDiyWatchFaceConfigBean().getFunctionsConfigs() == null) {
                        } else {
                            // For each function slot, only the type equal to its typeChoose is
                            // drawn; the break at the end of the match stops after that one type.
                            for (DiyWatchFaceConfigBean.FunctionsConfig functionsConfig : diyParamsBean.getDiyWatchFaceConfigBean().getFunctionsConfigs()) {
                                for (DiyWatchFaceConfigBean.FunctionsConfig.FunctionsConfigType config : functionsConfig.getFunctionsConfigTypes()) {
                                    if (config.getType() == functionsConfig.getTypeChoose()) {
                                        //find bitmap
                                        Bitmap bitmap = null;
                                        // Uses the first bitmap whose function equals the chosen
                                        // type. If there is none, nothing is drawn for this slot,
                                        // though its coordinates are still looked up.
                                        for (OldDiyParamsBean.FunctionsResBean.FunctionsBitmapBean resComplexMapBean : diyParamsBean.getFunctionsResBean().getFunctionsBitmaps()) {
                                            if (resComplexMapBean.getFunction() == config.getType()) {
                                                bitmap = resComplexMapBean.getBitmap();
                                                break;
                                            }
                                        }
                                        int topMarginImg = 0;
                                        int leftMarginImg = 0;
                                        // Looks for the layout entry at this slot's position to
                                        // get the icon's coordinates. Location names match
                                        // regardless of case; an unrecognized name falls back to
                                        // LEFT_UP, so it matches a slot whose position equals
                                        // LEFT_UP's code.
                                        for (OldZhDiyDialBean.ComplexBean.InfosBean complexBeanInfos : bean.getComplex().getInfos()) {
                                            DiyWatchFaceCallBack.DiyWatchFaceLocation location = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_UP;
                                            if (TextUtils.equals(complexBeanInfos.getLocation().toUpperCase(Locale.ENGLISH), "LeftUp".toUpperCase(Locale.ENGLISH))) {
                                                location = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_UP;
                                            } else if (TextUtils.equals(complexBeanInfos.getLocation().toUpperCase(Locale.ENGLISH), "MidUp".toUpperCase(Locale.ENGLISH))) {
                                                location = DiyWatchFaceCallBack.DiyWatchFaceLocation.MIDDLE_UP;
                                            } else if (TextUtils.equals(complexBeanInfos.getLocation().toUpperCase(Locale.ENGLISH), "RightUp".toUpperCase(Locale.ENGLISH))) {
                                                location = DiyWatchFaceCallBack.DiyWatchFaceLocation.RIGHT_UP;
                                            } else if (TextUtils.equals(complexBeanInfos.getLocation().toUpperCase(Locale.ENGLISH), "LeftMid".toUpperCase(Locale.ENGLISH))) {
                                                location = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_MIDDLE;
                                            } else if (TextUtils.equals(complexBeanInfos.getLocation().toUpperCase(Locale.ENGLISH), "Mid".toUpperCase(Locale.ENGLISH))) {
                                                location = DiyWatchFaceCallBack.DiyWatchFaceLocation.MIDDLE;
                                            } else if (TextUtils.equals(complexBeanInfos.getLocation().toUpperCase(Locale.ENGLISH), "RightMid".toUpperCase(Locale.ENGLISH))) {
                                                location = DiyWatchFaceCallBack.DiyWatchFaceLocation.RIGHT_MIDDLE;
                                            } else if (TextUtils.equals(complexBeanInfos.getLocation().toUpperCase(Locale.ENGLISH), "LeftBottom".toUpperCase(Locale.ENGLISH))) {
                                                location = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_DOWN;
                                            } else if (TextUtils.equals(complexBeanInfos.getLocation().toUpperCase(Locale.ENGLISH), "MidBottom".toUpperCase(Locale.ENGLISH))) {
                                                location = DiyWatchFaceCallBack.DiyWatchFaceLocation.MIDDLE_DOWN;
                                            } else if (TextUtils.equals(complexBeanInfos.getLocation().toUpperCase(Locale.ENGLISH), "RightBottom".toUpperCase(Locale.ENGLISH))) {
                                                location = DiyWatchFaceCallBack.DiyWatchFaceLocation.RIGHT_DOWN;
                                            }

                                            // Only the first info whose location matches is
                                            // searched. The break after its detail loop ends the
                                            // search even when no detail matched, which leaves
                                            // both offsets at 0.
                                            if (location.getLocation() == functionsConfig.getPosition()) {
                                                for (OldZhDiyDialBean.ComplexBean.InfosBean.DetailBean detailBean : complexBeanInfos.getDetail()) {
                                                    // Type names also match regardless of case, and
                                                    // unknown ones default to BATTERY. When the mapped
                                                    // function's code equals the chosen type, pointX and
                                                    // pointY become the offsets; a matching "Step"
                                                    // detail at (60, 120) is passed to overlayBitmap as
                                                    // left 60, top 120.
                                                    DiyWatchFaceCallBack.DiyWatchFaceFunction function = DiyWatchFaceCallBack.DiyWatchFaceFunction.BATTERY;
                                                    if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "Kwh".toUpperCase(Locale.ENGLISH))) {
                                                        function = DiyWatchFaceCallBack.DiyWatchFaceFunction.BATTERY;
                                                    } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "GeneralDate".toUpperCase(Locale.ENGLISH))) {
                                                        function = DiyWatchFaceCallBack.DiyWatchFaceFunction.GENERAL_DATE;
                                                    } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "Step".toUpperCase(Locale.ENGLISH))) {
                                                        function = DiyWatchFaceCallBack.DiyWatchFaceFunction.STEP;
                                                    } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "HeartRate".toUpperCase(Locale.ENGLISH))) {
                                                        function = DiyWatchFaceCallBack.DiyWatchFaceFunction.HEART_RATE;
                                                    } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "Calorie".toUpperCase(Locale.ENGLISH))) {
                                                        function = DiyWatchFaceCallBack.DiyWatchFaceFunction.CALORIE;
                                                    }

                                                    if (function.getFunction() == config.getType()) {
                                                        topMarginImg = detailBean.getPointY();
                                                        leftMarginImg = detailBean.getPointX();
                                                        break;
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                        if (bitmap != null) {
                                            bitmapBltDial = CustomClockSubUtils.overlayBitmap(bitmapBltDial, bitmap, leftMarginImg, topMarginImg);
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                        // The style bitmap is optional; when it is null, the dial built so far is
                        // posted as it is.
                        Bitmap styleBitmap = diyParamsBean.getStyleResBean().getStyleBm();
                        if (styleBitmap != null) {
                            bitmapBltDial = CustomClockSubUtils.overlayBitmap(bitmapBltDial, styleBitmap, 0, 0);
                        }

                        // Creates the handler here on first use, bound to the main looper, and
                        // keeps it for later calls, so the result is posted off the pool thread.
                        if (mainHandler == null)
                            mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new DiyPreviewBitmapTask(callBack, bitmapBltDial,1));
                        } catch (Exception e) {
                            // Prints the stack trace, then posts the exception to mainHandler
                            // wrapped in DiyPreviewErrorTask rather than delivering it on the pool
                            // thread.
                            e.printStackTrace();
                            if (mainHandler == null)
                                mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new DiyPreviewErrorTask(callBack, e, 1));
                        }
                    }
                });
            } catch (Exception e) {
                // Reached when handing the task to the pool throws, so no compositing has run and
                // only the error is posted.
                e.printStackTrace();
                if (mainHandler == null)
                    mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new DiyPreviewErrorTask(callBack,e,1));
            }

    }

    /**
     * Builds the message from a fixed prefix followed by the exception's toString, usually its
     * class name and message.
     */
    private static void onPreviewError(DiyDialPreviewCallBack callBack, Exception e) {
        if (callBack != null)
            callBack.onError("getPreviewBitmap Exception :"+e);
    }

    /**
     * Public access to packParams, which produces the 112-byte parameter record.
     */
    public static byte[] buildParamPacket(int textColor, int imgX, int imgY, int compIndex, int bgOffset) {
        return packParams(textColor, imgX, imgY, compIndex, bgOffset);
    }

    /**
     * Public access to packDialHeader; complexVer needs at least four bytes and markerVer at most
     * sixteen.
     */
    public static byte[] buildDialHeader(int ver, int checkMode, boolean isComplex, boolean isFile, byte[] complexVer, byte[] markerVer, int encryptedTheme, int bgOffset) {
        return packDialHeader(ver, checkMode, isComplex, isFile, complexVer, markerVer, encryptedTheme, bgOffset);
    }

    /**
     * Every field and method is static, so an instance carries no state of its own.
     */
    public DiyOldDialUtilsFather() {}

}
