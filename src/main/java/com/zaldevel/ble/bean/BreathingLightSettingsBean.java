/*
 * Serializable copy of breathing-light settings from SettingMenuProtos: a main switch, a lighting
 * switch and colour, and a list of per-light entries, each converted into a LightItem. The colour
 * and type values are stored as the message's raw ints, with no decoding here.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SettingMenuProtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BreathingLightSettingsBean implements Serializable {
    public boolean mainSwitch;
    public boolean lighttingSwitch;
    public int lighttingColor;
    public List<LightItem> lightItems;

    public BreathingLightSettingsBean(SettingMenuProtos.SEBreathingLightSettings value) {
        this.mainSwitch = value.getBreathingLightMainSwitch();
        this.lighttingSwitch = value.getBreathingLightLighttingSwitch();
        this.lighttingColor = value.getBreathingLightLighttingColor();
        // Builds lightItems only when the settings data and its list exist and hold at least one
        // entry. With an empty or missing list the field stays null rather than an empty list, so
        // readers must check for null. For example, a list of three entries gives three LightItem
        // objects in message order.
        if (value.getBreathingLightSettingData() != null && value.getBreathingLightSettingData().getListList() != null && value.getBreathingLightSettingData().getListCount() > 0) {
            lightItems = new ArrayList<>();
            for (int i = 0; i < value.getBreathingLightSettingData().getListCount(); i++) {
                lightItems.add(new LightItem(value.getBreathingLightSettingData().getList(i)));
            }
        }
    }

    public BreathingLightSettingsBean() {
    }

    @Override
    public String toString() {
        return "BreathingLightSettingsBean{" +
                "mainSwitch=" + mainSwitch +
                ", lighttingSwitch=" + lighttingSwitch +
                ", lighttingColor=" + lighttingColor +
                ", lightItem=" + lightItems +
                '}';
    }

    public static class LightItem implements Serializable {

        public int lightType;
        public boolean lightSwitch;
        public int lightColor;

        /**
         * Copies the type, switch and colour from one list entry.
         */
        public LightItem(SettingMenuProtos.SEBreathingLightSettingsData value) {
            this.lightType = value.getBreathingLightType();
            this.lightSwitch = value.getBreathingLightSwitch();
            this.lightColor = value.getBreathingLightColor();
        }

        public LightItem() {
        }

        @Override
        public String toString() {
            return "LightItem{" +
                    "lightType=" + lightType +
                    ", lightSwitch=" + lightSwitch +
                    ", lightColor=" + lightColor +
                    '}';
        }
    }
}
