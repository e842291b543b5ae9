package app.norrivo;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import java.lang.reflect.Field;

/**
 * The Aztec mode tables of ZXing's HighLevelEncoder (package-private there), read once: the mode
 * names, the latch codes between modes (bit count in the high 16 bits, code in the low bits) and
 * the shift codes (-1 where no shift exists).
 */
final class ModeTables {

    static final String[] MODE_NAMES = (String[]) read("MODE_NAMES");
    static final int[][] SWITCH_CODES = (int[][]) read("LATCH_TABLE");
    static final int[][] SHIFT_CODES = (int[][]) read("SHIFT_TABLE");

    private ModeTables() {
    }

    private static Object read(String name) {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
