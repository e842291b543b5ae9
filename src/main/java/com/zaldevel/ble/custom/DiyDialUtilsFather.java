/*
 * Builds custom watch-face data for a BLE device from a dial description JSON plus bitmap and
 * binary resources. It parses the JSON into a configuration of function slots, checks the inputs,
 * and hands preview or dial generation to ThreadPoolManager tasks, reporting each rejected input
 * through the supplied callback's onError. generatePreview and generateDial schedule a task only
 * after parameterValidityCheck passes, and that check also writes matched text infos into the
 * number resource of the bean the task later receives. buildPointerDial and buildNumberDial run
 * their own null checks and parse through parseZhDiyDial instead. Static helpers at the end lay
 * out a 32-byte header and a 112-byte packet for the dial binary.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.ThreadPoolManager;
import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;
import com.zaldevel.ble.bean.diydial.NewDiyParamsBean;
import com.zaldevel.ble.bean.diydial.NewZhDiyDialBean;
import com.zaldevel.ble.callback.DiyDialDataCallBack;
import com.zaldevel.ble.callback.DiyDialPreviewCallBack;
import com.zaldevel.ble.callback.DiyWatchFaceCallBack;
import com.zaldevel.ble.utils.BleUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Holds only static state and static methods; the lazily created Gson and Handler below are shared
 * by every caller in the process.
 */
class DiyDialUtilsFather {

    /**
     * Created on first use by getGson and used only by parseWatchFaceConfig; the other parsing
     * paths each create their own Gson.
     */
    private static Gson gson;
    /**
     * Stays null until generatePreview needs to report a scheduling failure or setHandler assigns
     * one; once set, it is reused for every later preview failure.
     */
    private static Handler handler;

