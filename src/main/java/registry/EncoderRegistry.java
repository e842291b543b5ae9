/*
 * A synchronized list searched in insertion order; findEncoder casts each visited entry to
 * EncoderEntry and findTransformers casts each to ConverterEntry, so entries must match the
 * calling method.
 */
package registry;

import java.util.ArrayList;
import java.util.Iterator;

import encoders.EncoderEntry;

import codec.Encoder;

public final class EncoderRegistry {
   public final ArrayList entries;

   /**
    * Both branches build the same empty list, so mode does not change the result.
    */
   public EncoderRegistry(int mode) {
      if (mode != 1) {
         this.entries = new ArrayList();
         return;
      }
      this.entries = new ArrayList();
   }

   /**
    * The first entry whose dataClass is dataClass or a supertype wins, so earlier entries shadow
    * later ones; null when none match.
    */
   public final synchronized Encoder findEncoder(Class dataClass) {
      int size = this.entries.size();

      for(int index = 0; index < size; ++index) {
         EncoderEntry entry = (EncoderEntry)this.entries.get(index);
         if (entry.dataClass.isAssignableFrom(dataClass)) {
            return entry.encoder;
         }
      }

      return null;
   }

   /**
    * If targetClass already fits dataClass, returns just [targetClass] unscanned, e.g. data
    * Integer, target Number gives [Number]; otherwise collects distinct matching resource classes.
    */
   public final synchronized ArrayList findTransformers(Class dataClass, Class targetClass) {
      ArrayList result = new ArrayList();
      if (targetClass.isAssignableFrom(dataClass)) {
         result.add(targetClass);
         return result;
      } else {
         Iterator iterator = this.entries.iterator();

         while(iterator.hasNext()) {
            ConverterEntry entry = (ConverterEntry)iterator.next();
            if (entry.dataClass.isAssignableFrom(dataClass) && targetClass.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
               result.add(entry.resourceClass);
            }
         }

         return result;
      }
   }
}
