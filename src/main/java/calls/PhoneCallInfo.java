package calls;

/**
 * A phone-call record the watch reports (PacketParser): whether it is on (byte 0 equal to 1) and the
 * two raw bytes that follow.
 */
public final class PhoneCallInfo {
    public final boolean enabled;
    public final byte first;
    public final byte second;

    public PhoneCallInfo(boolean enabled, byte first, byte second) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
