package app.template;

import freemarker.template.y0_2;

import model.AgpsManager;

public final class ObjectWrapperAdapter extends AgpsManager {

    public ObjectWrapperAdapter(PyObjectWrapper wrapper) {
    }

    @Override
    public final boolean accepts(Object object) {
        // Every object is accepted, so any value passed in reaches createModel.
        return true;
    }

    @Override
    public final y0_2 createModel(Object object) {
        // Reading the holder's type runs its static setup before the throw.
        Class clazz = TypeHolder.type;
        throw null;
    }
}
