/*
 * Orders objects as Strings by their natural ordering when kind is 0. For any other kind, compare
 * throws UnsupportedOperationException.
 */
package com.obvelio.fundo;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public int kind;
    public final Object target;

    public MultiComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                // Arguments that are not Strings throw ClassCastException here.
                return ((String) o1).compareTo((String) o2);
            default:
                // The other kinds stand in MultiComparatorParts.
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
