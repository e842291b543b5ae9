/*
 * Holds the settings of one dial design as a value object: the no-argument constructor fills every
 * field with defaults, and toString, hashCode and equals all use the same 16 fields. Only
 * dialPointerSerial, dialPinterTintColor and dialScaleColor can change after construction, along
 * with the contents of dialElementList.
 */
package mirorix;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 表盘设计实体类
 */
public final class MiroRixEntity {
    /**
     * Like every final field here, it can only hold the constructor's default of 0, since no other
     * constructor exists.
     */
    public final long dataId;

    /**
     * 表盘编号，默认是0
     */
    public final long dialId;

    /**
     * 表盘类型，是指针类型还是数字类型
     */
    public final boolean isPointer;

    /** 背景图 */
    public final Bitmap bgBitmap;

    /** 是否显示刻度 */
    public final Boolean dialScaleShow;

    /** 表盘预览图 */
    public final String dialPreviewBitmap;

    /** 指针元素数量 */
    public final int dialPointerElementCount;

    /** 数字元素数量 */
    public final int dialNumberElementCount;

    /** 刻度编号 */
    public final int dialScaleSerial;
    /** 指针编号 */
    public int dialPointerSerial;

    /** 数字编号 */
    public final int dialNumberSerial;

    /**
     * 指针染色
     */
    public int dialPinterTintColor;
    /**
     * 刻度染色
     */
    public int dialScaleColor;
    /**
     * 数字染色
     */
    public final int dialNumberTintColor;
    /**
     * 表盘组件染色
     */
    public final int dialElementTintColor;

    /**
     * 表盘组件列表
     */
    public final List dialElementList;

