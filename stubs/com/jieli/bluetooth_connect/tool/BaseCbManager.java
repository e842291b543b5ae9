// Stand-in for the JieLi bluetooth_connect SDK's BaseCbManager (the SDK is not served): the base of the
// SDK's event managers; it keeps the registered callbacks and runs one event on each of them.
package com.jieli.bluetooth_connect.tool;

import java.util.ArrayList;
import java.util.List;

public class BaseCbManager<T> {
    protected final List<T> callbacks = new ArrayList<>();

    /** One event, run on each registered callback in turn. */
    public interface CallbackImpl<T> {
        void onCallback(T callback);
    }

    public void callbackEvent(CallbackImpl<T> impl) {
        for (T callback : new ArrayList<>(callbacks)) {
            impl.onCallback(callback);
        }
    }
}
