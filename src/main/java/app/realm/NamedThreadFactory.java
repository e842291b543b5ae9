/*
 * Creates threads that all carry the same configured name and run at priority 5, the standard
 * normal priority.
 */
package app.realm;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public NamedThreadFactory(String str) {
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        // A null name is not rejected at construction; it fails here, on the first thread request.
        Intrinsics.checkNotNullParameter(str, "$id");
        Intrinsics.checkNotNullParameter(runnable, "action");
        Thread thread = new Thread(runnable);
        thread.setName(str);
        thread.setPriority(5);
        return thread;
    }
}