    /**
     * Instantiates a new Dial design entity.
     */
    public MiroRixEntity() {
        // The defaults are no bitmap, scale shown, a non-null preview string and an empty element
        // list; hashCode relies on the preview string and the list never being null.
        this.dataId = 0;
        this.dialId = 0;
        this.isPointer = true;
        this.bgBitmap = null;
        this.dialScaleShow = Boolean.TRUE;
        this.dialPreviewBitmap = "";
        this.dialPointerElementCount = 0;
        this.dialNumberElementCount = 0;
        this.dialScaleSerial = -1;
        this.dialPointerSerial = 1;
        this.dialNumberSerial = 0;
        this.dialPinterTintColor = 0;
        this.dialScaleColor = 0;
        this.dialNumberTintColor = 0;
        this.dialElementTintColor = 0;
        // The list reference is final but its contents are not, so adding elements changes the
        // results of hashCode and equals.
        this.dialElementList = new ArrayList();
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and joined in declaration order; the preview string is
        // quoted, and bgBitmap appears through its own toString or as null.
        long dataId = this.dataId;
        long dialId = this.dialId;
        boolean isPointer = this.isPointer;
        Bitmap bgBitmap = this.bgBitmap;
        Boolean dialScaleShow = this.dialScaleShow;
        String dialPreviewBitmap = this.dialPreviewBitmap;
        int dialPointerElementCount = this.dialPointerElementCount;
        int dialNumberElementCount = this.dialNumberElementCount;
        int dialScaleSerial = this.dialScaleSerial;
        int dialPointerSerial = this.dialPointerSerial;
        int dialNumberSerial = this.dialNumberSerial;
        int dialPinterTintColor = this.dialPinterTintColor;
        int dialScaleColor = this.dialScaleColor;
        int dialNumberTintColor = this.dialNumberTintColor;
        int dialElementTintColor = this.dialElementTintColor;
        List dialElementList = this.dialElementList;
        return "MiroRixEntity(dataId=" + dataId + ", dialId=" + dialId + ", isPointer=" + isPointer + ", bgBitmap=" + bgBitmap + ", dialScaleShow=" + dialScaleShow + ", dialPreviewBitmap='" + dialPreviewBitmap + "', dialPointerElementCount=" + dialPointerElementCount + ", dialNumberElementCount=" + dialNumberElementCount + ", dialScaleSerial=" + dialScaleSerial + ", dialPointerSerial=" + dialPointerSerial + ", dialNumberSerial=" + dialNumberSerial + ", dialPinterTintColor=" + dialPinterTintColor + ", dialScaleColor=" + dialScaleColor + ", dialNumberTintColor=" + dialNumberTintColor + ", dialElementTintColor=" + dialElementTintColor + ", dialElementList=" + dialElementList + ")";
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over all fields in the order equals checks them, so equal
        // objects hash alike; overflow simply wraps.
        int result = Long.hashCode(this.dataId);
        result = result * 31 + Long.hashCode(this.dialId);
        // The isPointer term is 1 for true and 0 for false.
        int temp = this.isPointer ? 1 : 0;
        result = result * 31 + (temp!=0 ? 1 : temp);
        // A null bitmap or scale flag adds 0, while the preview string and list are called
        // directly because both are final and set non-null.
        result = result * 31 + (this.bgBitmap != null ? this.bgBitmap.hashCode() : 0);
        result = result * 31 + (this.dialScaleShow != null ? this.dialScaleShow.hashCode() : 0);
        result = result * 31 + this.dialPreviewBitmap.hashCode();
        result = result * 31 + Integer.hashCode(this.dialPointerElementCount);
        result = result * 31 + Integer.hashCode(this.dialNumberElementCount);
        result = result * 31 + Integer.hashCode(this.dialScaleSerial);
        // The three mutable fields feed the hash, so changing one while the object is in a HashSet
        // or used as a HashMap key leaves it in the wrong bucket.
        result = result * 31 + Integer.hashCode(this.dialPointerSerial);
        result = result * 31 + Integer.hashCode(this.dialNumberSerial);
        result = result * 31 + Integer.hashCode(this.dialPinterTintColor);
        result = result * 31 + Integer.hashCode(this.dialScaleColor);
        result = result * 31 + Integer.hashCode(this.dialNumberTintColor);
        result = result * 31 + Integer.hashCode(this.dialElementTintColor);
        result = result * 31 + this.dialElementList.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true; a null or differently typed argument fails
        // the instanceof test and returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof MiroRixEntity)) {
            return false;
        } else {
            MiroRixEntity that = (MiroRixEntity)other;
            // Compares the fields in declaration order and returns false at the first difference;
            // e.g. two defaults differing only in dialScaleColor, 0 against 5, stop at that check.
            if (this.dataId != that.dataId) {
                return false;
            } else if (this.dialId != that.dialId) {
                return false;
            } else if (this.isPointer != that.isPointer) {
                return false;
            } else if (!Objects.equals(this.bgBitmap, that.bgBitmap)) {
                return false;
            } else if (!Objects.equals(this.dialScaleShow, that.dialScaleShow)) {
                return false;
            } else if (!Objects.equals(this.dialPreviewBitmap, that.dialPreviewBitmap)) {
                return false;
            } else if (this.dialPointerElementCount != that.dialPointerElementCount) {
                return false;
            } else if (this.dialNumberElementCount != that.dialNumberElementCount) {
                return false;
            } else if (this.dialScaleSerial != that.dialScaleSerial) {
                return false;
            } else if (this.dialPointerSerial != that.dialPointerSerial) {
                return false;
            } else if (this.dialNumberSerial != that.dialNumberSerial) {
                return false;
            } else if (this.dialPinterTintColor != that.dialPinterTintColor) {
                return false;
            } else if (this.dialScaleColor != that.dialScaleColor) {
                return false;
            } else if (this.dialNumberTintColor != that.dialNumberTintColor) {
                return false;
            } else if (this.dialElementTintColor != that.dialElementTintColor) {
                return false;
            } else {
                // The last test is list equality, element by element in order, through
                // List.equals.
                return Objects.equals(this.dialElementList, that.dialElementList);
            }
        }
    }
}
