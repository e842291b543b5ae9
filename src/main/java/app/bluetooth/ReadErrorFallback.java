package app.bluetooth;

import app.feature.FeatureSet;
import app.melritec.codec.ResponseParser;
import app.protocol.Packet;
import io.reactivex.rxjava3.functions.Function;

/** A failed read is parsed as a reply without data (the request's defaults). */
public final class ReadErrorFallback implements Function<Throwable, Object> {
    public final Packet request;
    public final FeatureSet deviceInfo;

    public ReadErrorFallback(Packet request, FeatureSet deviceInfo) {
        this.request = request;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Object apply(Throwable error) {
        return ResponseParser.parse(request, null, deviceInfo);
    }
}
