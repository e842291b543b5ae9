/*
 * Collects watch-face layout header values: offsets, counts and total sizes for the control table,
 * the bitmap index table and the bitmap font index table, plus the bitmap data offset, a preview
 * image id and module details. Offsets are long while counts and sizes are int. With no
 * constructor, every numeric field starts at zero and entries at null until the caller fills them.
 */
package app.watchface;

/**
 * <pre>
 *     desc   : 表盘偏移信息
 * </pre>
 */
public final class WatchFaceOffset {

    /**
     * 控件偏移地址
     */
    public long controlOffset;

    /**
     * 控件个数
     */
    public int controlNumber;

    /**
     * 控件总占用空间
     */
    public int controlSize;

    /**
     * bitmap索引表地址
     */
    public long bitmapIndexOffset;

    /**
     * bitmap索引数目
     */
    public int bitmapIndexNumber;

    /**
     * bitmap索引总容量
     */
    public int bitmapIndexSize;

    /**
     * bm字体索引表地址
     */
    public long bmFontIndexOffset;

    /**
     * bm字体索引数目
     */
    public int bmFontIndexNumber;

    /**
     * ASCII字体的个数
     */
    public int bmFontAsciiNumber;

    /**
     * bm字体索引表总容量
     */
    public int bmFontIndexSize;

    /**
     * 保留字段
     */
    public int reserved;

    /**
     * bitmap数据地址
     */
    public long bitmapDataOffset;

    /**
     * 预览图片id
     */
    public int previewId;

    /**
     * 是否有模块
     */
    public short isHaveModule;

    /**
     * 模块数目
     */
    public short moduleNumber;

    /**
     * Has no comment of its own and is left out of toString. Nothing here keeps its length equal
     * to moduleNumber or ties it to isHaveModule.
     */
    public ModuleInfo[] entries;

    /**
     * Uses snake-case labels that differ from the field names, such as control_offset for
     * controlOffset, and omits entries entirely.
     */
    @Override
    public String toString() {
        return "WatchFaceOffset_t{" +
                "control_offset=" + controlOffset +
                ", control_number=" + controlNumber +
                ", control_size=" + controlSize +
                ", bitmap_index_offset=" + bitmapIndexOffset +
                ", bitmap_index_number=" + bitmapIndexNumber +
                ", bitmap_index_size=" + bitmapIndexSize +
                ", bm_font_index_offset=" + bmFontIndexOffset +
                ", bm_font_index_number=" + bmFontIndexNumber +
                ", bm_font_ascii_number=" + bmFontAsciiNumber +
                ", bm_font_index_size=" + bmFontIndexSize +
                ", reserved=" + reserved +
                ", bitmap_data_offset=" + bitmapDataOffset +
                ", preview_id=" + previewId +
                ", is_have_module=" + isHaveModule +
                ", module_number=" + moduleNumber +
                '}';
    }
}
