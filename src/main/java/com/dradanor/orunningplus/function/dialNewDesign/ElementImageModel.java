/*
 * Describes one selectable dial element in a picker: its element type, its name, two icon resource
 * ids, and a mutable selected flag. Value equality, hashing and a text form cover all five fields.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import dial.DialElementType;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.StringBuilderHelper;

public final class ElementImageModel {
    public final String dialElementName;
    public final DialElementType elementType;
    public final int iconRes1;
    public final int selectIconRees;
    /**
     * The only mutable field. Flipping it changes both equality and the hash, so an item kept in a
     * hash-based collection must be removed before toggling and added back afterwards.
     */
    public boolean selected;

    /**
     * Rejects a null element type or name with NullPointerException, so hashCode can call the
     * name's hashCode without a null check.
     */
    public ElementImageModel(boolean selected, DialElementType dialElementType, int selectIconRees, int iconRes1, String dialElementName) {
        Intrinsics.checkNotNullParameter(dialElementType, "elementType");
        Intrinsics.checkNotNullParameter(dialElementName, "dialElementName");
        this.selected = selected;
        this.elementType = dialElementType;
        this.selectIconRees = selectIconRees;
        this.iconRes1 = iconRes1;
        this.dialElementName = dialElementName;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementImageModel)) {
            return false;
        }
        ElementImageModel elementImageModel = (ElementImageModel) obj;
        // Enum values are compared by identity. The name is compared through Intrinsics.areEqual.
        if (this.selected != elementImageModel.selected || this.elementType != elementImageModel.elementType || this.selectIconRees != elementImageModel.selectIconRees || this.iconRes1 != elementImageModel.iconRes1 || !Intrinsics.areEqual(this.dialElementName, elementImageModel.dialElementName)) {
            return false;
        }
        return true;
    }

    /**
     * selected counts as 1 when true and 0 when false. The two icon ids are folded in after the
     * element type's hash, and the name's hashCode is added last.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int selectedHash = this.selected ? 1 : 0;
        return this.dialElementName.hashCode() + androidx.constraintlayout.core.parser.a_2.a(this.iconRes1, androidx.constraintlayout.core.parser.a_2.a(this.selectIconRees, (this.elementType.hashCode() + selectedHash * 31) * 31, 31), 31);
    }

    /**
     * Lists the five fields in constructor order after the ElementImageModel( prefix, ending with
     * the name and a closing parenthesis.
     */
    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("ElementImageModel(selected=");
        builder.append(this.selected);
        builder.append(", elementType=");
        builder.append(this.elementType);
        builder.append(", selectIconRees=");
        builder.append(this.selectIconRees);
        builder.append(", iconRes1=");
        builder.append(this.iconRes1);
        builder.append(", dialElementName=");
        return StringBuilderHelper.finishWithString(builder, this.dialElementName, ")");
    }
}
