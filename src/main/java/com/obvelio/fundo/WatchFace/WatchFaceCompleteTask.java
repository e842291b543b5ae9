/*
 * Posted when a watch-face request completes: it first lets the manager finish the request, then
 * calls notifyFinished with the same request, in that order.
 */
package com.obvelio.fundo.WatchFace;

public final class WatchFaceCompleteTask implements Runnable {
    public final WatchFaceManager owner;
    public final WatchFaceRequest request;

    public WatchFaceCompleteTask(WatchFaceManager owner, WatchFaceRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        WatchFaceManager.finishRequest(this.owner, this.request);
        this.owner.notifyFinished(this.request);
    }
}
