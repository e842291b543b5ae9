/*
 * Holds one watch-face control as plain public fields: index, flags, type, start position, two
 * fields whose meaning depends on the control type, an image id, alignment, a number count, module
 * and style values, and an int array of bound ids. Most fields are short, imageId is an int and
 * styleId is an array. With no constructor of its own, every numeric field starts at zero and
 * styleId at null until assigned.
 */
package app.watchface;

import java.util.Arrays;

/**
 * <pre>
 *     desc   : 表盘控件
 * </pre>
 */
public final class WatchFaceControl {

    /**
     * 控件索引
     */
    public short index;
    /**
     * 控件标志
     */
    public short control;
    /**
     * 使能标志
     */
    public short enable;
    /**
     * 控件类型
     */
    public short type;
    /**
     * 起始x坐标
     */
    public short x;
    /**
     * 起始y坐标
     */
    public short y;
    /**
     * x0 / 宽度 / x增量（按控件类型复用）
     */
    public short unionXWidthXAdd;
    /**
     * y0 / 高度 / y增量（按控件类型复用）
     */
    public short unionYHeightYAdd;
    /**
     * 控件对应的imageid
     */
    public int imageId;
    /**
     * 对齐方式
     */
    public short align;
    /**
     * 时间样式 / 数字输出模式 / 语言（按控件类型复用）
     */
    public short unionTimeStyleNumberLanguage;
    /**
     * 数字位数或个数
     */
    public short number;
    /**
     * 所属模块
     */
    public short module;
    /**
     * 样式标志位
     */
    public short style;
    /**
     * 保留字段
     */
    public short reserved;
    /**
     * 控件绑定数组
     */
    public int[] styleId;

    /**
     * Prints snake-case labels that differ from the Java names; for example, unionXWidthXAdd
     * appears as union_x0_width_x_add. Arrays.toString prints styleId as null when it was never
     * set.
     */
    @Override
    public String toString() {
        return "WatchFaceControl_t{" +
                "index=" + index +
                ", control=" + control +
                ", enable=" + enable +
                ", type=" + type +
                ", x=" + x +
                ", y=" + y +
                ", union_x0_width_x_add=" + unionXWidthXAdd +
                ", union_y0_height_y_add=" + unionYHeightYAdd +
                ", Imageid=" + imageId +
                ", align=" + align +
                ", union_time_style_number_language=" + unionTimeStyleNumberLanguage +
                ", number=" + number +
                ", module=" + module +
                ", style=" + style +
                ", reserved=" + reserved +
                ", styleId=" + Arrays.toString(styleId) +
                '}';
    }
}
