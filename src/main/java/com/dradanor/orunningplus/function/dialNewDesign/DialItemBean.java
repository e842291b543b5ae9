/*
 * Describes one element placed on a custom dial. The type, start position and row coordinates are
 * fixed at creation, while size, rotation centre, text colour and variable image count are filled
 * in later by callers. Value equality, hashing and a readable text form cover all ten fields.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import app.dispatch.StringBuilderHelper;

public final class DialItemBean {
    /**
     * Starts at 0 and is set only after construction, like every non-final field in this bean.
     */
    public int high;
    public final int rowX;
    public final int rowY;
    public int spinCenterX;
    public int spinCenterY;
    /**
     * Fixed at creation along with itemType, rowX and rowY. These four are the only constructor
     * inputs.
     */
    public final int startPosition;
    public int textColor;
    public final DialItemType itemType;
    public int variableImageCount;
    public int width;

    public DialItemBean(DialItemType dialItemType, int startPosition, int rowX, int rowY) {
        this.itemType = dialItemType;
        this.startPosition = startPosition;
        this.rowX = rowX;
        this.rowY = rowY;
        // The six mutable fields start at zero, so a freshly built bean equals any other fresh
        // bean made with the same four arguments.
        this.width = 0;
        this.high = 0;
        this.spinCenterX = 0;
        this.spinCenterY = 0;
        this.textColor = 0;
        this.variableImageCount = 0;
    }

    /**
     * Compares itemType by reference and the other nine ints by value. For example, two beans that
     * differ only in textColor are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialItemBean)) {
            return false;
        }
        DialItemBean dialItemBean = (DialItemBean) obj;
        return this.itemType == dialItemBean.itemType && this.startPosition == dialItemBean.startPosition && this.rowX == dialItemBean.rowX && this.rowY == dialItemBean.rowY && this.width == dialItemBean.width && this.high == dialItemBean.high && this.spinCenterX == dialItemBean.spinCenterX && this.spinCenterY == dialItemBean.spinCenterY && this.textColor == dialItemBean.textColor && this.variableImageCount == dialItemBean.variableImageCount;
    }

    /**
     * Uses the same ten fields as equals. Six of them are mutable, so changing one while the bean
     * is a key in a hash-based collection leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(this.variableImageCount) + androidx.constraintlayout.core.parser.a_2.a(this.textColor, androidx.constraintlayout.core.parser.a_2.a(this.spinCenterY, androidx.constraintlayout.core.parser.a_2.a(this.spinCenterX, androidx.constraintlayout.core.parser.a_2.a(this.high, androidx.constraintlayout.core.parser.a_2.a(this.width, androidx.constraintlayout.core.parser.a_2.a(this.rowY, androidx.constraintlayout.core.parser.a_2.a(this.rowX, androidx.constraintlayout.core.parser.a_2.a(this.startPosition, this.itemType.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Begins with DialItemBean(itemType=, startPosition= and rowX= and their values. The remaining
     * labels and values go to helper calls in the same field order as equals, and the closing
     * parenthesis comes last.
     */
    @Override
    public String toString() {
        int width = this.width;
        int high = this.high;
        int spinCenterX = this.spinCenterX;
        int spinCenterY = this.spinCenterY;
        int textColor = this.textColor;
        int variableImageCount = this.variableImageCount;
        StringBuilder sb = new StringBuilder();
        sb.append("DialItemBean(itemType=");
        sb.append(this.itemType);
        sb.append(", startPosition=");
        sb.append(this.startPosition);
        sb.append(", rowX=");
        sb.append(this.rowX);
        sb.append(", rowY=");
        androidx.health.connect.client.records.b.z(sb, this.rowY, ", width=", width, ", high=");
        androidx.health.connect.client.records.b.z(sb, high, ", spinCenterX=", spinCenterX, ", spinCenterY=");
        androidx.health.connect.client.records.b.z(sb, spinCenterY, ", textColor=", textColor, ", variableImageCount=");
        return StringBuilderHelper.finishWithInt(sb, variableImageCount, ")");
    }
}
