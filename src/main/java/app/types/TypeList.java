package app.types;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.types.j1_2;

/**
 * List of j1_2 projections; lookups and removal reject other element types up front, while null
 * still reaches ArrayList.
 */
public final class TypeList extends ArrayList implements TypeArguments {
    @Override
    public final boolean contains(Object obj) {
        // A non-null object that is not a j1_2 can never be in the list, so answer false without
        // scanning.
        if (obj == null ? false : !(obj instanceof j1_2)) {
            return false;
        }
        j1_2 t = (j1_2) obj;
        return super.contains(t);
    }

    @Override
    public final int indexOf(Object obj) {
        boolean z;
        if (obj == null) {
            z = false;
        } else {
            z = !(obj instanceof j1_2);
        }
        // Only a non-null non-j1_2 short-circuits to -1; null falls through and is searched like
        // any element.
        if (z) {
            return -1;
        }
        j1_2 t = (j1_2) obj;
        return super.indexOf(t);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        boolean z;
        if (obj == null) {
            z = false;
        } else {
            z = !(obj instanceof j1_2);
        }
        if (z) {
            return -1;
        }
        j1_2 t = (j1_2) obj;
        return super.lastIndexOf(t);
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z;
        if (obj == null) {
            z = false;
        } else {
            z = !(obj instanceof j1_2);
        }
        // Null is still passed to ArrayList.remove, which removes the first null entry if one is
        // present.
        if (z) {
            return false;
        }
        j1_2 t = (j1_2) obj;
        return super.remove(t);
    }

    /**
     * The int is the initial capacity handed to ArrayList, not a size.
     */
    public TypeList(int i) {
        super(i);
    }
}
