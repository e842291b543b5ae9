// Stand-in for the garmetor wristband2 watch SDK's operation cancel token (the SDK's own class is not in the tree); only the
// members the SDK classes in src/main/java call: a flag the queue sets to cancel an operation, and the
// finish/release the operation calls when it is done.
package com.garmetor.wristband2.operation;

public class CancelToken {
    private volatile boolean cancelled;
    private volatile boolean finished;

    public boolean isCancelled() { return cancelled; }

    public void cancel() { cancelled = true; }

    public boolean isFinished() { return finished; }

    public void finish() { finished = true; }

    public void release() { finished = true; }
}
