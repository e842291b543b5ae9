/*
 * Wraps one fixed object as a ScopedProvider and Lazy; get returns that same reference on every
 * call.
 */
package di;

import lazy.Lazy;

public final class InstanceFactory implements ScopedProvider, Lazy {
   public final Object instance;

   public InstanceFactory(Object instance) {
      this.instance = instance;
   }

   /**
    * Rejects null; the constructor itself does no check.
    */
   public static InstanceFactory createInstance(Object instance) {
      if (instance != null) {
         return new InstanceFactory(instance);
      } else {
         throw new NullPointerException("instance cannot be null");
      }
   }

   public Object get() {
      return this.instance;
   }
}
