/*
 * Holds every picker setting as a public mutable field with a default, written by a builder and
 * read by the BasePickerView subclass it builds. Only pickerType is fixed, at construction.
 */
package com.dradanor.orunningplus.view.pickerView.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.dradanor.orunningplus.view.pickerView.listener.CustomListener;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView;

import java.util.Calendar;

/**
 * The settings a picker builder collects and its picker view reads.
 */
public class PickerOptions {

    /**
     * The options builder passes TYPE_PICKER_OPTIONS and the time builder passes TYPE_PICKER_TIME.
     */
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int pickerType;
    public Context context;
    /**
     * Null until a builder sets it, or until BasePickerView fills it from the Activity content
     * view on the first show.
     */
    public ViewGroup decorView;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    public int layoutRes;

    // option wheels
    public String label1, label2, label3;
    public int option1, option2, option3;
    public boolean cyclic1, cyclic2, cyclic3;

    // time wheels: year, month, day, hours, minutes, seconds
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;
    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;

    // looks
    public String textContentConfirm = "OK";
    public String textContentCancel = "Cancel";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    /**
     * BasePickerView applies the button and title sizes in sp.
     */
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public MyWheelView.DividerType dividerType = MyWheelView.DividerType.FILL;
    public int iconRes;

    /**
     * Read by the backdrop tap listener and passed to Dialog.setCancelable.
     */
    public boolean cancelable = true;
    /**
     * Passed to every wheel as it is created.
     */
    public boolean isCenterLabel = true;
    /**
     * Makes show use a dialog even when a decor view is available.
     */
    public boolean isDialog;

    public PickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
