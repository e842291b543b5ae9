// Stand-in for the YC watch SDK's stored chip scheme (the device's answer to command 539: 0 by
// default, 3 for a JieLi chip), which picks the characteristic large frames go to.
package ble.command.queue;

public final class ChipScheme {
    private static volatile int scheme;

    public static int get() {
        return scheme;
    }

    public static void set(int value) {
        scheme = value;
    }
}
