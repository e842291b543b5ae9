/*
 * Both stop and accept have empty bodies, and the constructor ignores its id.
 */
package device.link;

public final class NoOpHandler implements Stoppable, Acceptor {
  public NoOpHandler(int id) {}

  @Override
  public final void accept(Object object) {}

  @Override
  public final void stop() {}
}
