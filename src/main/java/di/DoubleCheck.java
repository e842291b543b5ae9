/*
 * Caches the first value its Supplier returns, using double-checked locking on the volatile
 * instance field: get reads without locking, takes the lock only while the UNINITIALIZED sentinel
 * remains, re-checks, calls the provider, then stores the result.
 */
package di;

import functional.Supplier;

import java.util.Objects;

import lazy.Lazy;

public final class DoubleCheck implements Supplier, Lazy {
   /**
    * A sentinel rather than null marks the empty cache, so a provider that returns null gets
    * cached too.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Object instance;
   public volatile Supplier provider;

   public DoubleCheck(Supplier provider) {
      this.instance = UNINITIALIZED;
      this.provider = provider;
   }

   /**
    * Returns provider unchanged if it is already a DoubleCheck, so wrapping twice never adds a
    * layer.
    */
   public static Supplier ensureSingleton(ScopedProvider provider) {
      Objects.requireNonNull(provider);
      return (Supplier)((Object) provider instanceof DoubleCheck ? provider : new DoubleCheck((Supplier)provider));
   }

   public Object get() {
      Object result = this.instance;
      Object uninitialized = UNINITIALIZED;
      if ((Object)result == uninitialized) {
         synchronized(this) {
            result = this.instance;
            if (result == uninitialized) {
               result = this.provider.get();
               Object current;
               boolean initialized;
               // The provider may have set the instance through a recursive call.
               if ((Object)(current = this.instance) != UNINITIALIZED) {
                  initialized = true;
               } else {
                  initialized = false;
               }

               // A recursive call that cached the same reference is accepted; a different one
               // means two instances would escape.
               if (initialized && current != result) {
                  StringBuilder message = new StringBuilder();
                  message.append("Scoped provider was invoked recursively returning different results: ");
                  message.append(current);
                  message.append(" & ");
                  message.append(result);
                  message.append(". This is likely due to a circular dependency.");
                  throw new IllegalStateException(message.toString());
               }

               this.instance = result;
               // Clearing provider lets it be collected; once instance is set, get never reaches
               // it again.
               this.provider = null;
            }
         }
      }

      return result;
   }
}
