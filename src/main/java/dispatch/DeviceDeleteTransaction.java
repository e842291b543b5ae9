package dispatch;

import app.dispatch.StringBuilderHelper;

/**
 * Shared static helpers the app reaches under this name. postEvent posts an EventMessage of the
 * given type on the bus (an org.greenrobot.eventbus.EventBus), the same as
 * StringBuilderHelper.postEvent.
 */
public final class DeviceDeleteTransaction {
    private DeviceDeleteTransaction() {
    }

    public static void postEvent(String type, Object bus) {
        StringBuilderHelper.postEvent(type, bus);
    }

    public static void post(String type, Object bus) {
        postEvent(type, bus);
    }
}
