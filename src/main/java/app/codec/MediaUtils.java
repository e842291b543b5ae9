/*
 * Static helpers that classify MIME types, file names and URLs, convert numbers and strings
 * leniently, decode hex, call Bluetooth profile methods by reflection, and crop and compose
 * bitmaps. The bitmap path runs through cropToShape or composeBitmaps. Each sets a Matrix with
 * applyCropMatrix and draws through drawShapeMasked. composeBitmaps then reuses the same Matrix
 * via applyAlignMatrix before drawing the overlay. Nothing is kept between calls; callers own the
 * Canvas, Paint and Matrix they pass in, which these methods reset or change. queryMaxTextureSize
 * builds and tears down its own EGL context on each call.
 */
package app.codec;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import io.reactivex.internal.util.p_2;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Calendar;

import app.callback.DeviceFeatures;

import app.resources.StringResources;

import logging.ConnectionLog;

import app.watchface.CropMode;
import app.watchface.Edge;

public abstract class MediaUtils {
    /**
     * Shared zero-length constants; having no elements, they cannot be altered by any caller.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final Class[] EMPTY_CLASSES = new Class[0];

    public static boolean isUrl(String text) {
            boolean isUrl = false;
            if (TextUtils.isEmpty(text)) {
                return false;
            }
            // Any text starting with "http" or "/http" counts, which already takes in the https
            // forms; null or empty returns false before the prefix checks.
            if (text.startsWith("http") || text.startsWith("https") || text.startsWith("/http") ||
                    text.startsWith("/https")) {
                isUrl = true;
            }
            return isUrl;
        }

    /**
         * 是否是图片
         */
    public static boolean isImageMime(String mimeType) {
        // Plain prefix test, so any MIME string starting with "image", "image/gif" included,
        // passes; null gives false. The video and audio checks below work the same way.
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * 是否是视频
     */
    public static boolean isVideoMime(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * 判断是否是音频
     */
    public static boolean isAudioMime(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    /**
     * 判断是否是Gif
     */
    public static boolean isGifMime(String mimeType) {
        // Only these two exact spellings match; "image/Gif" or a type carrying parameters returns
        // false.
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }

    /**
     * 获取资源类型
     */
    public static int mediaTypeCode(String mimeType) {
        // Codes are 1 for image or unknown, 2 for video and 3 for audio; null, empty and any other
        // type fall back to 1, so "text/plain" gives 1.
        if (TextUtils.isEmpty(mimeType)) {
            return 1;
        }
        if (MediaUtils.isVideoMime(mimeType)) {
            return 2;
        }
        if (MediaUtils.isAudioMime(mimeType)) {
            return 3;
        }
        return 1;
    }

    /**
     * 是否是同一类资源
     */
    public static boolean isSameMediaType(String oldMimeType, String newMimeType) {
        // Because empty and unrecognised types share code 1 with images, comparing null with
        // "image/png" counts as the same type.
        int oldMediaType = mediaTypeCode(oldMimeType);
        int newMediaType = mediaTypeCode(newMimeType);
        return oldMediaType == newMediaType;
    }

    /**
     * 资源类型
     */
    public static String mimeTypeForCode(int mediaType) {
        // Maps a code back to one representative MIME type; any code other than 2 or 3 yields
        // "image/jpeg", so a round trip through mediaTypeCode keeps only the broad kind.
        switch (mediaType) {
            case 1:
                return "image/jpeg";
            case 2:
                return "video/mp4";
            case 3:
                return "audio/mpeg";
        }
        return "image/jpeg";
    }

    /**
     * 是否是Content Uri
     */
    public static boolean isContentUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        return uri.startsWith("content://");
    }

    public static boolean isEmptyString(String string) {
        return string == null || string.length() == 0;
    }


   /**
         * 判断是否是图片格式
         */
    public static boolean isImageFileName(String fileName) {
        // Case-sensitive suffix list: ".png", ".PNG", ".jpg", ".jpeg", ".JPEG", ".gif", ".GIF",
        // ".webp", ".WEBP" and ".bmp" match, while mixed case such as ".Png" does not.
        return !TextUtils.isEmpty(fileName) && (fileName.endsWith(".PNG") || fileName.endsWith(".png") ||
                fileName.endsWith(".jpeg") || fileName.endsWith(".gif") ||
                fileName.endsWith(".GIF") || fileName.endsWith(".jpg") ||
                fileName.endsWith(".webp") || fileName.endsWith(".WEBP")
                || fileName.endsWith(".JPEG") || fileName.endsWith(".bmp"));
    }


    public static String bluetoothProfileName(int profile) {
        // Profile ids outside the listed cases, such as 5 or 9, return "Unknown".
        switch (profile) {
            case 1:
                return "HEADSET";
            case 2: //A2DP
                return "A2DP";
            case 3: //HEALTH
                return "HEALTH";
            case 4: // BluetoothProfile.HID_HOST
                return "HID_HOST";
            case 7: //GATT
                return "GATT";
            case 8: //GATT_SERVER
                return "GATT_SERVER";
            case 10: //SAP
                return "SAP";
            default:
                return "Unknown";
        }
    }

    /**
     * 旋转视图
     */
    public static void rotateImageView(ImageView view) {
        // The pivot is the view's current centre; a view not yet laid out reports zero size and
        // would turn about its top-left corner. The turn runs from 180 to 360 degrees, a half turn
        // that ends upright.
        RotateAnimation rotateAnimation = new RotateAnimation(180, 360,
                view.getWidth() / 2f, view.getHeight() / 2f);

        rotateAnimation.setDuration(350);
        view.startAnimation(rotateAnimation);

    }

    public static int roundHalfAway(float v) {
        // Adds or subtracts 0.5 before the cast truncates toward zero, so halves round away from
        // zero: 2.5 gives 3, -2.5 gives -3, 2.4 gives 2.
        int v2 = (int) ((v < 0) ? (v - 0.5f) : (v + 0.5f));
        return v2;
    }

    public static String getErrorMessage(Context context, String mimeType) {
        // Resolves through the application context; anything neither video nor audio, null
        // included, gets the generic picture error.
        Context appContext = context.getApplicationContext();
        if (isVideoMime(mimeType)) {
            return appContext.getString(StringResources.picture_video_error);
        } else if (isAudioMime(mimeType)) {
            return appContext.getString(StringResources.picture_audio_error);
        } else {
            return appContext.getString(StringResources.picture_error);
        }
    }

    /**
     * 是否是FCM推送消息
     */
    public static boolean hasPushFlag(Intent intent) {
        if (intent != null) {
            // The direct-boot receive action returns false whatever its extras hold; any other
            // intent returns true only when its extras carry the string "1" under that key.
            if ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
                return false;
            }
            Bundle extras = intent.getExtras();
            return extras != null && "1".equals(extras.getString("google.c.a.e"));
        }
        return false;
    }

    public static int sumInts(int[] nums) {
        int sum = 0;
        // Int addition wraps on overflow, so very large sums turn negative rather than failing.
        for (int num : nums) {
            sum += num;
        }
        return sum;
    }

    public static int toIntSafe(Object obj) {
        int numInt = 0;
        if (obj != null) {
            try {
                // Text from the last dot on is dropped before parsing, truncating toward zero:
                // "12.7" gives 12, "-3.9" gives -3. Null, "abc", "1.2.3" (leaving "1.2") and
                // values outside int range all fail and give 0.
                String def = obj.toString().trim();
                if (def.contains(".")) {
                    String actual = def.substring(0, def.lastIndexOf("."));
                    numInt = Integer.valueOf(actual);
                } else {
                    numInt = Integer.valueOf(def);
                }
            } catch (Exception e) {
            }
        }
        return numInt;
    }

    public static long toLongSafe(Object obj) {
        long numInt = 0;
        if (obj != null) {
            try {
                // Same parsing as toIntSafe but into a long: "9.99" gives 9 and unparsable input
                // gives 0.
                String def = obj.toString().trim();
                if (def.contains(".")) {
                    String actual = def.substring(0, def.lastIndexOf("."));
                    numInt = Long.valueOf(actual);
                } else {
                    numInt = Long.valueOf(def);
                }
            } catch (Exception e) {
            }
        }
        return numInt;
    }

    static public String toStringSafe(Number value) {
        String numInt = "";
        try {
            // A null value throws here and is caught, so null yields "" instead of an exception.
            numInt = value.toString();
        } catch (Exception e) {
        }
        return numInt;
    }


    /**
     * 自适应裁剪图片以适应屏幕
     *
     * @param originBitmap     原图片
     * @param reachableWidth   目标宽度
     * @param reachableHeight  目标高度
     * @param suggestedCropOpt 建议裁剪操作
     * @param matrix           变换矩阵
     */

    public static void applyCropMatrix(Bitmap originBitmap, float reachableWidth, float reachableHeight, CropMode suggestedCropOpt, Matrix matrix) {
        // A null or recycled bitmap leaves the matrix untouched, not even reset.
        if (originBitmap != null && !originBitmap.isRecycled()) {
            matrix.reset();

            float centerX = reachableWidth / 2;
            float centerY = reachableHeight / 2;

            float originWidth = originBitmap.getWidth();
            float originHeight = originBitmap.getHeight();
            // First centres the bitmap in the target: a 100x50 bitmap in a 200x200 target is
            // shifted by (50, 75).
            matrix.setTranslate(centerX - originWidth / 2, centerY - originHeight / 2);

            CropMode actualCropOption = suggestedCropOpt;
            // AUTO_CROP becomes CENTER_CROP only when the target is larger than the bitmap in some
            // dimension; otherwise it stays centred at native size, as CENTER does.
            if (actualCropOption == CropMode.AUTO_CROP) {
                boolean isScaleNeeds = reachableWidth > originWidth || reachableHeight > originHeight;
                if (isScaleNeeds) {
                    actualCropOption = CropMode.CENTER_CROP;
                }
            }
            if (actualCropOption == CropMode.CENTER_CROP) {
                // The larger ratio makes the bitmap cover the whole target and crops the other
                // axis. For 100x50 into 200x200, max(2, 4) = 4, giving 400x200, so the width
                // overflows. Scaling about the centre keeps the earlier centring.
                float scale = Math.max(reachableWidth / originWidth, reachableHeight / originHeight);
                matrix.postScale(scale, scale, centerX, centerY);
            }
        }
    }

    /**
     * 调整合成图片的对齐方式
     *
     * @param overlapImage    覆盖的图片
     * @param targetWidth     缩放基准宽度
     * @param overlapWidth    画布宽度
     * @param overlapHeight   画布高度
     * @param pictureOverEdge 对齐边缘
     * @param targetMatrix    变换矩阵
     */
    public static void applyAlignMatrix(Bitmap overlapImage, int targetWidth, float overlapWidth, float overlapHeight, Edge pictureOverEdge, Matrix targetMatrix) {
        if (overlapImage == null || overlapImage.isRecycled()) {
            return;
        }

        // Replaces whatever transform the matrix held, so a matrix already used for an earlier
        // draw can be passed in.
        targetMatrix.reset();

        float padding = overlapHeight * 0.1f;
        // The overlay is scaled by overlapWidth over targetWidth; a 400-wide canvas with
        // targetWidth 800 gives 0.5.
        float scalePreview = (float) overlapWidth / targetWidth;
        targetMatrix.setScale(scalePreview, scalePreview);

        float borderSpacing = overlapWidth * 0.1f;
        // Offsets are applied after the scale, so they are in canvas units and use the image size
        // times scalePreview. Margins are 10 percent of the height vertically and of the width
        // horizontally. Example TOP, 400x400 canvas, 200-wide image at 0.5: x = 200 - 50 = 150, y
        // = 40.
        switch (pictureOverEdge) {
            case TOP:
                overlapWidth /= 2;
                targetMatrix.postTranslate(overlapWidth - overlapImage.getWidth() * scalePreview / 2, padding);
                break;
            case LEFT:
                overlapHeight /= 2;
                targetMatrix.postTranslate(borderSpacing, overlapHeight - overlapImage.getHeight() * scalePreview / 2);
                break;
            case RIGHT:
                // For the right edge, the scaled image width and a 10 percent margin are both
                // taken from the full width.
                borderSpacing = overlapWidth - borderSpacing - overlapImage.getWidth() * scalePreview;
                overlapHeight /= 2;
                targetMatrix.postTranslate(borderSpacing, overlapHeight - overlapImage.getHeight() * scalePreview / 2);
                break;
            case BOTTOM:
            // Any other edge is placed like BOTTOM: centred horizontally, with its bottom a 10
            // percent margin above the canvas bottom.
            default:
                overlapWidth /= 2;
                targetMatrix.postTranslate(overlapWidth - overlapImage.getWidth() * scalePreview / 2, overlapHeight - padding - overlapImage.getHeight() * scalePreview);
        }
    }

    /**
     * 生成圆形或圆角剪裁的画布
     *
     * @param canvas  Canvas
     * @param shape   Shape
     * @param paint   Paint
     * @param matrix  Matrix
     * @param bitmap2 Bitmap
     */
    public static void drawShapeMasked(Canvas canvas, FcShape shape, Paint paint, Matrix matrix, Bitmap bitmap2) {

        // The shape's b and c serve as the layer rectangle's width and height, and for the circle
        // only b sets the centre and radius.
        int shapeWidth = shape.b;
        int shapeHeight = shape.c;
        RectF rect = new RectF(0, 0, shapeWidth, shapeHeight);
        // The offscreen layer limits the masking, so SRC_IN combines only with the shape drawn
        // into it, not with what the canvas already held; restoreToCount later composites it back.
        int snapshot = canvas.saveLayer(rect, paint, Canvas.ALL_SAVE_FLAG);
        // 1: 圆形
        if (shape.a == 1) {
            canvas.drawCircle(shapeWidth / 2f, shapeWidth / 2f, shapeWidth / 2f, paint);
        } else {
            float shapeRadius = shape.d;
            canvas.drawRoundRect(rect, shapeRadius, shapeRadius, paint);
        }
        // With SRC_IN the next draw keeps pixels only where the shape is already opaque in the
        // layer, clipping the bitmap to the circle or rounded rectangle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        //绘制圆形或圆角剪裁画布
        canvas.drawBitmap(bitmap2, matrix, paint);

        canvas.restoreToCount(snapshot);
        // Clearing the mode matters because callers reuse the paint: composeBitmaps draws its
        // overlay with it afterwards, and that draw would otherwise be clipped too.
        paint.setXfermode(null);
    }

    public static byte[] hexToBytes(String hexStr, boolean fix) {
        // Odd-length input is padded to whole bytes: a leading "0" when fix is true ("abc" becomes
        // "0abc", giving 0x0A 0xBC) and a trailing "0" otherwise ("abc0", giving 0xAB 0xC0).
        if (hexStr.length() % 2 != 0) {
            if (fix) {
                hexStr = "0" + hexStr;
            } else {
                hexStr = hexStr + "0";
            }
        }

        // After padding the length is even, so this is length / 2; an empty string gives an empty
        // array.
        byte[] result = new byte[(hexStr.length() >= 2 ? hexStr.length() / 2 : hexStr.length())];
        byte[] charArray = hexStr.getBytes();
        for (int i = 0; i < hexStr.length() / 2; i++) {
            int tmp;
            // Each pair becomes the high nibble times 16 plus the low nibble, with letters taken
            // in either case: "7f" gives 7 * 16 + 15 = 127, and "ff" gives 255, stored as byte -1.
            if (charArray[2 * i] >= '0' && charArray[2 * i] <= '9') {
                tmp = charArray[2 * i] - '0';
            } else if (charArray[2 * i] >= 'a' && charArray[2 * i] <= 'z') {
                tmp = charArray[2 * i] - 'a' + 10;
            } else {
                tmp = charArray[2 * i] - 'A' + 10;
            }
            int value = tmp * 16;
            if (charArray[2 * i + 1] >= '0' && charArray[2 * i + 1] <= '9') {
                tmp = charArray[2 * i + 1] - '0';
            } else if (charArray[2 * i + 1] >= 'a' && charArray[2 * i + 1] <= 'z') {
                tmp = charArray[2 * i + 1] - 'a' + 10;
            } else {
                tmp = charArray[2 * i + 1] - 'A' + 10;
            }
            value += tmp;
            result[i] = (byte) value;
        }
        return result;
    }

    public static int[] calendarFields(Calendar calendar) {
        // The order is year, month 1 to 12, day of month, 24-hour hour, minute, second, weekday. A
        // null calendar means the current time in the default zone and locale.
        int[] calendarFields = new int[7];
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendarFields[0] = calendar.get(Calendar.YEAR);
        calendarFields[1] = calendar.get(Calendar.MONTH) + 1;
        calendarFields[2] = calendar.get(Calendar.DAY_OF_MONTH);
        calendarFields[3] = calendar.get(Calendar.HOUR_OF_DAY);
        calendarFields[4] = calendar.get(Calendar.MINUTE);
        calendarFields[5] = calendar.get(Calendar.SECOND);
        // Calendar numbers Sunday as 1, so this slot runs from 0 for Sunday to 6 for Saturday.
        calendarFields[6] = calendar.get(Calendar.DAY_OF_WEEK) - 1;  //day starts with 0
        return calendarFields;
    }


    public static void checkComponentNotNull(Object component) {
        // Throws a NullPointerException with a fixed message on null and otherwise does nothing.
        if (component == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static void checkProvidesNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * 裁剪图片到指定的形状
     *
     * @param originBitmap 原始图片Bitmap
     * @param shape        形状
     * @return Bitmap
     */
    public static Bitmap cropToShape(Bitmap originBitmap, FcShape shape) {
        // A recycled source returns null; otherwise the result is a new RGB_565 bitmap of the
        // shape's b by c size.
        if (originBitmap.isRecycled()) {
            return null;
        }
        // CENTER is neither AUTO_CROP nor CENTER_CROP, so applyCropMatrix only centres the source
        // without scaling, and a larger source is cut at the shape's edges.
        CropMode suggestedCropOpt = CropMode.CENTER;

        Bitmap bitmap = Bitmap.createBitmap(shape.b, shape.c, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Matrix tempMatrix = new Matrix();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Opaque black fills the mask shape in drawShapeMasked; once SRC_IN is set, only the
        // mask's coverage decides what shows.
        paint.setColor(0XFF000000);

        //调整图片以适合画布
        applyCropMatrix(originBitmap, shape.b, shape.c, suggestedCropOpt, tempMatrix);

        drawShapeMasked(canvas, shape, paint, tempMatrix, originBitmap);
        return bitmap;
    }

    /**
     * 合成和裁剪图片
     *
     * @param originBitmap  原始图片Bitmap
     * @param overlapBitmap 覆盖图片Bitmap
     * @param shape         裁剪形状
     * @param canvasWidth   画布宽度
     * @param canvasHeight  画布高度
     * @return Bitmap
     */
    public static Bitmap composeBitmaps(Bitmap originBitmap, Bitmap overlapBitmap, FcShape shape, int canvasWidth, int canvasHeight) {
        // A recycled source, or a null or recycled overlay, returns null before anything is
        // allocated.
        if (originBitmap.isRecycled() || overlapBitmap == null || overlapBitmap.isRecycled()) {
            return null;
        }

        CropMode suggestedCropOpt = CropMode.CENTER;
        Edge pictureOverEdge = Edge.TOP;

        Bitmap ouputBimtap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(ouputBimtap);
        // The canvas is scaled by the larger ratio so the shape fills it, then centred, cropping
        // the other axis. For a 400x300 canvas and a 200x200 shape the ratios are 2 and 1.5, so 2
        // is used with a translate of (0, -50).
        float xScale = (float) canvasWidth / shape.b;
        float yScale = (float) canvasHeight / shape.c;

        if (xScale != yScale) {
            ConnectionLog.debug(new Object[0]);
        }
        float initCanvasScale = Math.max(xScale, yScale);
        canvas.translate((canvasWidth - initCanvasScale * shape.b) / 2,
                (canvasHeight - initCanvasScale * shape.c) / 2);

        canvas.scale(initCanvasScale, initCanvasScale);

        Matrix tempMatrix = new Matrix();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(0XFF000000);

        //调整图片以适合画布
        applyCropMatrix(originBitmap, shape.b, shape.c, suggestedCropOpt, tempMatrix);

        // The crop matrix works in shape coordinates; the canvas transform set above maps them
        // onto the output.
        drawShapeMasked(canvas, shape, paint, tempMatrix, originBitmap);
        // This has to follow drawShapeMasked, because applyAlignMatrix resets tempMatrix and
        // discards the crop transform. The overlay is sized against a fixed 800 baseline, so with
        // a b of 400 it is drawn at half size near the top.
        applyAlignMatrix(overlapBitmap, 800, shape.b, shape.c, pictureOverEdge, tempMatrix);
        // Drawn with the paint whose xfermode drawShapeMasked cleared, so the overlay is not
        // clipped to the shape.
        canvas.drawBitmap(overlapBitmap, tempMatrix, paint);

        return ouputBimtap;
    }

    /**
     * 断开指定profile的蓝牙连接
     */
    public static boolean disconnectProfile(BluetoothProfile proxy, BluetoothDevice device) {
        boolean status = false;
        // A null proxy or device returns false before any reflection.
        if (proxy == null || device == null) {
            return false;
        }
        String profileName = "";
        try {
            profileName = proxy.getClass().getName();
            com.bumptech.glide.e_2.debug(String.format("disconnect : %s : %s", profileName, p_2.K(device.getAddress())));

            // Looks up a public disconnect(BluetoothDevice) on the proxy's runtime class and
            // returns its boolean result; a missing method or failed call is logged and leaves
            // status false.
            Method disconnect = proxy.getClass().getMethod("disconnect", BluetoothDevice.class);
            disconnect.setAccessible(true);
            Object invoke = disconnect.invoke(proxy, device);
            status = (boolean) invoke;
        } catch (NoSuchMethodException e) {
            com.bumptech.glide.e_2.warn(String.format("No disconnect method in the %s class, ignoring request.", profileName));
        } catch (InvocationTargetException | IllegalAccessException e) {
            com.bumptech.glide.e_2.warn("Could not execute method 'disconnect' in profile " + profileName + ", ignoring request."
                    + e.toString());
        }
        return status;
    }

    public static int newCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity is taken as an int overflow in the caller's size sum and is
        // rejected.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Grows by half plus one, so 10 becomes 16. If that is still short, the next power of two
        // at or above minCapacity is used: 40 gives highestOneBit(39) << 1 = 64, and 32 gives 32.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Growth past the int range wraps negative, so the result is capped at Integer.MAX_VALUE.
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    public static String toHalfWidth(String src) {
        char[] c = src.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Ideographic space U+3000 becomes an ASCII space. Full-width forms U+FF01 to U+FF5E
            // shift down by 0xFEE0 (65248) to ASCII '!' to '~', so U+FF21 becomes 'A'. Other
            // characters are kept, and a null src throws.
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        String returnString = new String(c);
        return returnString;
    }

    /**
     * 获取profile链接状态
     */
    public static int getProfileConnectionState(BluetoothProfile proxy, String CLASS_NAME, BluetoothDevice device) {
        // A null device returns 0 before any reflection; the caught reflection failures are logged
        // and also give 0.
        if (device == null) {
            return 0;
        }
        try {
            // asSubclass requires the proxy's class to be the named class or a subclass, otherwise
            // a ClassCastException leaves this method. A public
            // getConnectionState(BluetoothDevice) is then looked up on it.
            @SuppressWarnings({"unchecked", "rawtypes"})
            Method connect = ((Class) proxy.getClass().asSubclass(Class.forName(CLASS_NAME)))
                    .getMethod("getConnectionState", new Class[]{BluetoothDevice.class});
            connect.setAccessible(true);
            Object invoke = connect.invoke(proxy, new Object[]{device});
            // The reflected result is unboxed to the int state.
            return (Integer) invoke;
        } catch (NoSuchMethodException e) {
            com.bumptech.glide.e_2.warn("No connect method in the CLASS_NAME class, ignoring request.");
        } catch (InvocationTargetException | IllegalAccessException e) {
            com.bumptech.glide.e_2.warn("Could not execute method 'connect' in profile CLASS_NAME, ignoring request."
                    + e.toString());
        } catch (ClassNotFoundException e) {
            com.bumptech.glide.e_2.warn("Could not find clas: " + CLASS_NAME + ", ignoring request." + e.toString());
        }
        return 0;
    }

    /**
     * Guesses the naming convention of an identifier: an underscore means snake case,
     * an uppercase letter means camel case, whichever comes first.
     */
    public static int namingConvention(String normalized) {
        final int
                NAMING_UNDETERMINED = 10,
                NAMING_SNAKE_CASE = 11,
                NAMING_CAMEL_CASE = 12;

        final int length = normalized.length();

        // Scans left to right and stops at the first underscore or ASCII capital: "fooBar_baz"
        // gives 12, "foo_Bar" gives 11, and "foo" or "" gives 10. Digits and non-ASCII capitals
        // are passed over.
        for (int i = 0; i < length; i++) {
            char ch = normalized.charAt(i);
            if (ch == '_') {
                return NAMING_SNAKE_CASE;
            }
            boolean isUpper = ch >= 'A' && ch <= 'Z';
            if (isUpper) {
                return NAMING_CAMEL_CASE;
            }
        }

        return NAMING_UNDETERMINED;
    }

    /** Returns the image mime type derived from the file name's extension. */
    public static String getImageMimeType(String imgPath) {
        String defMineType = "image/jpeg";
        try {
            if (!TextUtils.isEmpty(imgPath)) {
                File file = new File(imgPath);
                // The extension is copied as written, so "a/photo.PNG" gives "image/PNG" and
                // "photo." gives "image/". A name without a dot, or a null or empty path, gives
                // "image/jpeg".
                String suffix = file.getName().lastIndexOf(".") == -1 ? "jpeg"
                        : file.getName().substring(file.getName().lastIndexOf(".") + 1);
                return "image/" + suffix;
            }
            return defMineType;

        } catch (Exception e) {
            DeviceFeatures.logError(e, new StringBuilder("error"), "TAG");
        }
        return defMineType;
    }

    public static String getFileExtension(String path) {
        String defExtension = ".png";
        try {
            // A null path throws here and is caught, returning ".png". Comparing against the last
            // slash keeps a dot in a directory name, as in "a.b/file", from counting.
            int start = path.lastIndexOf("/");
            int dot = path.lastIndexOf(".");
            // Returns the file name's text from its last dot, so "dir/a.png" gives ".png"; a
            // file name without a dot gives ".png".
            if (dot > start) {
                return path.substring(dot);

            }
            return defExtension;
        } catch (Exception e) {
            DeviceFeatures.logError(e, new StringBuilder("error"), "TAG");
        }
        return defExtension;
    }

    public static int queryMaxTextureSize() {
        // 获取EGL显示连接
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);

        // 初始化EGL
        int[] version = new int[2];
        // GL queries need a current context, so a throwaway display, a 64x64 pbuffer surface and
        // an ES 2 context are set up just for this call.
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);

        // 选择EGL配置
        int[] configAttributes = {
                EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER, EGL14.EGL_LEVEL, 0,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
        };

        EGLConfig[] configs = new EGLConfig[1];

        int[] numConfigs = new int[1];
        EGL14.eglChooseConfig(eglDisplay, configAttributes, 0, configs, 0, configs.length, numConfigs, 0);
        // When no config matches, 0 is returned before any surface or context is created.
        if (numConfigs[0] == 0) {
            return 0;
        }
        // 创建pbuffer EGL面
        int[] pbufferAttributes = {EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE};
        EGLSurface eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, configs[0], pbufferAttributes, 0);

        // 创建EGL上下文
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // Passing EGL_NO_CONTEXT makes this context share nothing with others.
        EGLContext eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);

        // 将EGL上下文绑定到EGL面
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);

        // 获取纹理最大尺寸
        int[] maxTextureSize = new int[1];
        // Reads the largest texture width or height, in pixels, that the driver accepts.
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);

        // 解绑并销毁EGL资源
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        // The context was unbound first so the surface and context can be destroyed now;
        // eglTerminate then releases the display's resources.
        EGL14.eglDestroySurface(eglDisplay, eglSurface);
        EGL14.eglDestroyContext(eglDisplay, eglContext);
        EGL14.eglTerminate(eglDisplay);

        // 返回纹理最大尺寸
        return maxTextureSize[0];
    }

}
