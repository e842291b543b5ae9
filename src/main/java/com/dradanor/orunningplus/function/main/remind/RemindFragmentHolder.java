package com.dradanor.orunningplus.function.main.remind;

/**
 * Holds a RemindFragment reference and has no behaviour of its own.
 */
final public class RemindFragmentHolder {
    public final RemindFragment fragment;

    public RemindFragmentHolder(RemindFragment fragment) {
        this.fragment = fragment;
    }
}
