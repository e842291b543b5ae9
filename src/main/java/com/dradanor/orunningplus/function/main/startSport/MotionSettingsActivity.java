/*
 * Builds one of two settings panels from a single layout. initView reads SETTINGS_TYPE to choose
 * which panel is visible and titles the toolbar to match. initData fills the picker option lists
 * and wires the voice switch, the frequency row, the save button, the goal tabs and the value
 * wheel to listener objects that are each given this activity. Those listeners read the option
 * lists and the unit label straight from the public fields, which is why they are not private.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.ColorIds;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

import app.resources.StringResources;
import camera.listeners.TouchDispatcher;

/**
 * The workout settings screen. Started with "SETTINGS_TYPE" 0 it shows the voice broadcast
 * settings (IS_VOICE_OPEN, REPEAT_VOICE_DISTANCE), with 1 the workout goal (VOICE_DISTANCE in km,
 * VOICE_TIME in seconds, VOICE_CALORIES), the values GpsSportActivity reads when a workout starts.
 */
public final class MotionSettingsActivity extends BaseActivity<ActivityMotionSettingsBinding> {
    public static final int INIT_FLAG = 0;
    public static final int DEFAULT_STATE = 0;

    /** Picker background and title colors. */
    public int primaryColor;
    public int secondaryColor;

    /** Unit label of the broadcast-frequency wheel. */
    public String unitLabel = "";

    /** Broadcast every 1 to 10 km; the stored REPEAT_VOICE_DISTANCE is the position + 1. */
    public final List<String> frequencyOptions = new ArrayList<>();

    /** Goal values: distances carry a ".", times are "00:MM:00", calories are whole numbers. */
    public final List<String> distanceOptions = new ArrayList<>();
    public final List<String> timeOptions = new ArrayList<>();
    public final List<String> caloriesOptions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_motion_settings;
    }

    @Override
    protected void initView() {
        primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary);
        secondaryColor = ContextCompat.getColor(this, ColorIds.white_date_text_color);
        // Read in initView because initData's frequency text and the frequency listener both
        // append it; until then it is empty.
        unitLabel = getString(StringResources.kmdistanceunit);
        ActivityMotionSettingsBinding bind = getMBind();
        // Any value other than 1 shows the voice panel, including a missing extra, which reads as
        // 0.
        boolean goalSettings = getIntent().getIntExtra("SETTINGS_TYPE", 0) == 1;
        initToolbar(bind.includeToolbar, getString(goalSettings ? StringResources.sport_goal : StringResources.voice_broadcast), true);
        bind.voice.rootLayout.setVisibility(goalSettings ? View.GONE : View.VISIBLE);
        bind.goal.rootLayout.setVisibility(goalSettings ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        for (int i = 1; i <= 10; i++) {
            frequencyOptions.add(String.valueOf(i));
        }
        // Gives 42 whole-kilometre goals, "1.0" through "42.0".
        for (int i = 1; i <= 42; i++) {
            distanceOptions.add(i + ".0");
        }
        // Gives 18 durations in 10-minute steps. The number goes into the middle field unpadded,
        // so 100 becomes "00:100:00".
        for (int i = 10; i <= 180; i += 10) {
            timeOptions.add("00:" + i + ":00");
        }
        // Gives 20 calorie goals, from 100 to 2000 in steps of 100.
        for (int i = 100; i <= 2000; i += 100) {
            caloriesOptions.add(String.valueOf(i));
        }
        ActivityMotionSettingsBinding bind = getMBind();
        MotionSettingsListener listener = new MotionSettingsListener(this);
        // With nothing stored the switch starts on. The broadcast row is shown only while the
        // switch is on.
        boolean voiceOpen = SharedPrefUtils.getBoolean("IS_VOICE_OPEN", true);
        bind.voice.voiceSwitch.setChecked(voiceOpen);
        bind.voice.broadcastLayout.setVisibility(voiceOpen ? View.VISIBLE : View.GONE);
        bind.voice.voiceSwitch.setOnCheckedChangeListener(listener);
        // With no stored value this shows 1 plus the unit label.
        bind.voice.frequencyText.setText(SharedPrefUtils.getInt("REPEAT_VOICE_DISTANCE", 1) + unitLabel);
        // One click listener class serves both the frequency row and the save button, told apart
        // by the second argument, 0 or 1.
        bind.voice.frequencyText.setOnClickListener(new MotionSettingsClickListener(this, 0));
        bind.goal.idSave.setOnClickListener(new MotionSettingsClickListener(this, 1));
        bind.goal.ntsSportGoal.setTitles(getString(StringResources.kmdistanceunit), getString(StringResources.minuteshort), getString(StringResources.caloriesunit));
        bind.goal.ntsSportGoal.setOnTabStripSelectedIndexListener(new MotionTabSelectedListener(this));
        bind.goal.dataView.setOnSelectListener(listener);
        bind.goal.dataView.setOnTouchListener(new TouchDispatcher(this, 2));
        // Opens on the first tab, which by the title order above is the distance one.
        bind.goal.ntsSportGoal.setTabIndex(0, true);
    }

    @Override
    protected void initInfo() {
    }

    @Override
    public void onClick(View v) {
    }
}
