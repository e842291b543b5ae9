/*
 * Java evaluates the left argument first, so AndroidSchedulers.mainThread is read before
 * Schedulers.getScheduler and must be that same object.
 */
package app.handler.scheduler;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidSchedulersTest {

  @Test
  public void mainThreadSchedulerLoadsWhenReadFirst() {
    assertSame(AndroidSchedulers.mainThread, Schedulers.getScheduler());
  }
}
