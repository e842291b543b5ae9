/*
 * Callback for throwables, with a default handler that passes each one to Logger2.error.
 */
package executor;

import logging.Logger2;

public interface ExceptionHandler {
  void handleException(Throwable t);

  ExceptionHandler DEFAULT_HANDLER = t -> Logger2.error(t);
}
