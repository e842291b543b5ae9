/*
 * Adds no members to Supplier; DoubleCheck.ensureSingleton takes this type.
 */
package di;

import functional.Supplier;

public interface ScopedProvider extends Supplier {
}
