package com.dradanor.orunningplus.function.main.icTodaySpecific

/**
 * Turns the home page's chosen card types (1 heart rate, 2 sleep, 3 temperature, 4 blood oxygen,
 * 5 blood pressure) back into the home function flag, where type n is bit n - 1.
 */
class SubMutableFlagUtils(private val selectedTypes: List<Int>) {

    /** [flag] with bits 0 to 4 replaced by the chosen types; the other bits are kept. */
    fun deletionIcon(flag: Int): Int {
        var result = flag and 0x1F.inv()
        for (type in selectedTypes) {
            if (type in 1..5) result = result or (1 shl (type - 1))
        }
        return result
    }
}
