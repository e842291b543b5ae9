package com.dradanor.orunningplus.view.pickerView.listener;

import android.view.View;

/**
 * Handed the picker's content view once it is built, to adjust it.
 */
public interface CustomListener {

    void customLayout(View v);
}
