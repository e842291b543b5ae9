/*
 * Filters received packets down to the device information reply, which is category 2, command 86.
 */
package filters;

import app.protocol.Packet;
import io.reactivex.rxjava3.functions.Predicate;

/** Passes the device information reply (2/86) to the request 2/85. */
public final class DeviceInfoPacketFilter implements Predicate<Object> {
    public static final DeviceInfoPacketFilter INSTANCE = new DeviceInfoPacketFilter();

    @Override
    public boolean test(Object item) {
        // Every item must be a Packet; any other type throws ClassCastException.
        Packet packet = (Packet) item;
        return packet.category == 2 && packet.command == 86;
    }
}
