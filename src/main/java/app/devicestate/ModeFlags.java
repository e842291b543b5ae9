/*
 * Holds five fixed mode descriptors with scan and connect flags. VALUES lists them in value order
 * 0 to 4, so VALUES[v].value equals v. Only value 1 has canConnect set, and it is reachable only
 * through VALUES.
 */
package app.devicestate;

public final class ModeFlags {
	public static final ModeFlags OFF = new ModeFlags(0, true, false);
	public static final ModeFlags ACTIVE;
	public static final ModeFlags RELAY;
	public static final ModeFlags RELAY_FORCED;
	public static final ModeFlags[] VALUES;

	public final int value;
	public final boolean canScan;
	public final boolean canConnect;

	static {
		ModeFlags passive = new ModeFlags(1, true, true);
		ACTIVE       = new ModeFlags(2, false, false);
		RELAY        = new ModeFlags(3,  true, false);
		RELAY_FORCED = new ModeFlags(4,  true, false);
		VALUES = new ModeFlags[] { OFF, passive, ACTIVE, RELAY, RELAY_FORCED };
	}

	public ModeFlags(int value, boolean canScan, boolean canConnect) {
		this.value = value;
		this.canScan = canScan;
		this.canConnect = canConnect;
	}
}
