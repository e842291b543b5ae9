package app.parcel3;

/**
 * One creator for many FIDO parcelable types; {@code kind} selects which type is read and created.
 */
public final class TypedParcelCreator {
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }
}
