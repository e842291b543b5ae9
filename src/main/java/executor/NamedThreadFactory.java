/*
 * Makes threads through a delegate factory. Each runnable is first wrapped in an i_2 built with
 * the value 4 and this factory, and the thread is then named with a running count. The count is
 * atomic, so concurrent calls still get distinct numbers.
 */
package executor;

import android.support.v4.media.i_2;

import threading.SimpleThreadFactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
  public final String name;
  public final ThreadFactory delegate;
  public final ExceptionHandler uncaughtHandler;
  public final boolean daemon;
  public final AtomicInteger threadCount = new AtomicInteger();

  public NamedThreadFactory(SimpleThreadFactory factory, String name, boolean daemon) {
    this.delegate = factory;
    this.name = name;
    // Every instance starts with the default handler, which logs the throwable.
    this.uncaughtHandler = ExceptionHandler.DEFAULT_HANDLER;
    this.daemon = daemon;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Runnable wrapped =
        new i_2(
            4, this, runnable);
    Thread result = delegate.newThread(wrapped);
    // For example, with the name disk, the first thread is named glide-disk-thread-0 and the next
    // glide-disk-thread-1.
    result.setName("glide-" + name + "-thread-" + threadCount.getAndIncrement());

    return result;
  }
}
