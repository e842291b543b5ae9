/*
 * Static int checks with no state: eight consecutive ids 10132 to 10139, a small type set, and
 * eight consecutive ids 65527 to 65534.
 */
package app.partition;

/**
 * Partition image id predicates.
 */
public abstract class PartitionTypes {

    public static boolean isExtendedId(int i) {
        return i == 10132 || i == 10133 || i == 10134 || i == 10135 || i == 10136 || i == 10137 || i == 10138 || i == 10139;
    }

    /**
     * The nested tests amount to a range check that is true exactly for 2 through 7, and false for
     * 1, 8 or any negative.
     */
    public static boolean isRunnableType(int i) {
        if (i != 5) {
            if (i != 4) {
                if (i != 3) {
                    if (i == 2) {
                        return true;
                    }
                    return i == 7 || i == 6;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    public static boolean isUserDataId(int i) {
        return i == 65534 || i == 65533 || i == 65532 || i == 65531 || i == 65530 || i == 65529 || i == 65528 || i == 65527;
    }

}
