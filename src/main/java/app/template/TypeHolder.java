package app.template;

/**
 * Holds the Jython object class for ObjectWrapperAdapter; reading type runs PyObjectWrapper's
 * static setup, which looks the class up by name.
 */
final class TypeHolder {
    static final Class type = PyObjectWrapper.pyObjectClass;

    private TypeHolder() {
    }
}
