package app.realm;

import io.reactivex.internal.util.p_2;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public NamedThreadFactory(String str) {
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.name;
        p_2.n(str, "$id");
        p_2.n(runnable, "action");
        // Every thread from this factory gets the same name, so thread names do not tell them
        // apart.
        Thread thread = new Thread(runnable);
        thread.setName(str);
        // 5 equals Thread.NORM_PRIORITY, set explicitly instead of inherited from the creating
        // thread.
        thread.setPriority(5);
        return thread;
    }
}
