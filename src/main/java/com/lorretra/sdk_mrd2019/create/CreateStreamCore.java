/*
 * Builds a binary resource package from a background Bitmap. create() scales the image to 240 by
 * 240 and combines each glyph set listed by createBean(), loaded from PNG assets, with that
 * background. It collects the background plus one strip per set as BitmapInfoBean entries indexed
 * 1 to 15. createStream() then joins a 42-byte header, the applet bytes from the c_synthesis.bin
 * asset, a 1024-byte table of 64 resource descriptors and the resource bodies, and returns them as
 * an in-memory InputStream. createResBean() advances each offset by the body length plus the
 * 8-byte header that createStreamResBody() writes, walking the same list in the same order.
 */
package com.lorretra.sdk_mrd2019.create;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.lorretra.sdk_mrd2019.utils.HexUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Obtained through getInstance(); the stream-building helpers call back into that shared instance
 * rather than into this.
 */
public class CreateStreamCore {

    /**
     * Created lazily on the first getInstance() call and then reused for every later call.
     */
    private static CreateStreamCore instance;

    /**
     * Frames of the glyph set currently being rendered; create() fills it for one set, merges it,
     * and clears it before the next set. Because it lives on the shared instance, two create()
     * calls running at once would add frames to the same list.
     */
    public List<Bitmap> foregBitmapList = new ArrayList<>();

