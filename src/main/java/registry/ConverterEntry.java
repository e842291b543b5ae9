/*
 * Pairs a data class and a resource class with a ResourceTransformer;
 * EncoderRegistry.findTransformers matches entries on both classes.
 */
package registry;

public final class ConverterEntry {
   public final Class dataClass;
   public final Class resourceClass;
   public final ResourceTransformer transformer;

   public ConverterEntry(Class dataClass, Class resourceClass, ResourceTransformer transformer) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.transformer = transformer;
   }
}
