/*
 * One row of the dial list. It holds a fixed type, serial and icon resource, plus a dial id,
 * selection flag and preview path that can change. Equality, the hash and the text form cover
 * these six fields together with a constant empty name.
 */
package com.dradanor.orunningplus.function.dialSelect;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDialSelect {
    public final int dialType;
    public final int serial;
    public final int dialIconRes;
    public long dialId;
    /**
     * The list click listeners toggle this flag in place. Because it is part of equals and
     * hashCode, changing it while the item is a hash set member or map key would break lookups.
     */
    public boolean selected = false;
    public String dialPreviewPath;

    public ItemDialSelect(int dialType, int serial, int dialIconRes, long dialId) {
        this.dialType = dialType;
        this.dialId = dialId;
        this.serial = serial;
        this.dialIconRes = dialIconRes;
        // The path starts empty rather than null. The public field can later be set to null, and
        // equals and hashCode both handle that.
        this.dialPreviewPath = "";

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemDialSelect)) return false;

        ItemDialSelect that = (ItemDialSelect) other;

        if (selected != that.selected) return false;
        if (dialType != that.dialType) return false;
        // dialName is always empty
        if (!Intrinsics.areEqual("", "")) return false;
        if (serial != that.serial) return false;
        if (dialIconRes != that.dialIconRes) return false;
        if (dialId != that.dialId) return false;
        if (!Intrinsics.areEqual(dialPreviewPath, that.dialPreviewPath)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the selected flag, then folds in each field with multiplier 31, in
        // the same order equals compares them.
        int result = selected ? 1 : 0;

        result = 31 * result + Integer.hashCode(dialType);
        result = 31 * result + "".hashCode();
        result = 31 * result + serial;
        result = 31 * result + dialIconRes;
        result = 31 * result + Long.hashCode(dialId);
        result = 31 * result + (dialPreviewPath != null ? dialPreviewPath.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        return "ItemDialSelect(selected=" + selected + ", dialType=" + dialType + ", dialName=, serial=" + serial + ", dialIconRes=" + dialIconRes + ", dialId=" + dialId + ", dialPreviewPath=" + dialPreviewPath + ")";
    }
}
