/*
 * Turns the indices chosen in the weight picker back into a weight in kilograms and stores it on
 * the activity. The selected entries from the whole-number, decimal and converted lists built by
 * WeightAddClickListener are joined into text and parsed. The result is then converted by the
 * activity's weightUnit: kilograms are used as is, pounds are divided by 2.2045856, and stones and
 * pounds are summed at 14 lb per stone and multiplied by 0.45359236. The kilogram result goes to
 * activity.weight, the display is refreshed, and the selected text is shown in tvWeight.
 */
package com.dradanor.orunningplus.function.weight;

import android.view.View;

import com.pelrorex.command.UiHelpers;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

public final class WeightPickerListener implements OnOptionsSelectListener {
    public final List<String> convertedOptions;
    public final List<String> options1;
    public final List<String> options2;
    public final WeightAddActivity activity;
    public final String optionType;
    public final String title;


    public WeightPickerListener(String title, ArrayList<String> options1, ArrayList<String> options2, WeightAddActivity activity, ArrayList<String> convertedOptions) {
        // optionType is fixed and is only written to the log line.
        this.optionType = "SELECT_OPTION_WEIGHT";
        this.title = title;
        this.options1 = options1;
        this.options2 = options2;
        this.activity = activity;
        this.convertedOptions = convertedOptions;
    }

    @Override
    public final void onOptionsSelect(final int i, final int i2, final int i3, View view) {
        int i4 = WeightAddActivity.MAX_UNIT_ZERO;
        String optionType = this.optionType;
        String title = this.title;
        WeightAddActivity weightAddActivity = this.activity;
        String logTag = LogConfig.LINE_SEPARATOR;
        StringBuilder builder = new StringBuilder("OnOptionsSelectListener  optionType  ").append(optionType).append("  title  ").append(title).append("  optionType  ");
        builder.append(optionType).append("   options1 ").append(i).append("   options2 ");
        Logger2.log(builder.append(i2).append("   options3 ").append(i3).append(" ").toString());
        List<String> options1 = this.options1;
        Object value;
        if (options1 != null) {
            // A null list leaves the value null, which then appears as "null" in the joined text.
            value = options1.get(i);
        } else {
            value = null;
        }
        List<String> options2 = this.options2;
        Object decimal;
        if (options2 != null) {
            decimal = options2.get(i2);
        } else {
            decimal = null;
        }
        List<String> convertedOptions = this.convertedOptions;
        int unit = weightAddActivity.weightUnit;
        // Pounds are taken from the converted list
        if (unit == 1) {
            if (convertedOptions != null) {
                // For pounds the same row index reads the pound list instead, e.g. index 69 gives
                // "154" rather than "70".
                value = convertedOptions.get(i);
            } else {
                value = null;
            }
        }
        // For kg this yields text such as "70" + ".5" = "70.5".
        String selected = "" + value + decimal;
        // Stones: the second column holds pounds 0..13
        if (unit == 2) {
            ArrayList pounds = new ArrayList();
            for (int i5 = 0; i5 < 14; i5 = UiHelpers.addToListAndSum(i5, pounds, i5, 1)) {
            }
            if (convertedOptions != null) {
                value = convertedOptions.get(i);
            } else {
                value = null;
            }
            decimal = (String) pounds.get(i2);
            // The stone and pound parts are joined with a dot, so the shown text looks like a
            // decimal even though the part after the dot counts pounds.
            selected = value + "." + decimal;
        }
        // 70 kg stays as the result if the first parse fails.
        float weight = 70.0f;
        try {
            weight = Float.parseFloat(selected);
            if (unit == 1) {
                // Example: "154.3" lb / 2.2045856 gives about 69.99 kg.
                weight = Float.parseFloat(selected) / 2.2045856f;
            }
            if (unit == 2) {
                float stonePounds;
                if (!(Float.parseFloat(String.valueOf(decimal)) > 9.0f) && !(Float.parseFloat(String.valueOf(decimal)) < -9.0f)) {
                    stonePounds = Float.parseFloat(String.valueOf(value)) * 14;
                    weight = Float.parseFloat(String.valueOf(decimal));
                } else {
                    stonePounds = Float.parseFloat(String.valueOf(value)) * 14;
                    weight = Float.parseFloat(String.valueOf(decimal));
                }
                // Example: 11 st and 3 lb give (154 + 3) * 0.45359236, about 71.21 kg.
                weight = 0.45359236f * (stonePounds + weight);
            }
        } catch (Exception e) {
            String errorTag = LogConfig.LINE_SEPARATOR;
            UiHelpers.logThrowable("\u4f53\u91cd\u8f6c\u6362\u5f02\u5e38  ", e);
        }
        String resultTag = LogConfig.LINE_SEPARATOR;
        Logger2.log("\u4f53\u91cd\u8f6c\u6362\u5b58\u50a8kg= \u8f93\u51faweightValue==" + weight + "+$+\u9009\u62e9\u7684\u503c\u4e3a" + selected);
        weightAddActivity.weight = weight;
        weightAddActivity.updateWeightDisplay();
        // tvWeight shows the selection in the chosen unit, while activity.weight holds kilograms.
        weightAddActivity.getMBind().tvWeight.setText(String.valueOf(selected));
        DataColorModel themeColor = weightAddActivity.getThemeColor();
        Intrinsics.areEqual(themeColor != null ? themeColor.getNavImageColor() : null, "");
    }
}
