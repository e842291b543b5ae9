package app.trace;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

/** The chained stack trace filters: each filter shortens what the ones before it left. */
public class PathIteratorTest {

  @Test
  public void secondFilterWorksOnTheFirstOnesResult() {
    StackTraceElement[] trace = new StackTraceElement[1100];
    Arrays.fill(trace, new StackTraceElement("C", "m", "C.java", 1));
    StackTraceFilter drop50 = in -> Arrays.copyOfRange(in, 50, in.length);
    // 1100 frames less 50 and 50 again: 1000, under the 1024 limit, so the middle-out trimmer is not needed
    assertEquals(1000, new PathIterator(new StackTraceFilter[] {drop50, drop50}).filter(trace).length);
  }
}
