/*
 * Resizes, crops, recolours and combines Android bitmaps, and turns raw pixel bytes into two bytes
 * per pixel. The combining methods draw their inputs onto a fresh ARGB_8888 canvas sized from the
 * inputs. createScaledBitmap recycles its input. getRowBitmapData hands the raw pixel bytes to
 * StreamTool.rgb888ToRgb565 for packing. One lazily created instance is shared through
 * getInstance, and the class holds no other state.
 */
package com.lorretra.sdk_mrd2019.create;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import java.nio.ByteBuffer;
import java.util.List;

public class ImageTool {
    private static ImageTool instance;
    /**
     * Creates the shared instance on the first call; later calls return the same object.
     */
    public static ImageTool getInstance(){
        if (instance == null){
            synchronized (ImageTool.class){
                if (instance == null){
                    instance = new ImageTool();
                }
            }
        }
        return instance;
    }

    /**
     * Scales to exactly newWidth by newHeight with filtering, so the aspect ratio is not kept: a
     * 200×100 bitmap asked for 100×100 gets an x scale of 0.5 and a y scale of 1.0.
     */
    public Bitmap chanceBitmap (Bitmap bitmap,int newWidth,int newHeight){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth1 = newWidth;
        int newHeight1 = newHeight;
        float scaleWidth = ((float) newWidth1) / width;
        float scaleHeight = ((float) newHeight1) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * 更改图片颜色
     * @param oriBitmap
     * @return
     */
    public Bitmap chanceBitmapColor(Bitmap oriBitmap,int colorPort){

        if (oriBitmap == null){
            return null;
        }
        int width = oriBitmap.getWidth();
        int height = oriBitmap.getHeight();

        Bitmap grayBitmap = Bitmap.createBitmap(width,height,oriBitmap.getConfig());
        Canvas canvas = new Canvas(grayBitmap);
        Paint paint = new Paint();

        // SRC_IN with a solid colour replaces every pixel's colour with colorPort but keeps that
        // pixel's alpha, so the shape stays and only its colour changes; the output has the
        // input's size and config.
        paint.setColorFilter(new PorterDuffColorFilter(colorPort, PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(oriBitmap,0,0,paint);
        return grayBitmap;
    }

    /**
     * Center-crops to the aspect ratio of width by height without resampling, so the result keeps
     * the source's pixel scale rather than measuring width by height.
     */
    public Bitmap createScaledBitmap(Bitmap bitmap, int width, int height) {
        //计算图像的宽和高
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int cropW = w;
        int cropH = h;
        // A source wider than the target keeps its full height and loses width; otherwise it keeps
        // its full width. For 400×200 cropped for 100×100, cropW = 100*200/100 = 200 and startW =
        // (400-200)/2 = 100, so the middle 200×200 square is kept.
        if ((double)w / h > (double)width / height) {
            cropW = width*h/height ;
        } else {
            cropH = height*w/width ;
        }
        int startW = w > cropW ? (w-cropW)/2 : 0;//计算截取后的图像 首像素的位置
        int startH = h > cropH ? (h-cropH)/2 : 0;
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, startW, startH, cropW, cropH, null, false);
        // The input is recycled unless it is itself returned, so callers must not use the bitmap
        // they passed in after this call.
        if (bitmap1 != bitmap) {
            bitmap.recycle();
        }
        return bitmap1;
    }

    /**
     * The region must lie inside the bitmap, otherwise Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    public final  Bitmap cropBitmap(Bitmap bitmap, int x, int y, int w, int h) {
        return  Bitmap.createBitmap(bitmap, x, y, w, h);//截图
    }


    /**
     * 获取图片数据
     * @param bitmap
     * @return
     */
    public byte[] getRowBitmapData(Bitmap bitmap){
        // The buffer is sized to the bitmap's pixel storage and filled in the bitmap's own layout.
        // The converter then packs each four-byte group into two bytes, so a 240×240 bitmap at
        // four bytes per pixel goes from 230400 to 115200 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] bmp_buf =  buffer.array();
        byte[] newbmp_buf = StreamTool.getInstance().rgb888ToRgb565(bmp_buf);
        return newbmp_buf;
    }

    /**
     * 合成多个动画
     * @param bitmaps
     * @param width
     * @param height
     * @return
     */
    public final  Bitmap makeBitmap(List<Bitmap> bitmaps,int width,int height){
        // Stacks the frames top to bottom into one strip that is width wide and height times the
        // frame count tall, with frame i at y = height*i; each frame is drawn at its own size, not
        // scaled into its slot. Three frames of height 240 give a 720-tall strip with the last
        // frame at y = 480. An empty list returns null because the strip is only allocated inside
        // the loop.
        Bitmap bitmap = null;
        for (int i=1 ; i<=bitmaps.size(); i++){
            if(bitmap ==null){
                bitmap = Bitmap.createBitmap(width, height*bitmaps.size(), Bitmap.Config.ARGB_8888);
            }
            Canvas mCanvas = new Canvas(bitmap);
            mCanvas.drawBitmap(bitmaps.get(i-1), 0, height*(i-1), null);
        }
        return bitmap;
    }

    /**
     * 水平合并
     * @param leftBitmap
     * @param rightBitmap
     * @return
     */
    public  final  Bitmap splitHorizontal(Bitmap leftBitmap, Bitmap rightBitmap) {
        // Places the bitmaps side by side; the result is as tall as the taller one, and the area
        // below the shorter one stays transparent.
        int width = leftBitmap.getWidth() + rightBitmap.getWidth();
        int height = Math.max(leftBitmap.getHeight(), rightBitmap.getHeight());

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(leftBitmap, 0, 0, null);
        canvas.drawBitmap(rightBitmap, leftBitmap.getWidth(), 0, null);
        return bitmap;
    }

    /**
     * 垂直合并
     * @param topBitmap
     * @param bottomBitmap
     * @return
     */
    public final  Bitmap splitVertical( Bitmap topBitmap, Bitmap bottomBitmap) {
        // Stacks top over bottom; the result is as wide as the wider one, and the area to the
        // right of the narrower one stays transparent.
        int width = Math.max(topBitmap.getWidth(), bottomBitmap.getWidth());
        int height = topBitmap.getHeight() + bottomBitmap.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(topBitmap, 0, 0, null);
        canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight(), null);
        return bitmap;
    }

    /**
     * 将第二张图片绘制到第一张图片的指定位置，返回合成图
     * @param stuBitmap
     * @param scBitmap
     * @param x
     * @param y
     * @return
     */
    public final  Bitmap synthesisBitmap(Bitmap stuBitmap,Bitmap scBitmap,int x,int y){
        // The result has stuBitmap's size, so any part of scBitmap drawn at (x, y) past its edges
        // is clipped; a null base returns null.
        if (stuBitmap == null){
            return null;
        }
        int width = stuBitmap.getWidth();
        int height = stuBitmap.getHeight();
        scBitmap.getWidth();
        scBitmap.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(stuBitmap, 0, 0, null);
        canvas.drawBitmap(scBitmap, x, y, null);
        canvas.save();
        canvas.restore();
        return resultBitmap;
    }
}
