package mr;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus under the short name many files call it by: each member hands on to
 * greenrobot's EventBus (b = getDefault, f = post, i = postSticky, k = register, m = unregister).
 */
public final class d {
    private final EventBus bus;

    private d(EventBus bus) {
        this.bus = bus;
    }

    private static final d DEFAULT = new d(EventBus.getDefault());

    public static d b() {
        return DEFAULT;
    }

    public void f(Object event) {
        bus.post(event);
    }

    public void i(Object event) {
        bus.postSticky(event);
    }

    public void k(Object subscriber) {
        bus.register(subscriber);
    }

    public void m(Object subscriber) {
        bus.unregister(subscriber);
    }
}
