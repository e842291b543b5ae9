package com.dradanor.orunningplus.function.main.textRemind;

/**
 * Holds only the fragment reference.
 */
public final class TextRemindHolder {
    public final TextRemindFragment fragment;

    public TextRemindHolder(TextRemindFragment fragment) {
        this.fragment = fragment;
    }
}
