// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): the dispatcher of a CharacteristicWatcher.
package dispatch;

import watch.CharacteristicWatcher;

public class WatcherDispatcher {
    public final CharacteristicWatcher watcher;

    public WatcherDispatcher(CharacteristicWatcher watcher) {
        this.watcher = watcher;
    }
}
