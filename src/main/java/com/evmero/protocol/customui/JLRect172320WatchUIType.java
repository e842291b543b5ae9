/*
 * Describes a 172x320 watch face that keeps its parent's behaviour and overrides only the reported
 * type, the preview background, the full-size dimensions and the default edit image.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dradanor.orunningplus.R;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.InputStream;

public class JLRect172320WatchUIType extends Rect172320WatchUIType {
    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_JL_172_320;
    }
    @Override
    public Bitmap getSmallBackgroundBitmap(Context contexts) {
        // Each call decodes a new bitmap and caches nothing; if the resource cannot be decoded,
        // BitmapFactory returns null and that null goes straight back to the caller.
        Bitmap src = BitmapFactory.decodeResource(contexts.getResources(), R.drawable.dial147_preview_bg);
        return src;
    }
    @Override
    public int getBigBitmapHeight() {
        return 320;
    }

    @Override
    public int getBigBitmapWidth() {
        return 172;
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.dial147_edit_bg_default;
    }
    @Override
    public InputStream getSendInputStream(Context context,Bitmap bitmap) {
        return super.getSendInputStream(context, bitmap);
    }
}
