/*
 * Performs one of two unbind steps on a UiRunnable, chosen by kind. Kind 0 gives up one use of the
 * UiRunnable's shared connection, and unbinds and releases it only when no other use remains. Any
 * other kind is posted by ServiceConnectionImpl on disconnect: it unlinks the death recipient and
 * clears the binder state of the UiRunnable behind that connection.
 */
package app.serviceconn;

public final class UnbindRunnable extends InitUserInfoCoroutine {
    public final int kind;
    public final Object owner;

    public UnbindRunnable(Object obj, int kind) {
        super();
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void execute() {
        // kind 0 releases the UiRunnable's connection; any other kind handles a disconnected ServiceConnectionImpl
        switch (this.kind){
            case 0:
                synchronized (((UiRunnable) this.owner).lock) {
                    // The count is decremented only when positive, so it never drops below zero.
                    // For example, 2 becomes 1 and the connection stays open, while 1 becomes 0
                    // and unbinding proceeds.
                    if (((UiRunnable) this.owner).connectionCount.get() > 0 && ((UiRunnable) this.owner).connectionCount.decrementAndGet() > 0) {
                        ((UiRunnable) this.owner).logger.e("Leaving the connection open for other ongoing calls.");
                    } else {
                        // release runs whether or not a binder was set, after any unbind.
                        if (((UiRunnable) this.owner).binder != null) {
                            ((UiRunnable) this.owner).logger.e("Unbind from service.");
                            ((UiRunnable) this.owner).context.unbindService(((UiRunnable) this.owner).connection);
                            ((UiRunnable) this.owner).bound = false;
                            ((UiRunnable) this.owner).binder = null;
                            ((UiRunnable) this.owner).connection = null;
                        }

                        ((UiRunnable) this.owner).release();
                    }
                }
                break;
            default:
                // Here owner is a ServiceConnectionImpl whose own owner is the UiRunnable. Its
                // binder must still be non-null, or the asBinder call throws.
                UiRunnable ui = (UiRunnable) ((ServiceConnectionImpl) this.owner).owner;
                ui.logger.e("unlinkToDeath");
                ((UiRunnable) ((ServiceConnectionImpl) this.owner).owner).binder.asBinder().unlinkToDeath(((UiRunnable) ((ServiceConnectionImpl) this.owner).owner).deathRecipient, 0);
                ((UiRunnable) ((ServiceConnectionImpl) this.owner).owner).binder = null;
                ((UiRunnable) ((ServiceConnectionImpl) this.owner).owner).bound = false;
        }

    }
}
