/*
 * Rebuilds a custom dial package and returns its bytes: parseDialData reads header fields from the
 * source array, unpacks the zip stored after byte 100 into a cache folder named by the dial id,
 * recolors and re-encodes the images it finds, adds a tinted, rounded preview from the caller's
 * bitmaps, then zips the result and reads it back. The bitmap and file helpers all serve that
 * pipeline, whose state lives on disk under the zh_v3_dial cache folder.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.dradanor.orunningplus.function.goal.GoalUiHelper;
import com.sifli.ezipzh.sifliEzipUtil;

import app.util2.ToastHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

class HandleUtilsV3 {
    private static final String TAG = "HandleUtilsV3";

    // 获取圆角图片
    public static Bitmap roundCorners(Bitmap bitmap, float radius) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();

        final RectF rectF = new RectF(0, 0, width, height);
        final Path path = new Path();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF424242);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // The rectangle is drawn before SRC_IN is set because SRC_IN keeps source pixels only
        // where the destination already has alpha, so the bitmap is cut to the rounded shape, the
        // corners stay transparent and the grey color does not matter. Radius 0 gives a plain
        // copy.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return output;
    }

    /**
     * 改变图片的颜色，保留每个像素的透明度
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int r, int g, int b) {
        // Null input yields null. Each pixel keeps its alpha and takes the given RGB, e.g. a
        // half-transparent red 0x80FF0000 tinted with 8, 8, 8 becomes 0x80080808.
        if (bitmap == null) {
            return null;
        }
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight()
                , Bitmap.Config.ARGB_8888);
        int color = 0x00000000;
        int alpha = 0x00000000;
        for (int i = 0; i < bitmap.getHeight(); i++) {
            for (int j = 0; j < bitmap.getWidth(); j++) {
                color = bitmap.getPixel(j, i);
                alpha = Color.alpha(color);
                resultBitmap.setPixel(j, i, Color.argb(alpha, r, g, b));
            }
        }
        return resultBitmap;
    }

    // 获取自定义表盘最终bitmap
    public static Bitmap overlayBitmap(byte[] source_data, int red, int green, int blue, Bitmap customClockBitmap, Bitmap coverDialBitmap, boolean isLargeDown) {
        // Either bitmap missing gives null; otherwise the cover is tinted and CustomClockSubUtils
        // lays it over the clock bitmap at offset 0, 0.
        if (customClockBitmap == null || coverDialBitmap == null) {
            return null;
        }
        Bitmap tintedBitmap = tintBitmap(coverDialBitmap, red, green, blue);

        if (tintedBitmap == null) {
            return null;
        }

        Bitmap overlayBitmap = CustomClockSubUtils.overlayBitmap(customClockBitmap, tintedBitmap, 0, 0);
        return overlayBitmap;
    }

    /**
     * Replaces any existing file at the path; IOExceptions are only printed, so the same path is
     * returned whether or not the write succeeded.
     */
    public static String writeBytesToFile(byte[] bytes, String pathAndName) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(pathAndName);
            fileOutputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return pathAndName;
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect, and closing the in-memory stream
     * does not stop toByteArray from returning the bytes.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        try {
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        return bytes;
    }

    /**
     * The buffer is sized from File.length before the stream opens, so a missing file, whose
     * length is 0, gives an empty array instead of null.
     */
    public static byte[] readFileBytes(String pathName) {
        byte[] bytes = null;
        FileInputStream fileInputStream = null;
        try {
            File file = new File(pathName);
            bytes = new byte[(int) file.length()];
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bytes;
    }

    /**
     * Returns null if either bitmap is null, if the id would leave the cache folder, if unzip, an
     * XC2 decode or rezip fails, or on any other exception; otherwise the bytes of the rebuilt
     * zip.
     */
    public static byte[] parseDialData(byte[] source_data, int red, int green, int blue, Bitmap customClockBitmap, Bitmap coverDialBitmap) {
        if (customClockBitmap == null || coverDialBitmap == null) {
            return null;
        }

        try {
            Log.w(TAG, "source_data = " + source_data.length);
            Log.w(TAG, "getNewCustomClockDialData source_data len = " + source_data.length);

            // Channels below 8 are raised to 8, e.g. (0, 120, 3) becomes (8, 120, 8); these
            // clamped values feed every tint below.
            if (red < 8) {
                red = 8;
            }
            if (green < 8) {
                green = 8;
            }
            if (blue < 8) {
                blue = 8;
            }

            // 解析
            String product_set_id = new String(Arrays.copyOfRange(source_data, 1, 14));
            // The id comes from bytes 1 to 13, byte 14 holds the name length and the name starts
            // at byte 15, so a length of 10 covers bytes 15 to 24. Masking with 0xff reads 0xC8 as
            // 200, not -56.
            int product_set_name_ex_len = source_data[14] & 0xff;
            String product_set_name = new String(Arrays.copyOfRange(source_data, 15, 15 + product_set_name_ex_len));
            int screen_wide = source_data[25] & 0xff; // 宽
            int screen_height = source_data[26] & 0xff; // 高
            int screen_fence_x = source_data[27] & 0xff; // x坐标
            // 与屏幕圆角相关
            int wholeRadius = source_data[28] & 0xff;
            // 与 tn.png 圆角相关
            int circle_angle = source_data[29] & 0xff;

            String baseDirPath = PathUtils.getCachePathExternalFirst() + File.separator + "zh_v3_dial";
            String saveDirPath = baseDirPath + File.separator + product_set_id;
            // The id becomes a folder name, so canonical paths are checked before any write: an id
            // such as ../x that resolves outside zh_v3_dial returns null, as does one whose zip
            // path would fall outside its own folder.
            if (!isInsideDir(baseDirPath, saveDirPath)
                    || !isInsideDir(saveDirPath, saveDirPath + File.separator + product_set_id + ".zip")) {
                Log.w(TAG, "invalid product_set_id = " + product_set_id);
                return null;
            }
            FileUtils.createOrExistsDir(FileUtils.getFileByPath(saveDirPath));

            // 清空 saveDirPath 下的文件
            File file = FileUtils.getFileByPath(saveDirPath);
            // Emptying the folder first keeps files from an earlier run with the same id out of
            // the rebuilt zip; the loop stops at the first entry it cannot delete and leaves the
            // rest.
            if (file != null && file.exists() && file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length != 0) {
                    for (File file2 : files) {
                        if (file2.isFile()) {
                            if (!file2.delete()) {
                                break;
                            }
                        } else if (file2.isDirectory() && !FileUtils.delete(file2)) {
                            break;
                        }
                    }
                }
            }

            // 写入zip文件
            byte[] expandData = Arrays.copyOfRange(source_data, 0, 100);
            // All bytes from offset 100 to the end form the zip archive; the header fields read
            // above lie within the first 100 bytes.
            byte[] zipData = Arrays.copyOfRange(source_data, 100, source_data.length);


            String saveZipFileName = saveDirPath + File.separator + product_set_id + ".zip";
            String dataPath = writeBytesToFile(zipData, saveZipFileName);
            // 解压 zipData 部分
            try {
                // 把 dataPath 解压到 saveDirPath
                ZipUtils.unzipFile(FileUtils.getFileByPath(dataPath), FileUtils.getFileByPath(saveDirPath));
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            // 获取并制作 xc1 文件到指定目录
            String binPath = saveDirPath + "/dynamic_app/watchface/" + product_set_id + "/ezip";
            ArrayList<File> binfiles = (ArrayList<File>) FileUtils.listFilesInDir(FileUtils.getFileByPath(binPath), false);
            for (File file2 : binfiles) {

                // Names are upper-cased with Locale.ROOT, so xc3 and XC3 match the same way under
                // any device locale. Each XC3 image is tinted with the clamped color and replaced
                // by an encoded .bin.
                if (file2.getName().toUpperCase(Locale.ROOT).contains("XC3")) {
                    writeImageBin(file2, binPath, product_set_id, product_set_name, screen_wide, screen_height, screen_fence_x, red,green,blue);
                }


                // 取得 xc1
                if (file2.getName().toUpperCase(Locale.ROOT).contains("XC1")) {
                    // pic 增加圆角
                    Bitmap resultBitmap = roundCorners(customClockBitmap, wholeRadius);
                    // 生成 xc1 bin 文件
                    writeBinPreview(resultBitmap, file2.getName(), binPath, product_set_id, product_set_name, screen_wide, screen_height, screen_fence_x);
                    // 删除file
                    file2.delete();
                    // An XC1 file's pixels are never used: its name only sets the output name,
                    // e.g. bg_xc1.png gives <id>_bg_xc1.bin, and the caller's clock bitmap rounded
                    // by wholeRadius is encoded in its place before the original is deleted.
                    continue;
                }
            }

            // 2. 取得xc2 至installer 目录下
            // 取得xc2路径
            String childPath = "/dynamic_app/watchface/installer";
            String xc2SavePath = saveDirPath + childPath;
            // 1. 叠加并获取xc2 图片
            boolean isLargeDown = false;
            Bitmap overlayBitmap = overlayBitmap(source_data, red, green, blue, customClockBitmap, coverDialBitmap, isLargeDown);

            File installFile = FileUtils.getFileByPath(xc2SavePath);
            int width = 0;
            int height = 0;
            // If several names contain XC2 the last one read sets the size; if none does, width
            // and height stay 0. Each XC2 file is deleted once measured.
            for (File file2 : FileUtils.listFilesInDir(installFile, false)) {
                if (file2.getName().toUpperCase(Locale.ROOT).contains("XC2")) {
                    // 读取 XC2 图片尺寸并删除
                    Bitmap xc2BitMap;
                    try {
                        // decodeStream returns null for undecodable data, so getWidth then throws;
                        // that is caught here and the call returns null.
                        xc2BitMap = BitmapFactory.decodeStream(new FileInputStream(file2));
                        width = xc2BitMap.getWidth();
                        height = xc2BitMap.getHeight();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                    file2.delete();
                }
            }

            // The overlay is scaled to the XC2 size, rounded by circle_angle and written as
            // <id>_tn.bin in the installer folder, in place of the deleted XC2 image.
            if (overlayBitmap != null) {
                // 缩放overlayBitmap
                overlayBitmap = CustomClockSubUtils.scaleBitmap(overlayBitmap, width, height);
                // pic 增加圆角
                Bitmap resultBitmap = roundCorners(overlayBitmap, circle_angle);
                String name = "tn";
                writeBinPreview(resultBitmap, name, xc2SavePath, product_set_id, product_set_name, screen_wide, screen_height, screen_fence_x);
            }

            // 压缩 dynamic_app 目录
            String dirPath = saveDirPath + File.separator + "dynamic_app";
            // Only dynamic_app is zipped, into the same <id>.zip path the incoming archive used,
            // which it replaces.
            String filePath = saveDirPath + File.separator + product_set_id + ".zip";
            try {
                // 把文件夹打包成为一个zip文件
                ZipUtils.zipFile(dirPath, filePath);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            // 返回byte数组
            byte[] sendData = readFileBytes(filePath);
            // 删除 zh_v3_dial 临时目录
            File deleteFile = FileUtils.getFileByPath(PathUtils.getCachePathExternalFirst() + File.separator + "zh_v3_dial");
            // The package bytes are read before this delete, which removes the whole zh_v3_dial
            // folder, including folders of other ids.
            if (deleteFile != null) {
                if (deleteFile.isDirectory()) {
                    FileUtils.delete(deleteFile);
                } else if (deleteFile.exists() && deleteFile.isFile()) {
                    deleteFile.delete();
                }
            }
            return sendData;
        } catch (Exception e) {
            e.printStackTrace();
            GoalUiHelper.logBleError("getData e", e, TAG);
        }
        return null;
    }


    /**
     * Canonical paths resolve .. and symbolic links; requiring the base plus a separator as prefix
     * means neither the base itself nor a sibling such as zh_v3_dialX counts as inside.
     */
    private static boolean isInsideDir(String basePath, String path) throws IOException {
        String base = new File(basePath).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        return target.startsWith(base + File.separator);
    }

    /**
     * Encodes the bitmap to PNG, passes it with the name and screen values to sifliEzipUtil.a, and
     * writes the result to <binPath>/<id>_<name>.bin with .png removed, e.g. name tn gives
     * <id>_tn.bin.
     */
    private static void writeBinPreview(Bitmap resultBitmap, String name, String binPath, String product_set_id, String product_set_name, int screen_wide, int screen_height, int screen_fence_x) {
        byte[] pngData = bitmapToPngBytes(resultBitmap);
        byte[] ezipByte = sifliEzipUtil.a(product_set_name, screen_wide, screen_height, pngData, screen_fence_x);
        ByteArrayInputStream zhBitmapXc1InputStream = null;
        if (ezipByte != null && ezipByte.length > 0) {
            zhBitmapXc1InputStream = new ByteArrayInputStream(ezipByte);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(binPath).append("/").append(product_set_id).append("_").append(name.replace(".png", ""));
        String xc1FileName = builder.append(".bin").toString();
        // 写入文件
        ToastHelper.writeFileFromStream(zhBitmapXc1InputStream, xc1FileName);
    }

    /**
     * Like writeBinPreview but starts from a PNG file, tints it first and deletes it once its .bin
     * is written. A decode exception only prints and returns, leaving the file; a file that
     * decodes to null makes tintBitmap return null, so bitmapToPngBytes throws and parseDialData
     * returns null.
     */
    private static void writeImageBin(File file2, String binPath, String product_set_id, String product_set_name, int screen_wide, int screen_height, int screen_fence_x, int red, int green, int blue) {
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(new FileInputStream(file2));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        bitmap = tintBitmap(bitmap, red, green, blue);
        byte[] pngData = bitmapToPngBytes(bitmap);
        byte[] ezipByte = sifliEzipUtil.a(product_set_name, screen_wide, screen_height, pngData, screen_fence_x);
        ByteArrayInputStream zhBitmapXc1InputStream = null;
        if (ezipByte != null && ezipByte.length > 0) {
            zhBitmapXc1InputStream = new ByteArrayInputStream(ezipByte);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(binPath).append("/").append(product_set_id).append("_").append(file2.getName().replace(".png", ""));
        String xc1FileName = builder.append(".bin").toString();
        // 写入文件
        ToastHelper.writeFileFromStream(zhBitmapXc1InputStream, xc1FileName);
        // 删除原 png
        file2.delete();

    }

    public HandleUtilsV3() {}
}
