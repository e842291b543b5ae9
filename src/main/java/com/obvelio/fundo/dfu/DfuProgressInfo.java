package com.obvelio.fundo.dfu;

/**
 * The progress of one DFU run as the handlers report it (Nordic's progress values: -2 starting,
 * -3 enabling DFU mode, -6 completed, 0..100 percent; -8 the DFU mode device was found under
 * targetAddress). A change is broadcast by the service to the app's progress listeners.
 */
public class DfuProgressInfo {
    private final DfuBaseService service;
    public String targetAddress;
    private int status = Integer.MIN_VALUE;

    public DfuProgressInfo(DfuBaseService service) {
        this.service = service;
    }

    /** Sets the progress; it is broadcast when it changed, or always when force is true. */
    public void setStatus(int status, boolean force) {
        boolean changed = this.status != status;
        this.status = status;
        if (changed || force) {
            service.sendProgress(status, targetAddress);
        }
    }

    public int getStatus() {
        return status;
    }
}
