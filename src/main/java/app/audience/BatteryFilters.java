package app.audience;

import app.event.IntegerEvent;
import io.reactivex.rxjava3.functions.Predicate;
import sk.FcBatteryStatus;

/** Filters on the watch's messages. SUPPORTED passes the battery reports. */
public final class BatteryFilters implements Predicate<Object> {
    public static final BatteryFilters SUPPORTED = new BatteryFilters();

    @Override
    public boolean test(Object message) {
        return message instanceof IntegerEvent && ((IntegerEvent) message).getValue() instanceof FcBatteryStatus;
    }
}
