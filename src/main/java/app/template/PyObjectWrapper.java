/*
 * FreeMarker ObjectWrapper that turns values into template models through its ObjectWrapperAdapter
 * cache and maps null straight to null. Its static initializer loads Jython's PyObject class by
 * name, so this class cannot be initialized unless that class is on the classpath.
 */
package app.template;

import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateModel;

import app.callback.DeviceFeatures;

public class PyObjectWrapper implements ObjectWrapper {
	public static final Class pyObjectClass;
	public final ObjectWrapperAdapter objectModelAdapter = new ObjectWrapperAdapter(this);
	public static final PyObjectWrapper NULL_INSTANCE = null;

	@Override
	public final TemplateModel wrap(Object object) {
		// A null object returns a null model without reaching the cache.
		if (object == null) return null;
		return objectModelAdapter.getInstance(object);
	}

	static {
		Class loadedClass;
		try {
			loadedClass = Class.forName("org.python.core.PyObject");
		} catch (ClassNotFoundException e) {
			// A missing PyObject class is converted to an unchecked exception, so initialization
			// of PyObjectWrapper fails.
			throw DeviceFeatures.toUnchecked(e);
		}

		pyObjectClass = loadedClass;

		new PyObjectWrapper();
	}
}
