/*
 * Sorts image entries so that non-GIF formats come first and GIF entries come last. Each group is
 * ordered by descending data length, and the format must equal lowercase "gif" exactly.
 */
package com.caltenex.util;

import java.util.Comparator;

/**
 * Orders non-GIF entries before GIF entries; within each group, larger data comes first.
 */
public class GifLastComparator implements Comparator<ImageEntry> {
    private static final String GIF_FORMAT = "gif";

    @Override
    public int compare(ImageEntry o1, ImageEntry o2) {
        int length1;
        int length2;
        if (o1.getFormat().equals(GIF_FORMAT) && o2.getFormat().equals(GIF_FORMAT)) {
            length1 = o1.getData().length;
            length2 = o2.getData().length;
        } else if (o1.getFormat().equals(GIF_FORMAT)) {
            return 1;
        } else {
            if (o2.getFormat().equals(GIF_FORMAT)) {
                return -1;
            }
            length1 = o1.getData().length;
            length2 = o2.getData().length;
        }
        // Negating gives descending order. For lengths 10 and 20 the result is 1, so the 20-byte
        // entry sorts first.
        return Integer.compare(length1, length2) * -1;
    }
}
