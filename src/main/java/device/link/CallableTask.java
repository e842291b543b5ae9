/*
 * Callable under its own name, raw, so call returns a plain Object.
 */
package device.link;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {}
