// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): runs event callbacks one after another on
// one background thread.
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventExecutor implements Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread t = new Thread(runnable, "EventExecutor");
        t.setDaemon(true);
        return t;
    });

    /** What the SDK's mode argument selects is not known from the app; it is not used here. */
    public EventExecutor(int mode) {
    }

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }
}
