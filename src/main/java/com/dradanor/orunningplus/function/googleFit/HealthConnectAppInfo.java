/*
 * Value holder for an app known to Health Connect, made of its package name, display label and
 * optional icon. Equality, hashing and the readable string are all derived from these three
 * fields. Two instances are equal only when package name, label and icon each compare equal, with
 * null matching null.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class HealthConnectAppInfo {

    public final String packageName;

    public final String appLabel;

    public final Drawable icon;

    public HealthConnectAppInfo(String packageName, String appLabel, Drawable drawable) {
        // Only appLabel is checked for null; packageName and icon are stored as given.
        Intrinsics.checkNotNullParameter(appLabel, "appLabel");
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.icon = drawable;
    }

    @Override
    public final boolean equals(Object healthConnectAppInfo) {
        if (this == healthConnectAppInfo) {
            return true;
        }
        if (!(healthConnectAppInfo instanceof HealthConnectAppInfo)) {
            return false;
        }
        HealthConnectAppInfo other = (HealthConnectAppInfo) healthConnectAppInfo;
        if (!Intrinsics.areEqual(this.packageName, other.packageName) || !Intrinsics.areEqual(this.appLabel, other.appLabel) || !Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.packageName.hashCode() * 31;
        int hashWithLabel = androidx.health.connect.client.records.b.b(this.appLabel, hash, 31);
        Drawable drawable = this.icon;
        // A null icon adds 0, so instances without an icon still hash consistently with equals.
        return hashWithLabel + (drawable == null ? 0 : drawable.hashCode());
    }

    @Override
    public final String toString() {
        return "HealthConnectAppInfo(packageName=" + this.packageName + ", appLabel=" + this.appLabel + ", icon=" + this.icon + ")";
    }
}
