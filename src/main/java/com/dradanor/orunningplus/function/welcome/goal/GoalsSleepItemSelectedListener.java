/*
 * Wheel listener for the sleep-goal step that copies the chosen label into the fragment as text.
 * Action 0 serves the hour wheel and sets selectedHour; any other action serves the minute wheel
 * and sets selectedMinute. The strings are only parsed when GoalsSleepClickListener saves.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GoalsSleepItemSelectedListener implements OnItemSelectedListener {
    public final int action;
    public final GoalsSleepFragment fragment;
    public final List options;

    public GoalsSleepItemSelectedListener(GoalsSleepFragment fragment, List options, int action) {
        this.action = action;
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onItemSelected(int i) {
        int action = this.action;
        GoalsSleepFragment fragment = this.fragment;
        List options = this.options;
        switch (action) {
            case 0:
                // 小时选择
                Object value = options.get(i);
                // A null entry throws here, so the fragment never receives a null hour; the cast
                // below requires the list to hold strings.
                Intrinsics.checkNotNull(value);
                String selectedHour = (String) value;
                // 更新 fragment 中存储的小时
                fragment.getClass();
                fragment.selectedHour = selectedHour;
                break;
            default:
                // 分钟选择
                Object valueMinutes = options.get(i);
                // The same null check guards the minute, and the entry must also be a string for
                // the cast.
                Intrinsics.checkNotNull(valueMinutes);
                String selectedMinute = (String) valueMinutes;
                fragment.getClass();
                fragment.selectedMinute = selectedMinute;
                break;
        }
    }
}
