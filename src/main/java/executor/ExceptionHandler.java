package executor;

import logging.Logger2;

public interface ExceptionHandler {
  void handleException(Throwable t);

  /**
   * Shared default instance, used by NamedThreadFactory.
   */
  ExceptionHandler DEFAULT_HANDLER = new Logger2(3);
}
