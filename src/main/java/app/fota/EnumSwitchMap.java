/*
 * Holds a table, sized by the count of OperationMode values, that maps a mode's ordinal to a case
 * number: ordinal 0 gives 1, ordinal 1 gives 2, and any others stay 0.
 */
package app.fota;

import mode.OperationMode;

public abstract class EnumSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$mode$OperationMode = new int[OperationMode.values().length];

    static {
        try {
            $SwitchMap$mode$OperationMode[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mode$OperationMode[1] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
