/*
 * Model cache behind PyObjectWrapper: wrap passes each non-null object to getInstance, and create
 * is the hook ModelCache calls to build a model when it has none for an object.
 */
package app.template;

import freemarker.ext.util.ModelCache;
import freemarker.template.TemplateModel;

public final class ObjectWrapperAdapter extends ModelCache {

    public ObjectWrapperAdapter(PyObjectWrapper wrapper) {
    }

    @Override
    public final boolean isCacheable(Object object) {
        // Returning true for every object lets ModelCache keep the model it creates for any
        // object, not just for selected types.
        return true;
    }

    @Override
    public final TemplateModel create(Object object) {
        Class clazz = TypeHolder.type;
        throw null;
    }
}
