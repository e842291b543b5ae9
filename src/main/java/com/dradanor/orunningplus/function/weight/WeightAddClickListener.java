/*
 * Dispatches clicks on the weight-entry screen by the type fixed at construction. Type 0 closes
 * the activity. Type 1 opens a date picker limited to the last 130 years and sends the chosen date
 * to updateDate. Any other type opens a multi-column weight picker whose lists depend on the
 * activity's weightUnit (0 kg, 1 lb, 2 stone). It preselects the entries nearest the current
 * weight and hands the same lists to a WeightPickerListener, which reads the chosen values back by
 * index, so both classes rely on the list order built here.
 */
package com.dradanor.orunningplus.function.weight;

import app.resources.StringResources;

import android.view.View;
import android.view.ViewGroup;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder;
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder;
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView;

import collections.ListUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class WeightAddClickListener implements View.OnClickListener {
    public final int type;
    public final WeightAddActivity activity;


    public WeightAddClickListener(WeightAddActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = 1;
        int i2 = 0;
        int i3 = this.type;
        WeightAddActivity weightAddActivity = this.activity;
        switch (i3) {
            case 0:
                int i4 = WeightAddActivity.MAX_UNIT_ZERO;
                weightAddActivity.finish();
                return;
            case 1:
                int i5 = WeightAddActivity.MAX_UNIT_ZERO;
                Date date = new Date();
                Date date2 = new Date();
                Calendar instance = Calendar.getInstance();
                instance.setTime(date2);
                Calendar instance2 = Calendar.getInstance();
                instance2.setTime(date2);
                // Calendar field 1 is Calendar.YEAR, so the lower bound is 130 years before today,
                // while instance stays at today as the upper bound and no future date can be
                // picked.
                instance2.add(1, -130);
                Calendar instance3 = Calendar.getInstance();
                // instance3 opens the wheels on the current date.
                instance3.setTime(date);
                new TimePickerBuilder(weightAddActivity, (selected, v) -> weightAddActivity.updateDate(selected)).setCancelText(weightAddActivity.getString(StringResources.button_cancel)).setSubmitText(weightAddActivity.getString(StringResources.ok)).setTitleSize(20).setTitleText(weightAddActivity.getString(StringResources.date)).setOutSideCancelable(true).isCyclic(false).setTitleColor(weightAddActivity.dateTextColor).setSubmitColor(weightAddActivity.getIconColor()).setCancelColor(weightAddActivity.getIconColor()).setTitleBgColor(weightAddActivity.primaryColor).setBgColor(weightAddActivity.primaryColor).setDate(instance3).setDecorView((ViewGroup) weightAddActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setRangDate(instance2, instance).setLabel("", "", "", "", "", "").isCenterLabel(false).isDialog(false).setLayoutRes(weightAddActivity.primaryColor, null).build().show();
                return;
            default:
                int i6 = WeightAddActivity.MAX_UNIT_ZERO;
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                int i7 = weightAddActivity.weightUnit;
                // Second column: for stones, ".0" to ".13" (14 entries, pounds within a stone);
                // for the other units, ".0" to ".9" (tenths).
                if (i7 == 2) {
                    int i8 = 0;
                    while (i8 < 14) {
                        arrayList3.add("." + i8);
                        i8++;
                    }
                } else {
                    while (i2 < 10) {
                        arrayList3.add("." + i2);
                        i2++;
                    }
                }
                // For kg and lb the first column is 1..249 kg and the second the same value in
                // pounds, truncated, e.g. 70 / 0.45359236 = 154.32 gives "154". Stones add nothing
                // here.
                for (int i9 = 1; i9 < 250; i9 += 1) {
                    if (i7 == 0) {
                        arrayList.add(String.valueOf(i9));
                        arrayList2.add(String.valueOf((int) (((float) i9) / 0.45359236f)));
                    } else if (i7 == 1) {
                        arrayList.add(String.valueOf(i9));
                        arrayList2.add(String.valueOf((int) (((float) i9) / 0.45359236f)));
                    }
                }
                // For stones both columns hold the same whole numbers 1..39.
                if (i7 == 2) {
                    for (int i10 = 1; i10 < 40; i10 += i) {
                        arrayList.add(String.valueOf(i10));
                        arrayList2.add(String.valueOf(i10));
                    }
                }
                float f = weightAddActivity.weight;
                int i11;
                if (i7 == 0) {
                    // The kg list starts at 1, so the index is one less than the whole kilograms,
                    // e.g. 70.5 kg selects index 69, "70".
                    i11 = ((int) f) - 1;
                } else if (i7 == 2) {
                    // Multiplying by 0.15747312 converts kilograms to stones, e.g. 70 kg becomes
                    // 11.02 st and selects "11" at index 10.
                    f *= 0.15747312f;
                    i11 = arrayList2.indexOf(String.valueOf((int) f));
                } else {
                    f /= 0.45359236f;
                    // Pound values come from truncated whole kilograms, so some are missing. For
                    // example, 70.5 kg is 155.43 lb, but "155" is not in the list (70 gives 154
                    // and 71 gives 156), so the index falls back to the kg position 69.
                    i11 = arrayList2.indexOf(String.valueOf((int) f));
                    if (i11 < 0) {
                        i11 = ((int) weightAddActivity.weight) - 1;
                    }
                }
                // The tenths digit picks the decimal column, e.g. 70.56 gives ".5". For stones
                // the fraction is scaled by 14 to give the pound count the column shows.
                int indexOf = arrayList3.indexOf("." + (int) ((f - (int) f) * (i7 == 2 ? 14 : 10)));
                List list;
                // The last column holds a single unit label matching weightUnit.
                if (i7 == 0) {
                    String kgLabel = ApplicationHolder.getContext().getResources().getString(StringResources.kg);
                    list = ListUtils.listOf(kgLabel);
                }else if(i7 == 2) {
                    list = ListUtils.listOf("st");
                }else {
                    String lbLabel = ApplicationHolder.getContext().getResources().getString(StringResources.lb);
                    list = ListUtils.listOf(lbLabel);
                }
                List list2 = arrayList3;
                String string = weightAddActivity.getString(StringResources.profile_weight);
                // The picker and the listener receive the same list objects, so an index the
                // picker reports maps to the entry shown on screen.
                WeightPickerListener weightPickerListener = new WeightPickerListener(string, arrayList, arrayList3, weightAddActivity, arrayList2);
                OptionsPickerView optionsPicker = new OptionsPickerBuilder(weightAddActivity, weightPickerListener).setTitleColor(weightAddActivity.dateTextColor).setSubmitColor(weightAddActivity.getIconColor()).setCancelColor(weightAddActivity.getIconColor()).setTitleText(string).setDecorView((ViewGroup) weightAddActivity.getWindow().getDecorView().findViewById(android.R.id.content)).setSelectOptions(i11, indexOf, i7).setSubmitText(weightAddActivity.getString(StringResources.ok)).setCancelText(weightAddActivity.getString(StringResources.button_cancel)).setTitleBgColor(weightAddActivity.primaryColor).setBgColor(weightAddActivity.primaryColor).build();
                optionsPicker.setNBy3Picker(arrayList, arrayList2, list2, list2, list, i7);
                optionsPicker.show();
                return;
        }
    }
}
