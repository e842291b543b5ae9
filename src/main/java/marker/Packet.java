package marker;

public final class Packet {

    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    public Packet(int i)
    {
        this.kind=i;
    }
}