    /**
     * Returns 14 layout entries whose list position matters: create() gives entry f the index f+2,
     * and createResBean() maps indices 2 to 15 to descriptor type and child values. Count is the
     * number of PNG frames loaded as type + n + ".png", so a count of 3 with type "time_" loads
     * time_0.png, time_1.png and time_2.png.
     */
    private List<CustomForegImageInfoBean> createBean(){
        List<CustomForegImageInfoBean> customForegImageInfoBeans = new ArrayList<>();
        CustomForegImageInfoBean customForegImageInfoBeanH1 = new CustomForegImageInfoBean();
        customForegImageInfoBeanH1.setCount(3);
        customForegImageInfoBeanH1.setRgb(Color.WHITE);
        customForegImageInfoBeanH1.setType("time_");
        customForegImageInfoBeanH1.setWidth(24);//整体大小
        customForegImageInfoBeanH1.setHeight(41);
        customForegImageInfoBeanH1.setX(50);
        customForegImageInfoBeanH1.setY(110);
        customForegImageInfoBeans.add(customForegImageInfoBeanH1);

        // The 24-pixel-wide time glyphs sit 29 pixels apart (50, 79, 108, 137, 166), leaving a
        // 5-pixel gap; the separator entry takes the middle slot at 108.
        CustomForegImageInfoBean customForegImageInfoBeanH2 = new CustomForegImageInfoBean();
        customForegImageInfoBeanH2.setCount(10);
        customForegImageInfoBeanH2.setRgb(Color.WHITE);
        customForegImageInfoBeanH2.setType("time_");
        customForegImageInfoBeanH2.setWidth(24);//整体大小
        customForegImageInfoBeanH2.setHeight(41);
        customForegImageInfoBeanH2.setX(79);
        customForegImageInfoBeanH2.setY(110);
        customForegImageInfoBeans.add(customForegImageInfoBeanH2);

        CustomForegImageInfoBean customForegImageInfoBeanM1 = new CustomForegImageInfoBean();
        customForegImageInfoBeanM1.setCount(6);
        customForegImageInfoBeanM1.setRgb(Color.WHITE);
        customForegImageInfoBeanM1.setType("time_");
        customForegImageInfoBeanM1.setWidth(24);//整体大小
        customForegImageInfoBeanM1.setHeight(41);
        customForegImageInfoBeanM1.setX(137);
        customForegImageInfoBeanM1.setY(110);
        customForegImageInfoBeans.add(customForegImageInfoBeanM1);

        CustomForegImageInfoBean customForegImageInfoBeanM2 = new CustomForegImageInfoBean();
        customForegImageInfoBeanM2.setCount(10);
        customForegImageInfoBeanM2.setRgb(Color.WHITE);
        customForegImageInfoBeanM2.setType("time_");
        customForegImageInfoBeanM2.setWidth(24);//整体大小
        customForegImageInfoBeanM2.setHeight(41);
        customForegImageInfoBeanM2.setX(166);
        customForegImageInfoBeanM2.setY(110);
        customForegImageInfoBeans.add(customForegImageInfoBeanM2);

        // A count of 0 leaves type, size and position unset; create() turns such an entry into an
        // empty resource of size 0 so that later indices do not shift.
        CustomForegImageInfoBean customForegImageInfoBeanS1 = new CustomForegImageInfoBean();
        customForegImageInfoBeanS1.setCount(0);
        customForegImageInfoBeans.add(customForegImageInfoBeanS1);

        CustomForegImageInfoBean customForegImageInfoBeanS2 = new CustomForegImageInfoBean();
        customForegImageInfoBeanS2.setCount(0);
        customForegImageInfoBeans.add(customForegImageInfoBeanS2);

        CustomForegImageInfoBean customForegImageInfoBeanSpiltHM = new CustomForegImageInfoBean();
        customForegImageInfoBeanSpiltHM.setCount(1);
        customForegImageInfoBeanSpiltHM.setRgb(Color.WHITE);
        customForegImageInfoBeanSpiltHM.setType("spilt_time_");
        customForegImageInfoBeanSpiltHM.setWidth(24);//整体大小
        customForegImageInfoBeanSpiltHM.setHeight(41);
        customForegImageInfoBeanSpiltHM.setX(108);
        customForegImageInfoBeanSpiltHM.setY(110);
        customForegImageInfoBeans.add(customForegImageInfoBeanSpiltHM);

        CustomForegImageInfoBean customForegImageInfoBeanSpiltMS = new CustomForegImageInfoBean();
        customForegImageInfoBeanSpiltMS.setCount(0);
        customForegImageInfoBeans.add(customForegImageInfoBeanSpiltMS);

        // The 12-pixel-wide num_ glyphs step by exactly 12 (120, 132, 144, 156, 168), so they
        // touch with no gap, and the spilt_date_ entry fills the 144 slot.
        CustomForegImageInfoBean customForegImageInfoBeanY1 = new CustomForegImageInfoBean();
        customForegImageInfoBeanY1.setCount(2);
        customForegImageInfoBeanY1.setRgb(Color.WHITE);
        customForegImageInfoBeanY1.setType("num_");
        customForegImageInfoBeanY1.setWidth(12);//整体大小
        customForegImageInfoBeanY1.setHeight(21);
        customForegImageInfoBeanY1.setX(120);
        customForegImageInfoBeanY1.setY(160);
        customForegImageInfoBeans.add(customForegImageInfoBeanY1);

        CustomForegImageInfoBean customForegImageInfoBeanY2 = new CustomForegImageInfoBean();
        customForegImageInfoBeanY2.setCount(10);
        customForegImageInfoBeanY2.setRgb(Color.WHITE);
        customForegImageInfoBeanY2.setType("num_");
        customForegImageInfoBeanY2.setWidth(12);//整体大小
        customForegImageInfoBeanY2.setHeight(21);
        customForegImageInfoBeanY2.setX(132);
        customForegImageInfoBeanY2.setY(160);
        customForegImageInfoBeans.add(customForegImageInfoBeanY2);

        CustomForegImageInfoBean customForegImageInfoBeanM3 = new CustomForegImageInfoBean();
        customForegImageInfoBeanM3.setCount(4);
        customForegImageInfoBeanM3.setRgb(Color.WHITE);
        customForegImageInfoBeanM3.setType("num_");
        customForegImageInfoBeanM3.setWidth(12);//整体大小
        customForegImageInfoBeanM3.setHeight(21);
        customForegImageInfoBeanM3.setX(156);
        customForegImageInfoBeanM3.setY(160);
        customForegImageInfoBeans.add(customForegImageInfoBeanM3);

        CustomForegImageInfoBean customForegImageInfoBeanM4 = new CustomForegImageInfoBean();
        customForegImageInfoBeanM4.setCount(10);
        customForegImageInfoBeanM4.setRgb(Color.WHITE);
        customForegImageInfoBeanM4.setType("num_");
        customForegImageInfoBeanM4.setWidth(12);//整体大小
        customForegImageInfoBeanM4.setHeight(21);
        customForegImageInfoBeanM4.setX(168);
        customForegImageInfoBeanM4.setY(160);
        customForegImageInfoBeans.add(customForegImageInfoBeanM4);

        CustomForegImageInfoBean customForegImageInfoBeanDate = new CustomForegImageInfoBean();
        customForegImageInfoBeanDate.setCount(1);
        customForegImageInfoBeanDate.setRgb(Color.WHITE);
        customForegImageInfoBeanDate.setType("spilt_date_");
        customForegImageInfoBeanDate.setWidth(12);//整体大小
        customForegImageInfoBeanDate.setHeight(21);
        customForegImageInfoBeanDate.setX(144);
        customForegImageInfoBeanDate.setY(160);
        customForegImageInfoBeans.add(customForegImageInfoBeanDate);

        // At x 55 and 64 pixels wide this strip ends at x 118, just left of the num_ row that
        // starts at 120 on the same y.
        CustomForegImageInfoBean customForegImageInfoBeanWeek = new CustomForegImageInfoBean();
        customForegImageInfoBeanWeek.setCount(7);
        customForegImageInfoBeanWeek.setRgb(Color.WHITE);
        customForegImageInfoBeanWeek.setType("week_");
        customForegImageInfoBeanWeek.setWidth(64);//整体大小
        customForegImageInfoBeanWeek.setHeight(20);
        customForegImageInfoBeanWeek.setX(55);
        customForegImageInfoBeanWeek.setY(160);
        customForegImageInfoBeans.add(customForegImageInfoBeanWeek);

        // Every x value stays below 256, which matters because createStreamResDesc() stores only
        // the low byte of X and Y.
        return customForegImageInfoBeans;
    }

