package app.callback;

import android.content.Context;

import java.io.File;

import math.galois.GaloisField;

/**
 * One class serves several unrelated roles, chosen by tag. The meaning of primary and secondary
 * depends on which constructor built the instance, and each method casts them to its own role's
 * types. Calling a method meant for another role throws ClassCastException.
 *
 * What the tree's callers reach stays here: the fields and the constructors (the permission scope,
 * the DataMatrix detector result, the DFU file helper's context and directory, GaloisField's
 * polynomials). The roles that no
 * caller reaches (PictureSelector's builder, ZXing's ModulusPoly and country codes, EventBus's pending
 * post queue, kotlin-reflect's annotation reader, freemarker's iterator, the Realm SDK log, the DFU
 * firmware file helpers and the rest) stand in PictureSelectorBuilderParts.java.
 */
public class PictureSelectorBuilder {
    public int tag;
    public Object primary;
    public Object secondary;

    public PictureSelectorBuilder() {
        this(14, 0);
    }

    /**
     * i2 is not used, and primary and secondary stay null.
     */
    public PictureSelectorBuilder(int i, int i2) {
        this.tag = i;
    }

    public PictureSelectorBuilder(int i, Object obj, Object obj2) {
        this.tag = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The argument order is reversed: the first object goes to secondary and the second to
     * primary.
     */
    public PictureSelectorBuilder(Object obj, Object obj2, int i) {
        this.tag = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    public PictureSelectorBuilder(Context context, File directory) {
        this.tag = 8;
        this.primary = context;
        this.secondary = directory;
    }

    /**
     * Polynomial role (tag 3). Coefficients are stored highest degree first. Leading zeros are
     * stripped, so index 0 is zero only for the zero polynomial; for example [0,0,7,1] becomes
     * [7,1] and [0,0] becomes [0]. An empty array is rejected. When nothing is trimmed, the
     * caller's array is stored as is, so later changes to it alter this polynomial.
     */
    public PictureSelectorBuilder(GaloisField field, int[] coefficients) {
        this.tag = 3;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            if (i == length) {
                this.secondary = new int[]{0};
            } else {
                int newLength = length - i;
                int[] trimmed = new int[newLength];
                System.arraycopy(coefficients, i, trimmed, 0, newLength);
                this.secondary = trimmed;
            }
        } else {
            this.secondary = coefficients;
        }
    }
}
