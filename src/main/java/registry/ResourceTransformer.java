package registry;

import codec.Options;

import resource.Resource;

public interface ResourceTransformer {
   /**
    * Held by each ConverterEntry together with its data and resource classes.
    */
   Resource transform(Resource resource, Options options);
}
