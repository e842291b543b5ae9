// Stand-in for the JieLi bitmap-convert SDK's OnConvertListener (com.jieli.bmp_convert, not served).
package com.jieli.bmp_convert;

public interface OnConvertListener {
    void onStart(String inPath);

    void onStop(boolean result, String outPath);
}
