/*
 * get forwards to delegate, which must be assigned before first use; while delegate is null, get
 * throws IllegalStateException.
 */
package di;

import functional.Supplier;

public final class DelegateFactory implements ScopedProvider {
   public Supplier delegate;

   public Object get() {
      Supplier current = this.delegate;
      if (current != null) {
         return current.get();
      } else {
         throw new IllegalStateException();
      }
   }
}
