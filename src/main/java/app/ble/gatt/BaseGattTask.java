/*
 * Abstract base whose only constructor passes 0 to the DelegatingContext superclass.
 */
package app.ble.gatt;

import wrapper.DelegatingContext;

public abstract class BaseGattTask extends DelegatingContext {

    protected BaseGattTask() {
        super(0);
    }
}
