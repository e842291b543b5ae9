/*
 * Mutable value class holding seven display fields: luminance, dashboard, isRaiseTheWrist,
 * lightUpTime, brightScaleList, startTime and endTime. Each setter changes one field. equals,
 * hashCode and toString all cover every field, so two configs are equal only when all seven match.
 * Because the fields stay mutable, changing one after the object has gone into a hash-based
 * collection changes its hash there.
 */
package com.dradanor.orunningplus.manager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDisplayConfig {
    /**
     * Raw List type: setBrightScaleList takes a List<Integer>, but the field itself does not
     * restrict the element type. It starts as an empty list, and the setter does no null check.
     */
    public List brightScaleList;
    public int dashboard;
    public int endTime;
    public int isRaiseTheWrist;
    public int lightUpTime;
    public int luminance;
    public int startTime;

    public DeviceDisplayConfig() {
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        // Defaults are luminance 25, every other int 0 and an empty brightScaleList, so a fresh
        // instance equals another fresh instance.
        this.luminance = 25;
        this.dashboard = 0;
        this.isRaiseTheWrist = 0;
        this.lightUpTime = 0;
        this.brightScaleList = emptyList;
        this.startTime = 0;
        this.endTime = 0;
    }

    public final void setBrightScaleList(List<Integer> list) {
        this.brightScaleList = list;
    }

    public final void setDashboard(int i) {
        this.dashboard = i;
    }

    public final void setEndTime(int i) {
        this.endTime = i;
    }

    public final void setLightUpTime(int i) {
        this.lightUpTime = i;
    }

    public final void setLuminance(int i) {
        this.luminance = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceDisplayConfig)) {
            return false;
        }
        DeviceDisplayConfig deviceDisplayConfig = (DeviceDisplayConfig) obj;
        // Fields are compared in declaration-like order and the method returns on the first
        // mismatch. Any field added here must also be folded into hashCode to keep the two
        // consistent.
        if (this.luminance != deviceDisplayConfig.luminance) {
            return false;
        }
        if (this.dashboard != deviceDisplayConfig.dashboard) {
            return false;
        }
        if (this.isRaiseTheWrist != deviceDisplayConfig.isRaiseTheWrist) {
            return false;
        }
        if (this.lightUpTime != deviceDisplayConfig.lightUpTime) {
            return false;
        }
        // brightScaleList is the only non-int field, and it is compared through Intrinsics.areEqual instead of
        // !=.
        if (!Intrinsics.areEqual(this.brightScaleList, deviceDisplayConfig.brightScaleList)) {
            return false;
        }
        if (this.startTime != deviceDisplayConfig.startTime) {
            return false;
        }
        return this.endTime == deviceDisplayConfig.endTime;
    }

    public final void setRaiseTheWrist(int i) {
        this.isRaiseTheWrist = i;
    }

    public final void setStartTime(int i) {
        this.startTime = i;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order luminance, dashboard, isRaiseTheWrist, lightUpTime,
        // brightScaleList, startTime, endTime. Each helper call receives the running hash and 31.
        // endTime's hash is added last with no multiplier. The set of fields must stay the same as
        // in equals.
        return Integer.hashCode(this.endTime) + androidx.constraintlayout.core.parser.a_2.a(this.startTime, androidx.health.connect.client.records.b.c(this.brightScaleList, androidx.constraintlayout.core.parser.a_2.a(this.lightUpTime, androidx.constraintlayout.core.parser.a_2.a(this.isRaiseTheWrist, androidx.constraintlayout.core.parser.a_2.a(this.dashboard, Integer.hashCode(this.luminance) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields are copied to locals first, and the text is then built in the same order that
        // equals compares them.
        int i = this.luminance;
        int i2 = this.dashboard;
        int i3 = this.isRaiseTheWrist;
        int i4 = this.lightUpTime;
        List list = this.brightScaleList;
        int i5 = this.startTime;
        int i6 = this.endTime;
        StringBuilder sb = new StringBuilder("DeviceDisplayConfig(luminance=");
        sb.append(i);
        sb.append(", dashboard=");
        sb.append(i2);
        sb.append(", isRaiseTheWrist=");
        androidx.health.connect.client.records.b.z(sb, i3, ", lightUpTime=", i4, ", brightScaleList=");
        sb.append(list);
        sb.append(", startTime=");
        sb.append(i5);
        sb.append(", endTime=");
        sb.append(i6);
        sb.append(")");
        return sb.toString();
    }
}
