/*
 * Converts one Glide Resource into another, given the load Options.
 */
package registry;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer {
   Resource transform(Resource resource, Options options);
}
