/*
 * Wraps a thread pool behind the ExecutorService interface. Every method passes straight to the
 * pool and returns its result, so submission, shutdown and termination all act on the wrapped
 * pool. The methods shown add no behaviour of their own. Two static fields are also carried: a
 * ten-second timeout constant and a volatile counter.
 */
package executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
  /**
   * Converting ten seconds through TimeUnit gives 10000 milliseconds.
   */
  public static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
  public final ExecutorService delegate;
  /**
   * Static, so it is shared by all instances, and volatile, so a write made by one thread is
   * visible to the others.
   */
  public static volatile int counter = 0;

  /**
   * Only a ThreadPoolExecutor is accepted, but it is stored as a plain ExecutorService, which is
   * all the forwarding methods need.
   */
  public DelegatingExecutorService(ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit timeUnit)
      throws InterruptedException {
    // Blocks until the pool terminates after shutdown, the timeout passes, or the thread is
    // interrupted.
    return delegate.awaitTermination(timeout, timeUnit);
  }

  @Override
  public final void execute(Runnable command) {
    delegate.execute(command);
  }

  @Override
  public final List invokeAll(Collection tasks) throws InterruptedException {
    // Waits for every task to finish and returns their futures in the collection's iteration
    // order.
    return delegate.invokeAll(tasks);
  }

  @Override
  public final List invokeAll(
          Collection tasks,
          long timeout,
          TimeUnit unit)
      throws InterruptedException {
    // Tasks still unfinished when the timeout expires are cancelled by the pool.
    return delegate.invokeAll(tasks, timeout, unit);
  }

  @Override
  public final Object invokeAny(Collection tasks)
      throws InterruptedException, ExecutionException {
    // Returns the result of one task that completed without throwing, and the remaining tasks are
    // cancelled.
    return delegate.invokeAny(tasks);
  }

  @Override
  public final Object invokeAny(
          Collection tasks,
          long timeout,
          TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  @Override
  public final boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public final void shutdown() {
    // Stops new submissions but lets tasks already queued run to completion.
    delegate.shutdown();
  }

  @Override
  public final List shutdownNow() {
    // Unlike shutdown, this attempts to stop running tasks and returns those that never started.
    return delegate.shutdownNow();
  }

  @Override
  public final Future submit(Callable task) {
    return delegate.submit(task);
  }

  @Override
  public final Future submit(Runnable task) {
    return delegate.submit(task);
  }

  @Override
  public final Future submit(Runnable task, Object result) {
    // The returned future yields the given result once the runnable completes.
    return delegate.submit(task, result);
  }

  @Override
  public final String toString() {
    // Delegates so that printed output shows the pool's own description.
    return delegate.toString();
  }
}
