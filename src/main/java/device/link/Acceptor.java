/*
 * Single-method callback that receives one untyped object and returns nothing.
 */
package device.link;

public interface Acceptor {
  void accept(Object object);
}
