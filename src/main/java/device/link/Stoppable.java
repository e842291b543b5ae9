/*
 * Single-method contract for halting something, with no arguments and no result.
 */
package device.link;

public interface Stoppable {
  void stop();
}
