package com.dradanor.orunningplus.view.pickerView.listener;

import android.view.View;

/**
 * Told the indexes of the three option wheels when the picker's confirm button is pressed.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
