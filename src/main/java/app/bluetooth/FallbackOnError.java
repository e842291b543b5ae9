/*
 * Error-recovery mapper that swaps any Throwable for dial info re-parsed from the captured packet
 * and FeatureSet.
 */
package app.bluetooth;

import app.feature.FeatureSet;
import app.melritec.codec.DialProtocol;
import app.functions.Mapper;
import app.protocol.Packet;
import kotlin.jvm.internal.Intrinsics;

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
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(packet, "$packet");
        Intrinsics.checkNotNullParameter(deviceInfo, "$deviceInfo");
        Intrinsics.checkNotNullParameter(it, "it");
        // The error itself is only null-checked and never inspected, so every failure yields the
        // same result, built with null as the second argument.
        return DialProtocol.parseDialInfo(packet,
                null, deviceInfo);
    }
}
