// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): an event of an owner; registered and
// subscribed receivers that are Listeners get each fired value, on the executor when one is set.
package com.ralmetro.ble.libcomx.event;

import executor.EventExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Event {
    public interface Listener {
        void onEvent(Event event, Object value);
    }

    public final Object owner;
    public final int id;
    public EventExecutor executor;
    private final List<Object> receivers = new CopyOnWriteArrayList<>();

    public Event(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    public void register(Object receiver) {
        receivers.add(receiver);
    }

    public void subscribe(Object receiver) {
        receivers.add(receiver);
    }

    public void fire(final Object value) {
        for (Object receiver : receivers) {
            if (receiver instanceof Listener) {
                final Listener listener = (Listener) receiver;
                Runnable call = () -> listener.onEvent(this, value);
                if (executor != null) {
                    executor.execute(call);
                } else {
                    call.run();
                }
            }
        }
    }
}
