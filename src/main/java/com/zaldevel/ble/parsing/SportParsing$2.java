package com.zaldevel.ble.parsing;

/**
 * Ends a sport sync that timed out.
 */
final class SportParsing$2 {
    private SportParsing$2() {
    }

    static void reportSportError() {
        SportParsing.reportTimeout();
    }
}
