/*
 * Single-method function from one untyped input to an untyped result.
 */
package device.link;

public interface Transformer2 {
  Object call(Object input);
}
