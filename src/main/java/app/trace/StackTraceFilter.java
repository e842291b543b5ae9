package app.trace;

/** Filters stack traces, for example to shorten them. */
public interface StackTraceFilter {

  /**
   * Returns a filtered version of the given stack trace.
   * 
   * @param input the stack trace to filter
   * @return the filtered stack trace
   */
  StackTraceElement[] filter(StackTraceElement[] input);
}
