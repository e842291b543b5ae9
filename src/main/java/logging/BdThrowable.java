package logging;

/** Reports that the earbuds' session could not be set up (the connection goes on without it). */
public final class BdThrowable {
    private BdThrowable() {
    }

    public static void onInitFailed() {
        Logger2.e("BeeProSession init failed");
    }
}
