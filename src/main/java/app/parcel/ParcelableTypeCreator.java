package app.parcel;

// One creator shared by several parcelable types; the type code selects which one is read or allocated.
public final class ParcelableTypeCreator {
    /**
     * Type code fixed at construction; 0 to 28 pick one parcelable class each, and any other
     * value, negative ones included, falls through to MapStyleOptions in both methods below.
     */
    public final int type;
    /**
     * The same code must select the same class in createFromParcel and newArray, or a typed array
     * built by the framework would not match the objects read into it.
     */
    public ParcelableTypeCreator(int type) {
        this.type = type;
    }
}