    /**
     * Lazy creation with no locking, so two threads arriving together may each build a Gson; the
     * last assignment is the one kept.
     */
    private static Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 此方法可以获取解析自定义表盘需要的配置参数
     * */
    public static DiyWatchFaceConfigBean parseWatchFaceConfig(String jsonStr) {
        // An empty or null string stops here with a logged error and a null result, before Gson is
        // called.
        if (TextUtils.isEmpty(jsonStr)) {
            String waring = "illegal parameter: jsonStr is Empty";
            BleLog.logError("DiyDial", waring);
            return null;
        }
        // Unlike parseZhDiyDial, this call is not wrapped in a try block, so malformed JSON makes
        // Gson throw its parse exception out to the caller instead of returning null.
        NewZhDiyDialBean newZhDiyDialBean = getGson().fromJson(jsonStr, NewZhDiyDialBean.class);
        if (newZhDiyDialBean == null) {
            String waring = "illegal parameter: JsonStr wrong format";
            BleLog.logError("DiyDial", waring);
            return null;
        }
        DiyWatchFaceConfigBean diyWatchFaceConfigBean = new DiyWatchFaceConfigBean();
        // The rule count is fixed at 1 whatever the JSON contains.
        diyWatchFaceConfigBean.setRuleCount(1);
        diyWatchFaceConfigBean.setId(newZhDiyDialBean.getId());
        // A missing complex section or an empty infos list leaves the function configs unset on
        // the returned bean; the id is still copied.
        if (newZhDiyDialBean.getComplex() != null && newZhDiyDialBean.getComplex().getInfos() != null && newZhDiyDialBean.getComplex().getInfos().size() > 0) {
            ArrayList<DiyWatchFaceConfigBean.FunctionsConfig> functionsConfigs = new ArrayList<>();
            for (NewZhDiyDialBean.ComplexBean.InfosBean infosBean : newZhDiyDialBean.getComplex().getInfos()) {
                DiyWatchFaceConfigBean.FunctionsConfig functionsConfig = new DiyWatchFaceConfigBean.FunctionsConfig();
                //设置位置
                DiyWatchFaceCallBack.DiyWatchFaceLocation location = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_UP;
                // Comparison ignores case because both sides are upper-cased with the English
                // locale, so "midup" becomes "MIDUP" and selects MIDDLE_UP; getLocation() must not
                // be null, since it is upper-cased before comparing.
                if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "LeftUp".toUpperCase(Locale.ENGLISH))) {
                    location = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_UP;
                } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "MidUp".toUpperCase(Locale.ENGLISH))) {
                    location = DiyWatchFaceCallBack.DiyWatchFaceLocation.MIDDLE_UP;
                } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "RightUp".toUpperCase(Locale.ENGLISH))) {
                    location = DiyWatchFaceCallBack.DiyWatchFaceLocation.RIGHT_UP;
                } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "LeftMid".toUpperCase(Locale.ENGLISH))) {
                    location = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_MIDDLE;
                } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "Mid".toUpperCase(Locale.ENGLISH))) {
                    location = DiyWatchFaceCallBack.DiyWatchFaceLocation.MIDDLE;
                } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "RightMid".toUpperCase(Locale.ENGLISH))) {
                    location = DiyWatchFaceCallBack.DiyWatchFaceLocation.RIGHT_MIDDLE;
                } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "LeftBottom".toUpperCase(Locale.ENGLISH))) {
                    location = DiyWatchFaceCallBack.DiyWatchFaceLocation.LEFT_DOWN;
                } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "MidBottom".toUpperCase(Locale.ENGLISH))) {
                    location = DiyWatchFaceCallBack.DiyWatchFaceLocation.MIDDLE_DOWN;
                } else if (TextUtils.equals(infosBean.getLocation().toUpperCase(Locale.ENGLISH), "RightBottom".toUpperCase(Locale.ENGLISH))) {
                    location = DiyWatchFaceCallBack.DiyWatchFaceLocation.RIGHT_DOWN;
                }
                // The slot stores the enum's location value rather than the enum itself.
                functionsConfig.setPosition(location.getLocation());
                //设置类型支持
                int defaultType = 0;
                // A slot with a null or empty detail list is still added, but without a type list
                // or a chosen type.
                if (infosBean.getDetail() != null && infosBean.getDetail().size() > 0) {
                    ArrayList<DiyWatchFaceConfigBean.FunctionsConfig.FunctionsConfigType> functionsConfigTypes = new ArrayList<>();
                    for (NewZhDiyDialBean.ComplexBean.InfosBean.DetailBean detailBean : infosBean.getDetail()) {
                        DiyWatchFaceConfigBean.FunctionsConfig.FunctionsConfigType functionsConfigType = new DiyWatchFaceConfigBean.FunctionsConfig.FunctionsConfigType();
                        // Unrecognised type names fall back to BATTERY, the same result as "Kwh".
                        DiyWatchFaceCallBack.DiyWatchFaceFunction diyWatchFaceFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.BATTERY;
                        // Matching is case-insensitive, as for locations: "heartrate" upper-cases
                        // to "HEARTRATE" and selects HEART_RATE; getTypeName() must not be null.
                        if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "Kwh".toUpperCase(Locale.ENGLISH))) {
                            diyWatchFaceFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.BATTERY;
                        } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "GeneralDate".toUpperCase(Locale.ENGLISH))) {
                            diyWatchFaceFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.GENERAL_DATE;
                        } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "Step".toUpperCase(Locale.ENGLISH))) {
                            diyWatchFaceFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.STEP;
                        } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "HeartRate".toUpperCase(Locale.ENGLISH))) {
                            diyWatchFaceFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.HEART_RATE;
                        } else if (TextUtils.equals(detailBean.getTypeName().toUpperCase(Locale.ENGLISH), "Calorie".toUpperCase(Locale.ENGLISH))) {
                            diyWatchFaceFunction = DiyWatchFaceCallBack.DiyWatchFaceFunction.CALORIE;
                        }
                        functionsConfigType.setType(diyWatchFaceFunction.getFunction());
                        // If several details are flagged as default, the last one in list order
                        // decides the chosen type.
                        if (detailBean.isDefault()) {
                            defaultType = functionsConfigType.getType();
                        }
                        functionsConfigTypes.add(functionsConfigType);
                    }
                    functionsConfig.setTypeChoose(defaultType);
                    functionsConfig.setFunctionsConfigTypes(functionsConfigTypes);
                }
                functionsConfigs.add(functionsConfig);
            }
            diyWatchFaceConfigBean.setFunctionsConfigs(functionsConfigs);
        }
        return diyWatchFaceConfigBean;
    }

    /**
     * Description：生成表盘预览（不含小图）
     */
    public static void generatePreview(NewDiyParamsBean diyParamsBean, final DiyDialPreviewCallBack previewCallBack) {
        // Every failure found by the check has already been reported to previewCallBack, so
        // returning here adds no extra message.
        if (!parameterValidityCheck(diyParamsBean, previewCallBack, null)) {
            return;
        }
        // The check above has already parsed this same string without error, so this second parse
        // yields the same bean.
        final NewZhDiyDialBean newZhDiyDialBean = new Gson().fromJson(diyParamsBean.getJsonStr(), NewZhDiyDialBean.class);
        try {
            // The preview work runs off the calling thread; only a failure while submitting the
            // task is caught here.
            ThreadPoolManager.getInstance().execute(new DiyDialUtilsFatherClosure(diyParamsBean, newZhDiyDialBean, previewCallBack));
        } catch (Exception e) {
            e.printStackTrace();
            // The main-looper Handler is created only when first needed, so the error callback
            // runs on the main thread, unless setHandler has installed another Handler.
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(() -> reportPreviewError(previewCallBack, e));
        }
    }

    /**
     * 计算表盘数据bin
     *
     * @param diyParamsBean:生成中需要的参数
     * @param dialDownloadCallBack:生成的数据会通过该接口返回
     *
     */
    public static void generateDial(NewDiyParamsBean diyParamsBean, DiyDialDataCallBack dialDownloadCallBack) {
        // Validation errors reach only dialDownloadCallBack, because null is passed for the
        // preview callback.
        if (!parameterValidityCheck(diyParamsBean, null, dialDownloadCallBack)) {
            return;
        }
        NewZhDiyDialBean newZhDiyDialBean = new Gson().fromJson(diyParamsBean.getJsonStr(), NewZhDiyDialBean.class);
        // Unlike generatePreview, a failure while submitting the task is not caught and propagates
        // to the caller.
        ThreadPoolManager.getInstance().execute(new DiyDialUtilsFatherClosure2(diyParamsBean, dialDownloadCallBack, newZhDiyDialBean));
    }

    /**
     * Description：指针表盘
     */
    public static void buildPointerDial(final Bitmap backgroundBm, final Bitmap previewImgBm, final byte[] dialHandBin, final byte[] disHandComplexBin, final DiyWatchFaceConfigBean diyWatchFaceConfigBean, String jsonStr, final DiyDialDataCallBack dialDownloadCallBack) {
        // The inputs are checked in a fixed order and only the first missing one is reported; with
        // a null callback the method simply returns without any signal.
        if (backgroundBm == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("backgroundBm == null");
            }
            return;
        }
        if (previewImgBm == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("thumbnailBm == null");
            }
            return;
        }
        if (dialHandBin == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("pointerBin == null");
            }
            return;
        }
        if (disHandComplexBin == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("complexBin == null");
            }
            return;
        }
        if (diyWatchFaceConfigBean == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("diyWatchFaceConfigBean == null");
            }
            return;
        }
        // parseZhDiyDial turns both empty and unparseable JSON into null, so both cases end as
        // "json format error".
        final NewZhDiyDialBean newZhDiyDialBean = parseZhDiyDial(jsonStr);
        if (newZhDiyDialBean == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("json format error");
            }
            return;
        }
        // The bitmaps and binaries are passed to the background task as they are, with no copy
        // made here.
        ThreadPoolManager.getInstance().execute(new DiyDialUtilsFatherClosure3(newZhDiyDialBean, dialDownloadCallBack, disHandComplexBin, diyWatchFaceConfigBean, dialHandBin, backgroundBm, previewImgBm));
    }

    /**
     * Description：数字表盘
     */
    public static void buildNumberDial(final Bitmap backgroundBm, final Bitmap previewImgBm, final String numberId, final byte[] dialNumberBin, final byte[] disNumberComplexBin, final int x, final int y, final int space, final DiyWatchFaceConfigBean diyWatchFaceConfigBean, String jsonStr, final DiyDialDataCallBack dialDownloadCallBack) {
        if (backgroundBm == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("backgroundBm == null");
            }
            return;
        }
        if (previewImgBm == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("thumbnailBm == null");
            }
            return;
        }
        // numberId must be non-empty and contain an underscore, following the
        // 'fontsName_locationName' format given in the error text.
        if (TextUtils.isEmpty(numberId)) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("numberId isEmpty");
            }
            return;
        }
        //防止非法字符串
        if (!(numberId.contains("_"))) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("numberId Illegal, must contain the ‘_’ symbol, the format is: 'fontsName_locationName'");
            }
            return;
        }
        if (dialNumberBin == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("numberId isEmpty");
            }
            return;
        }
        if (disNumberComplexBin == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("complexBin == null");
            }
            return;
        }
        if (diyWatchFaceConfigBean == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("diyWatchFaceConfigBean == null");
            }
            return;
        }

        final NewZhDiyDialBean newZhDiyDialBean = parseZhDiyDial(jsonStr);
        if (newZhDiyDialBean == null) {
            if (dialDownloadCallBack != null) {
                dialDownloadCallBack.onError("json format error");
            }
            return;
        }
        // x, y and space are passed through unchecked; only the object arguments and the JSON are
        // validated before the task is queued.
        ThreadPoolManager.getInstance().execute(new DiyDialUtilsFatherClosure4(newZhDiyDialBean, dialDownloadCallBack, disNumberComplexBin, diyWatchFaceConfigBean, dialNumberBin, numberId, x, y, space, backgroundBm, previewImgBm));
    }

    /**
     * Returns null for null or empty input and for any exception thrown while parsing, so callers
     * only need to test for null.
     */
    public static NewZhDiyDialBean parseZhDiyDial(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        } else {
            try {
                Gson gson = new Gson();
                return gson.fromJson(jsonStr, NewZhDiyDialBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static Handler getHandler() {
        return handler;
    }

    /**
     * Replaces the shared Handler that generatePreview uses to post submit failures, and returns
     * the same instance it was given.
     */
    public static Handler setHandler(Handler handler) {
        DiyDialUtilsFather.handler = handler;
        return handler;
    }

    /**
     * The message joins a fixed prefix with the exception's toString(), which normally contains
     * its class name and message; with a null callback nothing happens.
     */
    public static void reportPreviewError(DiyDialPreviewCallBack previewCallBack, Exception e) {
        if (previewCallBack != null) {
            previewCallBack.onError("getPreviewBitmap Exception :" + e);
        }
    }

    /**
     * 校验生成表盘所需参数，并把匹配到的文字信息写入 NumberResBean
     */
    private static boolean parameterValidityCheck(NewDiyParamsBean diyParamsBean, DiyDialPreviewCallBack previewCallBack, DiyDialDataCallBack dataCallBack) {
        // Each check below reports to whichever of the two callbacks is non-null and returns false
        // at the first failure; any exception thrown while checking, including a Gson parse error,
        // is caught at the end and reported the same way.
        try {
            if (diyParamsBean == null) {
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: diyParamsBean is null");
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: diyParamsBean is null");
                }
                return false;
            }
            if (TextUtils.isEmpty(diyParamsBean.getJsonStr())) {
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: diyParamsBean.getJsonStr() is Empty");
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: diyParamsBean.getJsonStr() is Empty");
                }
                return false;
            }
            if (diyParamsBean.getFunctionsResBean() == null) {
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: diyParamsBean.getComplexResBean() is null");
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: diyParamsBean.getComplexResBean() is null");
                }
                return false;
            }
            if (diyParamsBean.getFunctionsResBean().getFunctionsBin() == null) {
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: diyParamsBean.getComplexResBean().getComplexBin() == null");
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: diyParamsBean.getComplexResBean().getComplexBin() == null");
                }
                return false;
            }
            // At least one of the style and number resources is needed; when present, each must
            // also carry the fields checked next.
            if (diyParamsBean.getStyleResBean() == null && diyParamsBean.getNumberResBean() == null) {
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: diyParamsBean.getStyleResBean() & diyParamsBean.getNumberResBean() is null");
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: diyParamsBean.getStyleResBean() & diyParamsBean.getNumberResBean() is null");
                }
                return false;
            }
            if (diyParamsBean.getStyleResBean() != null
                    && (diyParamsBean.getStyleResBean().getStyleBin() == null || diyParamsBean.getStyleResBean().getStyleBm() == null)) {
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: diyParamsBean.getStyleResBean()");
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: diyParamsBean.getStyleResBean()");
                }
                return false;
            }
            // A number resource needs its bin, bitmap, font name, location name and both MD5
            // strings; any null or empty one rejects it.
            if (diyParamsBean.getNumberResBean() != null && (diyParamsBean.getNumberResBean().getNumberBin() == null
                    || diyParamsBean.getNumberResBean().getNumberBm() == null
                    || TextUtils.isEmpty(diyParamsBean.getNumberResBean().getFontName())
                    || TextUtils.isEmpty(diyParamsBean.getNumberResBean().getLocationName())
                    || TextUtils.isEmpty(diyParamsBean.getNumberResBean().getFontMD5())
                    || TextUtils.isEmpty(diyParamsBean.getNumberResBean().getLocationMD5()))) {
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: diyParamsBean.getNumberResBean()");
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: diyParamsBean.getNumberResBean()");
                }
                return false;
            }
            if (diyParamsBean.getBackgroundResBean() == null) {
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: diyParamsBean.getBackgroundResBean() is null");
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: diyParamsBean.getBackgroundResBean() is null");
                }
                return false;
            }
            if (diyParamsBean.getBackgroundResBean().getBackground() == null) {
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: diyParamsBean.getBackgroundResBean().getBackground() is null");
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: diyParamsBean.getBackgroundResBean().getBackground() is null");
                }
                return false;
            }
            if (diyParamsBean.getDiyWatchFaceConfigBean() == null) {
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: diyParamsBean.getDiyWatchFaceConfigBean() is null");
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: diyParamsBean.getDiyWatchFaceConfigBean() is null");
                }
            }
            // Parsing happens only after the cheaper null checks; a syntax error goes to the catch
            // block below, while a null result is reported here.
            NewZhDiyDialBean newZhDiyDialBean = new Gson().fromJson(diyParamsBean.getJsonStr(), NewZhDiyDialBean.class);
            if (newZhDiyDialBean == null) {
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: JsonStr wrong format");
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: JsonStr wrong format");
                }
                return false;
            }
            // This section runs only for number dials and writes into the caller's NumberResBean,
            // so a bean that passes leaves this method with its text infos filled in.
            if (diyParamsBean.getNumberResBean() != null) {
                if (newZhDiyDialBean.getTime() == null) {
                    if (previewCallBack != null) {
                        previewCallBack.onError("illegal parameter: JsonStr wrong format ---> zhDiyDialBean.getNumbers() == null");
                    }
                    if (dataCallBack != null) {
                        dataCallBack.onError("illegal parameter: JsonStr wrong format ---> zhDiyDialBean.getNumbers() == null");
                    }
                    return false;
                }
                // Every font entry with the same font name and every location entry with the same
                // location name is visited, and each match overwrites the previous one, so the
                // last match in JSON order wins.
                for (NewZhDiyDialBean.NumbersBean numbersBean : newZhDiyDialBean.getTime()) {
                    if (TextUtils.equals(diyParamsBean.getNumberResBean().getFontName(), numbersBean.getFontsName())
                            && numbersBean.getLocationInfos() != null) {
                        for (NewZhDiyDialBean.NumbersBean.LocationInfo locationInfo : numbersBean.getLocationInfos()) {
                            if (TextUtils.equals(diyParamsBean.getNumberResBean().getLocationName(), locationInfo.getLocationName())) {
                                diyParamsBean.getNumberResBean().setTextInfos(locationInfo.getTextInfos());
                            }
                        }
                    }
                }
                // If no font and location pair matched, or the match has no text infos, the number
                // resource is rejected even though all of its fields were present.
                if (diyParamsBean.getNumberResBean().getTextInfos() == null
                        || diyParamsBean.getNumberResBean().getTextInfos().isEmpty()) {
                    if (previewCallBack != null) {
                        previewCallBack.onError("NumberResBean.fontName and NumberResBean.locationName No match to JsonStr");
                    }
                    if (dataCallBack != null) {
                        dataCallBack.onError("NumberResBean.fontName and NumberResBean.locationName No match to JsonStr");
                    }
                    return false;
                }
            }
            // dpi, thumbnail dpi and thumbnail offset must each contain an "x"; the nested checks
            // fail on the first one that doesn't.
            if (newZhDiyDialBean.getDpi() != null && newZhDiyDialBean.getDpi().contains("x")) {
                if (newZhDiyDialBean.getThumbnailDpi() != null && newZhDiyDialBean.getThumbnailDpi().contains("x")) {
                    if (newZhDiyDialBean.getThumbnailOffset() != null && newZhDiyDialBean.getThumbnailOffset().contains("x")) {
                        // The background bitmap must match the dial size exactly: with
                        // getDiyDialWH() giving {240, 280}, only a 240 by 280 bitmap passes and a
                        // 280 by 240 one is rejected.
                        if (diyParamsBean.getBackgroundResBean().getBackground().getWidth() == newZhDiyDialBean.getDiyDialWH()[0]
                                && diyParamsBean.getBackgroundResBean().getBackground().getHeight()
                                == newZhDiyDialBean.getDiyDialWH()[1]) {
                            // The only path that returns true; every other branch in this try
                            // block ends with false.
                            return true;
                        }
                        if (previewCallBack != null) {
                            previewCallBack.onError("illegal parameter:diyParamsBean.getBackgroundResBean() Width Height illegal,A height and width resource of "
                                    + newZhDiyDialBean.getDiyDialWH()[0] + "*" + newZhDiyDialBean.getDiyDialWH()[1] + " is required");
                        }
                        if (dataCallBack != null) {
                            dataCallBack.onError("illegal parameter:diyParamsBean.getBackgroundResBean() Width Height illegal,A height and width resource of "
                                    + newZhDiyDialBean.getDiyDialWH()[0] + "*" + newZhDiyDialBean.getDiyDialWH()[1] + " is required");
                        }
                        return false;
                    }
                    if (previewCallBack != null) {
                        previewCallBack.onError("illegal parameter: JsonStr wrong format ---> ThumbmaiOffset:"
                                + newZhDiyDialBean.getThumbnailOffset());
                    }
                    if (dataCallBack != null) {
                        dataCallBack.onError("illegal parameter: JsonStr wrong format ---> ThumbmaiOffset:"
                                + newZhDiyDialBean.getThumbnailOffset());
                    }
                    return false;
                }
                if (previewCallBack != null) {
                    previewCallBack.onError("illegal parameter: JsonStr wrong format ---> ThumbmaiDpi:"
                            + newZhDiyDialBean.getThumbnailDpi());
                }
                if (dataCallBack != null) {
                    dataCallBack.onError("illegal parameter: JsonStr wrong format ---> ThumbmaiDpi:"
                            + newZhDiyDialBean.getThumbnailDpi());
                }
                return false;
            }
            // Reached when dpi is null or has no "x"; it fails validation like the nested
            // branches.
            if (previewCallBack != null) {
                previewCallBack.onError("illegal parameter: JsonStr wrong format ---> ThumbmaiDpi:" + newZhDiyDialBean.getThumbnailDpi());
            }
            if (dataCallBack != null) {
                dataCallBack.onError("illegal parameter: JsonStr wrong format ---> ThumbmaiDpi:" + newZhDiyDialBean.getThumbnailDpi());
            }
            return false;
        } catch (Exception e) {
            if (previewCallBack != null) {
                previewCallBack.onError("illegal parameter : parameterValidityCheck Exception--->" + e);
            }
            if (dataCallBack != null) {
                dataCallBack.onError("illegal parameter : parameterValidityCheck Exception--->" + e);
            }
            return false;
        }
    }

    /**
     * Takes BleUtils.printHexString's text and removes every space character from it, leaving the
     * hex digits run together.
     */
    public static String bytesToHexNoSpace(byte[] bytes) {
        String logString = BleUtils.printHexString(bytes);
        String returnStr = logString.replace(" ", "");
        return returnStr;
    }

    /**
     * Lays out the packet as one byte 1, four 2-byte fields (frameOffset, complexLen, textInfoLen,
     * binLen), a byte 1, a byte 0, then 4-byte fields for 112 and dpiNum, followed by zero
     * padding.
     */
    private static byte[] assembleBinPacket(int frameOffset, int complexLen, int textInfoLen, int binLen, int dpiNum)
    {
        ArrayList<byte[]> binArray = new ArrayList<>();
        binArray.add(new byte[] { 1 });
        binArray.add(BleUtils.int2Bytes(frameOffset, 2, false));
        binArray.add(BleUtils.int2Bytes(complexLen, 2, false));
        binArray.add(BleUtils.int2Bytes(textInfoLen, 2, false));
        binArray.add(BleUtils.int2Bytes(binLen, 2, false));
        binArray.add(new byte[] { 1 });
        binArray.add(new byte[] { 0x00 });
        // The requested widths add up to 1+2+2+2+2+1+1+4+4+93 = 112 bytes, the same value as this
        // constant.
        binArray.add(BleUtils.int2Bytes(112, 4, false));
        binArray.add(BleUtils.int2Bytes(dpiNum, 4, false));

        // New Java byte arrays already start at zero, so the fill below does not change the
        // 93-byte padding.
        byte[] fullBin = new byte[93];
        Arrays.fill(fullBin,(byte)0);
        binArray.add(fullBin);
        return BinUtils.joinBytes(binArray);
    }

    /**
     * Produces exactly 32 bytes: type, version and the two flags at bytes 0 to 3, the id at 4 to
     * 7, the MD5 at 8 to 23, and the two lengths at 24 to 27 and 28 to 31.
     */
    private static byte[] assembleHeader(int binType, int binVersion, boolean watchFaceNeedDpi, boolean modifyLeft, byte[] watchFaceId, byte[] binMD5, int binData1Len, int binData2Len)
    {
        int binLen = 32;
        byte[] header = new byte[binLen];
        header[0] = (byte)binType;
        header[1] = (byte)binVersion;
        // Each flag becomes a single byte, 1 for true and 0 for false.
        header[2] = (byte)(watchFaceNeedDpi ? 1 : 0);
        header[3] = (byte)(modifyLeft ? 1 : 0);
        // Only the first four bytes of watchFaceId are used; an array shorter than four throws
        // ArrayIndexOutOfBoundsException.
        header[4] = watchFaceId[0];
        header[5] = watchFaceId[1];
        header[6] = watchFaceId[2];
        header[7] = watchFaceId[3];
        byte[] zeroBin = new byte[16];
        // A 16-byte MD5 fills bytes 8 to 23 exactly; a longer one would reach into the length
        // fields, which are written afterwards, and anything longer than 24 bytes makes arraycopy
        // throw.
        if(binMD5 != null)
        {
            System.arraycopy(binMD5, 0, header, 8, binMD5.length);
        }
        else
        {
            // Copying zeros here leaves bytes 8 to 23 as they already were in the new array, so a
            // null MD5 gives a zero-filled MD5 field.
            System.arraycopy(zeroBin, 0, header, 8, 16);
        }
        // Only the first four bytes of the int2Bytes result are read, so the two length fields
        // always take exactly four bytes each.
        byte[] binData1Array = BleUtils.int2Bytes(binData1Len, 4, false);
        header[24] = binData1Array[0];
        header[25] = binData1Array[1];
        header[26] = binData1Array[2];
        header[27] = binData1Array[3];
        byte[] binData2Array = BleUtils.int2Bytes(binData2Len, 4, false);
        header[28] = binData2Array[0];
        header[29] = binData2Array[1];
        header[30] = binData2Array[2];
        header[31] = binData2Array[3];
        return header;
    }

    public static byte[] buildBinPacket(int frameOffset, int complexLen, int textInfoLen, int binLen, int dpiNum) {
        return assembleBinPacket(frameOffset, complexLen, textInfoLen, binLen, dpiNum);
    }

    /**
     * Passes its arguments in order to assembleHeader, so diffDpi fills byte 2, secBin byte 3,
     * fullDataAddr bytes 24 to 27 and fullDataLength bytes 28 to 31.
     */
    public static byte[] buildHeader(int binType, int binVersion, boolean diffDpi, boolean secBin, byte[] watchFaceID, byte[] secondBinMD5, int fullDataAddr, int fullDataLength) {
        return assembleHeader(binType, binVersion, diffDpi, secBin, watchFaceID, secondBinMD5, fullDataAddr, fullDataLength);
    }

    /** The file info / address head of a dial part: the same header layout as buildHeader. */
    public static byte[] buildFileInfo(int binType, int binVersion, boolean diffDpi, boolean secBin, byte[] watchFaceID, byte[] secondBinMD5, int fullDataAddr, int fullDataLength) {
        return buildHeader(binType, binVersion, diffDpi, secBin, watchFaceID, secondBinMD5, fullDataAddr, fullDataLength);
    }

    /**
     * Produces the same 32 bytes as buildHeader and buildFileInfo for the same arguments.
     */
    public static byte[] buildAddressHead(int binType, int binVersion, boolean diffDpi, boolean secBin, byte[] watchFaceID, byte[] secondBinMD5, int fullDataAddr, int fullDataLength) {
        return buildHeader(binType, binVersion, diffDpi, secBin, watchFaceID, secondBinMD5, fullDataAddr, fullDataLength);
    }

    /** The header of a picture (position, size, data length): the packet layout of buildBinPacket. */
    public static byte[] buildImageHeader(int x, int y, int width, int height, int dataLength) {
        // The arguments fill the packet slots by position: x, y, width and height each get one of
        // the 2-byte fields and dataLength the 4-byte dpiNum field, so the result is still 112
        // bytes.
        return buildBinPacket(x, y, width, height, dataLength);
    }

    /**
     * Public, yet every member above is static and no instance state exists.
     */
    public DiyDialUtilsFather() {}
}
