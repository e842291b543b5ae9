package app.types;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

/**
 * List of TypeArgumentMarker projections; lookups and removal reject other element types up front, while null
 * still reaches ArrayList.
 */
public final class TypeList extends ArrayList implements TypeArguments {
    @Override
    public final boolean contains(Object obj) {
        // A non-null object that is not a TypeArgumentMarker can never be in the list, so answer false without
        // scanning.
        if (obj == null ? false : !(obj instanceof TypeArgumentMarker)) {
            return false;
        }
        TypeArgumentMarker t = (TypeArgumentMarker) obj;
        return super.contains(t);
    }

    @Override
    public final int indexOf(Object obj) {
        boolean z;
        if (obj == null) {
            z = false;
        } else {
            z = !(obj instanceof TypeArgumentMarker);
        }
        // Only a non-null non-TypeArgumentMarker short-circuits to -1; null falls through and is searched like
        // any element.
        if (z) {
            return -1;
        }
        TypeArgumentMarker t = (TypeArgumentMarker) obj;
        return super.indexOf(t);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        boolean z;
        if (obj == null) {
            z = false;
        } else {
            z = !(obj instanceof TypeArgumentMarker);
        }
        if (z) {
            return -1;
        }
        TypeArgumentMarker t = (TypeArgumentMarker) obj;
        return super.lastIndexOf(t);
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z;
        if (obj == null) {
            z = false;
        } else {
            z = !(obj instanceof TypeArgumentMarker);
        }
        // Null is still passed to ArrayList.remove, which removes the first null entry if one is
        // present.
        if (z) {
            return false;
        }
        TypeArgumentMarker t = (TypeArgumentMarker) obj;
        return super.remove(t);
    }

    /**
     * The int is the initial capacity handed to ArrayList, not a size.
     */
    public TypeList(int i) {
        super(i);
    }
}
