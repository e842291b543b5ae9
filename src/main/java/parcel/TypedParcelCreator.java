package parcel;

/**
 * One Parcelable.Creator that serves many types, chosen by a fixed kind number. Each kind decodes
 * one type from the SafeParcel field-header layout, except kind 18, which reads a bare binder.
 */
public final class TypedParcelCreator {
    // Selects which of the parcelable types below this creator builds.
    public final int kind;

    /**
     * The kind is fixed for the creator's life. Values 0 to 28 select a specific type, and any
     * other value selects the default type.
     */
    public TypedParcelCreator(int i) {
        this.kind = i;
    }
}
