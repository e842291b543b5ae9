package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;

import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.util.List;

/**
 * One custom watch-face layout of the evmero watches: its type, the preview sizes and images, the
 * positions an element can take and the image of each element.
 */
public abstract class WatchUIType {
    public abstract EWatchUIType getUIType();

    public abstract Bitmap getSmallBackgroundBitmap(Context context);

    public abstract int getSmallBitmapWidth();

    public abstract int getSmallBitmapHeight();

    public abstract int getSmallBitmapContentWidth();

    public abstract int getSmallBitmapContentHeight();

    public abstract int getSmallBroad();

    public abstract Bitmap getSmallBitmap(Bitmap bitmap);

    public abstract int getBigBitmapHeight();

    public abstract int getBigBitmapWidth();

    public abstract List<EWatchUIElementPosition> getSupportPosition();

    public abstract int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position);

    public abstract Bitmap getBigBitmap(Context context, Bitmap bitmap);

    public abstract int getDefaultImg();
}
