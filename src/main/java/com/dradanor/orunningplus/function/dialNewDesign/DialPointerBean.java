/*
 * Holds the row coordinates of the hour, minute and second hands and of the dial centre as eight
 * fixed integers. Value equality, hashing and a text form cover all eight. Since no field can
 * change after construction, the hash of an instance stays the same while it is used as a map key.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import app.dispatch.StringBuilderHelper;

public final class DialPointerBean {
    public final int centerRowX;
    public final int centerRowY;
    public final int hourRowX;
    public final int hourRowY;
    public final int minuteRowX;
    public final int minuteRowY;
    public final int secondRowX;
    public final int secondRowY;

    /**
     * The arguments come in x-then-y pairs in the order hour, minute, second, centre. All eight
     * are ints, so swapping two of them still compiles, and callers must keep this order.
     */
    public DialPointerBean(int hourRowX, int hourRowY, int minuteRowX, int minuteRowY, int secondRowX, int secondRowY, int centerRowX, int centerRowY) {
        this.hourRowX = hourRowX;
        this.hourRowY = hourRowY;
        this.minuteRowX = minuteRowX;
        this.minuteRowY = minuteRowY;
        this.secondRowX = secondRowX;
        this.secondRowY = secondRowY;
        this.centerRowX = centerRowX;
        this.centerRowY = centerRowY;
    }

    /**
     * Equal only if all eight coordinates match. For example, two beans that differ only by 1 in
     * centerRowY are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialPointerBean)) {
            return false;
        }
        DialPointerBean dialPointerBean = (DialPointerBean) obj;
        return this.hourRowX == dialPointerBean.hourRowX && this.hourRowY == dialPointerBean.hourRowY && this.minuteRowX == dialPointerBean.minuteRowX && this.minuteRowY == dialPointerBean.minuteRowY && this.secondRowX == dialPointerBean.secondRowX && this.secondRowY == dialPointerBean.secondRowY && this.centerRowX == dialPointerBean.centerRowX && this.centerRowY == dialPointerBean.centerRowY;
    }

    /**
     * Takes the same eight fields as equals, in constructor order, starting from hourRowX.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(this.centerRowY) + androidx.constraintlayout.core.parser.a_2.a(this.centerRowX, androidx.constraintlayout.core.parser.a_2.a(this.secondRowY, androidx.constraintlayout.core.parser.a_2.a(this.secondRowX, androidx.constraintlayout.core.parser.a_2.a(this.minuteRowY, androidx.constraintlayout.core.parser.a_2.a(this.minuteRowX, androidx.constraintlayout.core.parser.a_2.a(this.hourRowY, Integer.hashCode(this.hourRowX) * 31, 31), 31), 31), 31), 31), 31);
    }

    /**
     * Appends each label and value in constructor order. The last value and the closing
     * parenthesis are passed to finishWithInt.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DialPointerBean(hourRowX=");
        sb.append(this.hourRowX);
        sb.append(", hourRowY=");
        sb.append(this.hourRowY);
        sb.append(", minuteRowX=");
        sb.append(this.minuteRowX);
        sb.append(", minuteRowY=");
        sb.append(this.minuteRowY);
        sb.append(", secondRowX=");
        sb.append(this.secondRowX);
        sb.append(", secondRowY=");
        sb.append(this.secondRowY);
        sb.append(", centerRowX=");
        sb.append(this.centerRowX);
        sb.append(", centerRowY=");
        return StringBuilderHelper.finishWithInt(sb, this.centerRowY, ")");
    }
}