    /**
     * Maps each bitmap entry to a descriptor: index 1 gives type 1 child 0, indices 2 to 9 give
     * type 2 children 0 to 7, indices 10 to 14 give type 3 children 0 to 4, and index 15 gives
     * type 4 child 0. Indices outside 1 to 15 produce no descriptor and do not advance the offset.
     */
    private List<ResDescBean> createResBean(List<BitmapInfoBean> bitmapInfoBeans){
        List<ResDescBean> resDescBeans = new ArrayList<>();
        // Offsets start at 1024 because the descriptor table built from this list is 64 records of
        // 16 bytes, and createStream() places the bodies directly after that table.
        int int_offset = 1024;
        for(int heBeanIn = 0;heBeanIn< bitmapInfoBeans.size();heBeanIn++) {
            switch (bitmapInfoBeans.get(heBeanIn).getIndex()) {
                // The trailing numbers on these setters are the byte positions each field takes in
                // the 16-byte record written by createStreamResDesc().
                case 1: {//背景
                    ResDescBean resDescBeanHBg = new ResDescBean();
                    resDescBeanHBg.setType(1);//0
                    resDescBeanHBg.setType_child(0);//1
                    resDescBeanHBg.setX(bitmapInfoBeans.get(heBeanIn).getX());//2
                    resDescBeanHBg.setY(bitmapInfoBeans.get(heBeanIn).getY());//4
                    resDescBeanHBg.setRes_offset(int_offset);//6
                    // The extra 8 is the per-resource header that createStreamResBody() puts
                    // before each body. For example, a body of 1000 bytes at offset 1024 moves the
                    // next offset to 2032, and an empty placeholder body still advances it by 8.
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanHBg);
                    break;
                }
                // Cases 2 to 15 repeat the case 1 steps and differ only in the type and child
                // values they set.
                case 2: {//时
                    ResDescBean resDescBeanH1 = new ResDescBean();
                    resDescBeanH1.setType(2);//0
                    resDescBeanH1.setType_child(0);//1
                    resDescBeanH1.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanH1.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanH1.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanH1);
                    break;
                }
                case 3: {
                    ResDescBean resDescBeanH2 = new ResDescBean();
                    resDescBeanH2.setType(2);
                    resDescBeanH2.setType_child(1);
                    resDescBeanH2.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanH2.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanH2.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanH2);
                    break;
                }
                case 4: {
                    ResDescBean resDescBeanM1 = new ResDescBean();
                    resDescBeanM1.setType(2);
                    resDescBeanM1.setType_child(2);
                    resDescBeanM1.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanM1.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanM1.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanM1);
                    break;
                }
                case 5: {
                    ResDescBean resDescBeanM2 = new ResDescBean();
                    resDescBeanM2.setType(2);
                    resDescBeanM2.setType_child(3);
                    resDescBeanM2.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanM2.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanM2.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanM2);
                    break;
                }
                case 6: {
                    ResDescBean resDescBeanS1 = new ResDescBean();
                    resDescBeanS1.setType(2);
                    resDescBeanS1.setType_child(4);
                    resDescBeanS1.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanS1.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanS1.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanS1);
                    break;
                }
                case 7: {
                    ResDescBean resDescBeanS2 = new ResDescBean();
                    resDescBeanS2.setType(2);
                    resDescBeanS2.setType_child(5);
                    resDescBeanS2.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanS2.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanS2.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanS2);
                    break;
                }
                case 8: {
                    ResDescBean resDescBeanSpiltHM = new ResDescBean();
                    resDescBeanSpiltHM.setType(2);
                    resDescBeanSpiltHM.setType_child(6);
                    resDescBeanSpiltHM.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanSpiltHM.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanSpiltHM.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanSpiltHM);
                    break;
                }
                case 9: {
                    ResDescBean resDescBeanSpiltMS = new ResDescBean();
                    resDescBeanSpiltMS.setType(2);
                    resDescBeanSpiltMS.setType_child(7);
                    resDescBeanSpiltMS.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanSpiltMS.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanSpiltMS.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanSpiltMS);
                    break;
                }
                case 10: {
                    ResDescBean resDescBeanY1 = new ResDescBean();
                    resDescBeanY1.setType(3);
                    resDescBeanY1.setType_child(0);
                    resDescBeanY1.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanY1.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanY1.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanY1);
                    break;
                }
                case 11: {
                    ResDescBean resDescBeanY2 = new ResDescBean();
                    resDescBeanY2.setType(3);
                    resDescBeanY2.setType_child(1);
                    resDescBeanY2.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanY2.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanY2.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanY2);
                    break;
                }
                case 12: {
                    ResDescBean resDescBeanM3 = new ResDescBean();
                    resDescBeanM3.setType(3);
                    resDescBeanM3.setType_child(2);
                    resDescBeanM3.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanM3.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanM3.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanM3);
                    break;
                }
                case 13: {
                    ResDescBean resDescBeanM4 = new ResDescBean();
                    resDescBeanM4.setType(3);
                    resDescBeanM4.setType_child(3);
                    resDescBeanM4.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanM4.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanM4.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanM4);
                    break;
                }
                case 14: {
                    ResDescBean resDescBeanDate = new ResDescBean();
                    resDescBeanDate.setType(3);
                    resDescBeanDate.setType_child(4);
                    resDescBeanDate.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanDate.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanDate.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanDate);
                    break;
                }
                // The last case; its offset is computed for a following entry but then goes
                // unused.
                case 15: {
                    ResDescBean resDescBeanWeek = new ResDescBean();
                    resDescBeanWeek.setType(4);
                    resDescBeanWeek.setType_child(0);
                    resDescBeanWeek.setX(bitmapInfoBeans.get(heBeanIn).getX());
                    resDescBeanWeek.setY(bitmapInfoBeans.get(heBeanIn).getY());
                    resDescBeanWeek.setRes_offset(int_offset);
                    int_offset = int_offset + bitmapInfoBeans.get(heBeanIn).getBody().length + 8;//下一次循环计算的偏移地址
                    resDescBeans.add(resDescBeanWeek);
                    break;
                }

            }

        }
        // Descriptors come out in list order, not sorted by index, so the caller's list order
        // decides the table order.
        return resDescBeans;
    }

    /**
     * Assembles header, applet, descriptor table and bodies in that order. The header is built
     * last because it needs the sizes and checksums of the other three parts.
     */
    private InputStream createStream(Context context,List<BitmapInfoBean> bitmapInfoBeans){
        byte[] stream_applet_lowpoer = CreateStreamCore.getInstance().createStreamApplet(context);
        byte[] stream_resDesc = CreateStreamCore.getInstance().createStreamResDesc(bitmapInfoBeans);
        byte[] stream_resBody = CreateStreamCore.getInstance().createStreamResBody(bitmapInfoBeans);
        // The bodies are already converted per resource inside createStreamResBody(), and the
        // whole block goes through bitmapConvert once more here. The header checksum and lengths
        // below are taken from this converted result, which is what actually gets written.
        stream_resBody = StreamTool.getInstance().bitmapConvert(stream_resBody);
        // The 42 is the fixed size of the header that createStreamHeader() returns: 8 + 2 + 12 + 2
        // + 2 + 4 + 4 + 2 + 6 bytes.
        int int_allStreamLength = 42+stream_applet_lowpoer.length+stream_resDesc.length+stream_resBody.length;

        // Rounds the total up to whole 4096-byte sectors. For example, 8192 bytes gives 2 sectors
        // and 8193 bytes gives 3.
        int int_flashSectorCount = int_allStreamLength%4096 == 0? int_allStreamLength/4096:int_allStreamLength/4096+1;

        // The descriptor offset passed is the applet length plus 42, because the table follows the
        // header and the applet. The body value passed is the body length plus the 1024-byte
        // table.
        byte[] stream_header = CreateStreamCore.getInstance().
                createStreamHeader(stream_applet_lowpoer,stream_resBody,stream_resDesc,int_flashSectorCount,stream_applet_lowpoer.length,stream_applet_lowpoer.length+42,stream_resBody.length+1024);

        StreamTool.getInstance().byteArrayToString(stream_applet_lowpoer);
        StreamTool.getInstance().byteArrayToString(stream_resDesc);
        StreamTool.getInstance().byteArrayToString(stream_resBody);
        StreamTool.getInstance().byteArrayToString(stream_header);
        int header_sum_lowpoer = stream_header.length;

        // The final layout is header, then applet, then descriptor table, then bodies, matching
        // the offsets written into the header.
        stream_header = StreamTool.getInstance().byteArrayMerger(stream_header,stream_applet_lowpoer);
        stream_header = StreamTool.getInstance().byteArrayMerger(stream_header,stream_resDesc);
        stream_header = StreamTool.getInstance().byteArrayMerger(stream_header,stream_resBody);
        // The whole package is held in memory; the returned stream reads from that array.
        InputStream is = new ByteArrayInputStream(stream_header);

        return is;
    }

    /**
     * Reads the asset c_synthesis.bin fully into a byte array. If the asset cannot be opened or
     * read, the exception is printed and null is returned, and createStream() then fails when it
     * reads the array's length.
     */
    private byte[] createStreamApplet(Context context){
        InputStream is = null;
        byte[] buffer = null;
        try {
            is =  context.getAssets().open("c_synthesis.bin");
            buffer = StreamTool.getInstance().streamToByteArray(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Serialises the descriptors into a fixed 1024-byte table. Records from createResBean() come
     * first, and zero records fill the table up to 64. The table holds at most 64 records;
     * create() supplies 15.
     */
    private byte[] createStreamResDesc(List<BitmapInfoBean> bitmapInfoBeans){
        byte[] bytes;
        List<ResDescBean> list = createResBean(bitmapInfoBeans);
        List<ResDescBean> head_disk = new ArrayList<>();
        // Runs 64 minus the descriptor count times, so 15 descriptors add 49 zero records. With
        // more than 64 descriptors it adds none.
        for(int disk=1; disk <=(64-list.size());disk++){
            ResDescBean resDideBean = new ResDescBean();
            resDideBean.setType(0);
            resDideBean.setType_child(0);
            resDideBean.setX(0);
            resDideBean.setY(0);
            resDideBean.setRes_offset(0);
            head_disk.add(resDideBean);
        }
        list.addAll(head_disk);

        // Unfilled positions stay zero; the padding records set every field to 0 as well.
        bytes = new byte[64*16];

        for(int j=0;j<list.size();j++){
            bytes[j*16+0]  = (byte)list.get(j).getType();
            bytes[j*16+1]  = (byte)list.get(j).getType_child();
            // Only the low byte of X and Y is kept and the following byte is forced to 0, so
            // coordinates above 255 would wrap; for example, x 166 is stored as 0xA6, 0x00.
            bytes[j*16+2]  = (byte)list.get(j).getX();
            bytes[j*16+3]  = (byte)0x00;
            bytes[j*16+4]  = (byte)list.get(j).getY();
            bytes[j*16+5]  = (byte)0x00;
            // Formats the offset as 20 uppercase hex digits and keeps the last 8, which are its
            // low 32 bits. For example, 1024 becomes "00000400" before reverseHex turns it into
            // the four bytes at positions 6 to 9.
            String oxfomatString = String.format("%020X",list.get(j).getRes_offset());
            byte[] dd = HexUtil.hexStringToBytes(StreamTool.getInstance().reverseHex(oxfomatString.substring(oxfomatString.length()-8)));
            bytes[j*16+6]  = dd[0];
            bytes[j*16+7]  = dd[1];
            bytes[j*16+8]  = dd[2];
            bytes[j*16+9]  = dd[3];
            // Bytes 10 to 15 of each record are always zero.
            bytes[j*16+10] = (byte)0x00;
            bytes[j*16+11] = (byte)0x00;
            bytes[j*16+12] = (byte)0x00;
            bytes[j*16+13] = (byte)0x00;
            bytes[j*16+14] = (byte)0x00;
            bytes[j*16+15] = (byte)0x00;
        }
        return bytes;
    }

    /**
     * Concatenates one block per bitmap entry in list order, the same order createResBean() uses
     * for offsets. Each block is an 8-byte header plus the body, passed through bitmapConvert as a
     * unit.
     */
    private byte[] createStreamResBody(List<BitmapInfoBean> bitmapInfoBeans){
        List<Byte> bytes = new ArrayList<>();
        for(BitmapInfoBean bitmapInfoBean:bitmapInfoBeans){
            byte[] header =new byte[8];
            header[0] = 0x00;
            header[1] = 00;
            // Width and height are written high byte first, in bytes 2-3 and 4-5; for example, 240
            // becomes 0x00, 0xF0. Placeholder entries write zeros here.
            header[2] = (byte)(bitmapInfoBean.getWidth()>>8);
            header[3] = (byte)(bitmapInfoBean.getWidth()&0xFF);
            header[4] = (byte)(bitmapInfoBean.getHeight()>>8);
            header[5] = (byte)(bitmapInfoBean.getHeight()&0xFF);
            header[6] = 0x00;
            header[7] = 0x00;
            byte[] add = StreamTool.getInstance().byteArrayMerger(header,bitmapInfoBean.getBody());
            // The conversion covers the header as well as the pixel data, unlike
            // createStreamResBody_, which converts only the body.
            byte[] bytes_add_to_b = StreamTool.getInstance().bitmapConvert(add);
            for (byte bytes_add_to_b1 : bytes_add_to_b) {
                bytes.add(bytes_add_to_b1);
            }
        }
        // The boxed Byte list grows one element at a time and is turned back into a primitive
        // array only once at the end.
        return StreamTool.getInstance().toPrimitives(bytes.toArray(new Byte[bytes.size()]));
    }

    /**
     * Builds the same kind of body block from raw byte arrays. Each one gets the same fixed 8-byte
     * header, and only the body goes through bitmapConvert. Each merge copies the growing result
     * again.
     */
    private byte[] createStreamResBody_(List<byte[]> resBody){
        byte[] bytes = new byte[]{};
        for(int i=0;i<resBody.size();i++){
            byte[] header = new byte[]{0x00,00,(byte)0xf0,00,(byte)0xf0,00,0x00,00};
            byte[] body = resBody.get(i);
            byte[] bytes_add_to_be= StreamTool.getInstance().bitmapConvert(body);
            bytes = StreamTool.getInstance().byteArrayMerger(bytes,StreamTool.getInstance().byteArrayMerger(header,bytes_add_to_be));
        }
        return bytes;
    }

    /**
     * Builds the 42-byte header: an 8-byte constant, the sector count, a 12-byte constant, the low
     * 16 bits of the applet length, the applet checksum, the descriptor and body offsets, the
     * checksum over descriptors plus bodies, and 6 zero bytes.
     */
    private byte[] createStreamHeader(byte[] stream_applet_lowpoer,byte[] stream_resBody,byte[] stream_resDesc,int int_flashSectorCount,int appletLength,int res_desc_offest,int res_body_offest){
        byte[] head = new byte[]{0x65,(byte)0x8c,(byte)0x9e,(byte)0xc4,0x00,00,00,00};
        // Four hex digits give two bytes; a sector count above 0xFFFF would need more digits than
        // this field holds.
        String string_flashSectorCount = String.format("%04X",int_flashSectorCount);
        String string_appletLength = String.format("%08X",appletLength);
        byte[] flashSectorCount = StreamTool.getInstance().stringToByteArray(StreamTool.getInstance().reverseHex(string_flashSectorCount));
        // low two bytes of the applet length
        byte[] appletLength_ = StreamTool.getInstance().stringToByteArray(StreamTool.getInstance().reverseHex(string_appletLength.substring(string_appletLength.length()-4)));
        // sumToChecksum and sumToCheckSum are two different StreamTool methods; this one covers
        // the applet bytes only.
        long sum_applet_sum_ = StreamTool.getInstance().sumToChecksum(stream_applet_lowpoer);
        String stringsum_applet_sum = Long.toHexString(sum_applet_sum_);
        // Only the low 16 bits of each checksum are stored, low byte first; for example, a sum of
        // 0x12345 is written as 0x45, 0x23.
        byte[] sum_applet_sum = new byte[]{(byte)(sum_applet_sum_&0xFF),(byte)(sum_applet_sum_>>8)};
        // Offsets use the same 20-digit format and keep their last 8 hex digits, as in
        // createStreamResDesc(), giving 4 bytes each.
        String stringres_desc_offest = String.format("%020X",res_desc_offest);
        byte[] res_desc_offest_ = StreamTool.getInstance().stringToByteArray(StreamTool.getInstance().reverseHex(stringres_desc_offest.substring(stringres_desc_offest.length()-8)));
        String stringres_body_offest = String.format("%020X",res_body_offest);
        byte[] res_body_offest_ = StreamTool.getInstance().stringToByteArray(StreamTool.getInstance().reverseHex(stringres_body_offest.substring(stringres_body_offest.length()-8)));
        // The body checksum covers the descriptor table followed by the converted bodies, in the
        // same order they are placed in the stream.
        long int_sum_body_sum = StreamTool.getInstance().sumToCheckSum(StreamTool.getInstance().byteArrayMerger(stream_resDesc,stream_resBody));
        byte[] sum_body_sum = new byte[]{(byte)(int_sum_body_sum&0xFF),(byte)(int_sum_body_sum>>8)};
        // The order of these merges fixes the field positions in the header; changing it would
        // move every later field.
        head=StreamTool.getInstance().byteArrayMerger(head,flashSectorCount);
        byte[] stream_applet_high_offest = new byte[]{0x01,0x00,0x01,0x00,(byte)0xF0,0x00,(byte)0xf0,0x00,0x2a,0x00,0x00,0x00};
        head=StreamTool.getInstance().byteArrayMerger(head,stream_applet_high_offest);
        head=StreamTool.getInstance().byteArrayMerger(head,appletLength_);
        head=StreamTool.getInstance().byteArrayMerger(head,sum_applet_sum);
        head=StreamTool.getInstance().byteArrayMerger(head,res_desc_offest_);
        head=StreamTool.getInstance().byteArrayMerger(head,res_body_offest_);
        head=StreamTool.getInstance().byteArrayMerger(head,sum_body_sum);
        // Six zero bytes close the header and bring it to exactly 42 bytes, the size
        // createStream() assumes.
        byte[] reverse = new byte[]{0x00,00,00,00,00,00};
        head=StreamTool.getInstance().byteArrayMerger(head,reverse);
        return head;
    }

    /**
     * The instance is checked again under the class lock, so concurrent first calls still create
     * only one object.
     */
    public static CreateStreamCore getInstance(){
        if(instance == null){
            synchronized (CreateStreamCore.class){
                if(instance == null){
                    instance = new CreateStreamCore();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the bitmap entries and hands them to createStream(). Entry 1 is the 240-by-240
     * background, and each of the 14 layout entries adds one more, with an empty body when its
     * count is 0. An asset that cannot be opened throws IOException out of this method.
     */
    public InputStream create(Context context, Bitmap bitmap) throws IOException {
        List<BitmapInfoBean> bitmapInfoBeans = new ArrayList<>();
        List<CustomForegImageInfoBean> customForegImageInfoBeans = createBean();
        // The scaled bitmap is both resource 1 and the base on which every glyph frame below is
        // placed.
        Bitmap org_bitmap = ImageTool.getInstance().chanceBitmap(bitmap,240,240);
        // The buffer is sized from getByteCount, so it holds the bitmap's full pixel data before
        // rgb888ToRgb565 converts it.
        ByteBuffer buffer = ByteBuffer.allocate(org_bitmap.getByteCount());
        org_bitmap.copyPixelsToBuffer(buffer);
        byte[] array = buffer.array();
        array = StreamTool.getInstance().rgb888ToRgb565(array);

        // Index 1 is the one createResBean() turns into the type 1 descriptor at position 0,0.
        BitmapInfoBean bitmapInfoBean = new BitmapInfoBean();
        bitmapInfoBean.setBody(array);
        bitmapInfoBean.setHeight(org_bitmap.getHeight());
        bitmapInfoBean.setWidth(org_bitmap.getWidth());
        bitmapInfoBean.setIndex(1);
        bitmapInfoBean.setX(0);
        bitmapInfoBean.setY(0);
        bitmapInfoBeans.add(bitmapInfoBean);

        Bitmap synthesis_bitmap;
        Bitmap foreg_imag_bitmap;
        Bitmap bitmap_synthesis;
        Bitmap bitmap_synthesis_crop;
        // Position f in the layout list becomes index f+2, so the 14 entries fill indices 2 to 15,
        // exactly the cases createResBean() handles.
        for(int f =0;f<customForegImageInfoBeans.size();f++) {
            if(customForegImageInfoBeans.get(f).getCount() != 0){
                for (int f_ = 0; f_ < customForegImageInfoBeans.get(f).getCount(); f_++) {
                    // Frame n of a set comes from the asset named type + n + ".png", so the set's
                    // count must match the number of assets present.
                    synthesis_bitmap = BitmapFactory.decodeStream(context.getAssets().open(customForegImageInfoBeans.get(f).getType() + f_ + ".png"));
                    foreg_imag_bitmap = ImageTool.getInstance().chanceBitmapColor(synthesis_bitmap, customForegImageInfoBeans.get(f).getRgb());
                    foreg_imag_bitmap = ImageTool.getInstance().chanceBitmap(foreg_imag_bitmap, customForegImageInfoBeans.get(f).getWidth(), customForegImageInfoBeans.get(f).getHeight());
                    // Each recoloured and resized frame is passed with the background to
                    // synthesisBitmap, and cropBitmap then cuts the same x, y, width and height
                    // from the result, so each frame is taken from the area of the background it
                    // will cover.
                    bitmap_synthesis = ImageTool.getInstance().synthesisBitmap(org_bitmap, foreg_imag_bitmap, customForegImageInfoBeans.get(f).getX(), customForegImageInfoBeans.get(f).getY());
                    bitmap_synthesis_crop = ImageTool.getInstance().cropBitmap(bitmap_synthesis, customForegImageInfoBeans.get(f).getX(), customForegImageInfoBeans.get(f).getY(), customForegImageInfoBeans.get(f).getWidth(), customForegImageInfoBeans.get(f).getHeight());
                    foregBitmapList.add(bitmap_synthesis_crop);
                }
                // Joins all frames of this set from foregBitmapList into one bitmap using the
                // set's glyph width and height; that bitmap's own size is then recorded in the
                // entry.
                bitmap_synthesis = ImageTool.getInstance().makeBitmap(foregBitmapList,customForegImageInfoBeans.get(f).getWidth(),customForegImageInfoBeans.get(f).getHeight());

                // The row data becomes the body that createResBean() measures for offsets and
                // createStreamResBody() writes after its 8-byte header.
                array = ImageTool.getInstance().getRowBitmapData(bitmap_synthesis);
                BitmapInfoBean bitmpinfo = new BitmapInfoBean();
                bitmpinfo.setIndex(f+2);
                bitmpinfo.setWidth(bitmap_synthesis.getWidth());
                bitmpinfo.setHeight(bitmap_synthesis.getHeight());
                bitmpinfo.getWidth();
                bitmpinfo.getHeight();
                bitmpinfo.setBody(array);
                bitmpinfo.setX(customForegImageInfoBeans.get(f).getX());
                bitmpinfo.setY(customForegImageInfoBeans.get(f).getY());
                bitmapInfoBeans.add(bitmpinfo);
                // Clearing after each set keeps frames of one set out of the next set's merged
                // bitmap.
                foregBitmapList.clear();
            }else {
                // A count of 0 still produces an entry, with zero size and an empty body, so the
                // descriptor table keeps one slot per index and the body holds an 8-byte header
                // for it.
                BitmapInfoBean bitmpinfo = new BitmapInfoBean();
                bitmpinfo.setIndex(f+2);
                bitmpinfo.setWidth(0);
                bitmpinfo.setHeight(0);
                bitmpinfo.setBody(new byte[0]);
                bitmpinfo.setX(0);
                bitmpinfo.setY(0);
                bitmapInfoBeans.add(bitmpinfo);
                foregBitmapList.clear();
            }
        }
        // Every entry has index 1 to 15 here, so each one gets both a descriptor and a body block.
        return createStream(context,bitmapInfoBeans);
    }
}
