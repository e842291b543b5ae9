/*
 * Describes one watch-face style by name, binary URL and size, and treats it as a value. Its
 * equality, hash code and text form each use all three fields.
 */
package com.dradanor.orunningplus.melriTec;

import androidx.health.connect.client.records.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MelriTecStyle {
    public final String styleName;
    public final String binUrl;
    public final int binSize;

    public MelriTecStyle(String styleName, String binUrl, int binSize) {
        this.styleName = styleName;
        this.binUrl = binUrl;
        this.binSize = binSize;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelriTecStyle)) {
            return false;
        }
        MelriTecStyle melriTecStyle = (MelriTecStyle) obj;
        // Intrinsics.areEqual compares null-safely, so two null names or URLs count as equal.
        if (!Intrinsics.areEqual(this.styleName, melriTecStyle.styleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binUrl, melriTecStyle.binUrl)) {
            return false;
        }
        if (this.binSize == melriTecStyle.binSize) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // styleName's hash is multiplied by 31 and combined with binUrl through HashUtils.combine,
        // and binSize's hash is added, so equal styles hash alike; styleName must be non-null
        // here.
        return Integer.hashCode(this.binSize) + HashUtils.combine(this.binUrl, this.styleName.hashCode() * 31, 31);
    }

    public String toString() {
        return "Style(styleName=" + this.styleName + ", binUrl=" + this.binUrl + ", binSize=" + this.binSize + ")";
    }
}
