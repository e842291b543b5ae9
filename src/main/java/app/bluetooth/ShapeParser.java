/*
 * Reads a seven-byte dial background record. Bytes 0, 1 and 6 are read as unsigned values, and
 * bytes 2–3 and 4–5 go through p_2.g. Mode 0 builds an explicit FcShape from color, picture and
 * pointer; any other mode derives the shape from color alone via DateUtils.shapeOf.
 */
package app.bluetooth;

import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import app.dial.DialShapeInfo;
import app.functions.Mapper;
import app.protocol.Packet;
import app.utils.DateUtils;
import io.reactivex.internal.util.p_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link Packet} -> {@link DialShapeInfo}
 * 解析背景信息
 */
public final class ShapeParser implements Mapper {
    public static final ShapeParser INSTANCE = new ShapeParser();

    @Override
    public Object apply(Object o) {
        Packet it = (Packet) o;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.data == null || it.data.length < 7) {
            throw new FcFormatException(it);
        }
        int back = it.data[0] & 0xFF;
        int mode = it.data[1] & 0xFF;
        int color = p_2.g(it.data, 2, 2, true);
        int picture = p_2.g(it.data, 4, 2, true);
        int pointer = it.data[6] & 0xFF;
        return new DialShapeInfo(back, mode == 0 ? new FcShape(0, color, picture, pointer) : DateUtils.shapeOf(color));
    }
}
