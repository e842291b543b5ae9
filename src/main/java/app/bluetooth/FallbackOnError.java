package app.bluetooth;

import app.feature.FeatureSet;
import app.melritec.codec.DialProtocol;
import app.functions.Mapper;
import app.protocol.Packet;
import io.reactivex.internal.util.p_2;

/**
 * 出错时的回退处理
 */
public final class FallbackOnError implements Mapper {

    public final Packet packet;
    public final FeatureSet deviceInfo;

    public FallbackOnError(Packet packet, FeatureSet deviceInfo) {
        this.packet = packet;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Object apply(Object o) {
        // Recovery path: the error itself is discarded and the dial info is parsed from the
        // captured packet, with null in the second argument.
        Throwable it = (Throwable) o;
        p_2.n(packet, "$packet");
        p_2.n(deviceInfo, "$deviceInfo");
        p_2.n(it, "it");
        return DialProtocol.parseDialInfo(packet,
                null, deviceInfo);
    }
}
