/*
 * Holds one entry of a dial picker list: a mutable selected flag and six fixed ints for a serial
 * number, three icon resource ids, and a tint colour. The selection listeners flip selected in
 * place and read tintColor or iconRes1. equals and hashCode cover all seven fields.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import app.dispatch.StringBuilderHelper;

public final class ScaleItemModel {
    public final int bgIconRes;
    public final int dialElementSerial;
    public final int iconRes1;
    public final int iconRes2;
    public final int selectIconRees;
    /**
     * Mutable and part of equals and hashCode, so an item's equality changes each time a click
     * toggles it.
     */
    public boolean selected;
    public final int tintColor;

    /**
     * Example: defaultsMask 0x41 sets bits 0 and 6, so selected becomes false and tintColor
     * becomes 0 whatever was passed, while the other five fields take their arguments. A mask of 0
     * keeps every argument.
     */
    public ScaleItemModel(boolean selected, int dialElementSerial, int bgIconRes, int selectIconRees, int iconRes1, int iconRes2, int tintColor, int defaultsMask) {
        // each set bit of defaultsMask replaces the matching argument with its default
        this.selected = (defaultsMask & 1) != 0 ? false : selected;
        this.dialElementSerial = (defaultsMask & 2) != 0 ? 0 : dialElementSerial;
        this.bgIconRes = (defaultsMask & 4) != 0 ? 0 : bgIconRes;
        this.selectIconRees = (defaultsMask & 8) != 0 ? 0 : selectIconRees;
        this.iconRes1 = (defaultsMask & 0x10) != 0 ? 0 : iconRes1;
        this.iconRes2 = (defaultsMask & 0x20) != 0 ? 0 : iconRes2;
        this.tintColor = (defaultsMask & 0x40) != 0 ? 0 : tintColor;
    }

    /**
     * All seven fields must match, including selected, so the same entry before and after a toggle
     * compares unequal.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleItemModel)) {
            return false;
        }
        ScaleItemModel scaleItemModel = (ScaleItemModel) obj;
        return this.selected == scaleItemModel.selected && this.dialElementSerial == scaleItemModel.dialElementSerial && this.bgIconRes == scaleItemModel.bgIconRes && this.selectIconRees == scaleItemModel.selectIconRees && this.iconRes1 == scaleItemModel.iconRes1 && this.iconRes2 == scaleItemModel.iconRes2 && this.tintColor == scaleItemModel.tintColor;
    }

    /**
     * selected counts as 1 or 0 and is folded in with the six ints in constructor order, with
     * tintColor added last.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int selectedHash = this.selected ? 1 : 0;
        return Integer.hashCode(this.tintColor) + androidx.constraintlayout.core.parser.a_2.a(this.iconRes2, androidx.constraintlayout.core.parser.a_2.a(this.iconRes1, androidx.constraintlayout.core.parser.a_2.a(this.selectIconRees, androidx.constraintlayout.core.parser.a_2.a(this.bgIconRes, androidx.constraintlayout.core.parser.a_2.a(this.dialElementSerial, selectedHash * 31, 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // The text form is labelled ScaleItemDial, not ScaleItemModel, which matters when
        // searching logs.
        StringBuilder builder = new StringBuilder("ScaleItemDial(selected=");
        builder.append(this.selected);
        builder.append(", dialElementSerial=");
        builder.append(this.dialElementSerial);
        builder.append(", bgIconRes=");
        builder.append(this.bgIconRes);
        builder.append(", selectIconRees=");
        builder.append(this.selectIconRees);
        builder.append(", iconRes1=");
        builder.append(this.iconRes1);
        builder.append(", iconRes2=");
        builder.append(this.iconRes2);
        builder.append(", tintColor=");
        return StringBuilderHelper.finishWithInt(builder, this.tintColor, ")");
    }
}
