package fk;

import app.protocol.Packet;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Turns each received packet into a one-item stream, so it can be merged with raw data. */
public final class PacketMapper implements Function<Packet, ObservableSource<Object>> {
    public static final PacketMapper INSTANCE = new PacketMapper();

    @Override
    public ObservableSource<Object> apply(Packet packet) {
        return Observable.just(packet);
    }
}
