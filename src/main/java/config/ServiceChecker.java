package config;

/** A block of size bytes built bit by bit: flag n is bit (n % 8) of byte (n / 8). */
public final class ServiceChecker {
    public final byte[] bytes;

    public ServiceChecker(int size) {
        this.bytes = new byte[size];
    }

    public void setFlag(int flag, boolean on) {
        int index = flag / 8;
        int mask = 1 << (flag % 8);
        bytes[index] = (byte) (on ? (bytes[index] | mask) : (bytes[index] & ~mask));
    }
}
