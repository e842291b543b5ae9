package com.dradanor.orunningplus.function;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import java.util.Collections;
import java.util.UUID;

/**
 * Test helper (androidx.work.testing is not on the class path): starts WorkManager as the manifest's
 * androidx.startup provider does, and runs a worker class the way WorkManager's executor does when its
 * delay is over (the default factory builds it, then startWork on the work thread).
 */
public final class WorkerRunner {
  private WorkerRunner() {}

  /**
   * What WorkManagerInitializer (run by the startup provider) does: WorkManager.initialize with the
   * default configuration. The instance of an earlier test in this JVM is dropped first.
   */
  public static void startWorkManager(Context context) {
    try {
      for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
        java.lang.reflect.Field f = WorkManagerImpl.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    WorkManager.initialize(context, new Configuration.Builder().build());
  }

  public static ListenableWorker.Result run(Context context, Class<? extends ListenableWorker> worker, String tag) throws Exception {
    WorkManagerImpl wm = WorkManagerImpl.getInstance(context);
    WorkerFactory factory = wm.getConfiguration().getWorkerFactory();
    WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.singletonList(tag),
        new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, wm.getWorkTaskExecutor(), factory, null, null);
    ListenableWorker w = factory.createWorkerWithDefaultFallback(context, worker.getName(), params);
    return w.startWork().get();
  }
}
