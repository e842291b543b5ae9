package app.parcel2;

public final class TypedParcelCreator {
  // Selects which parcelable class this creator reads and allocates.
  public final int type;

  public TypedParcelCreator(int type) {
    this.type = type;
  }
}
