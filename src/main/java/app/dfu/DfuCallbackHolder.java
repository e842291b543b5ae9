package app.dfu;

/**
 * Holds the DFU callback (com.realsil.sdk.dfu.b) that DfuCallbackStub forwards the DFU service's
 * events to; null drops the events.
 */
public class DfuCallbackHolder {
    public volatile Object callback;

    public DfuCallbackHolder() {
    }

    public DfuCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
