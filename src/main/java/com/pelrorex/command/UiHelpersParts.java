package com.pelrorex.command;

import logging.Logger2;

/**
 * A member of UiHelpers whose target is not known: the compiled app's Logger (now logging.Logger2) had a
 * getDefault() whose entry text it read; nothing in the tree declares that and no app code calls
 * getDefaultText. Kept as it was; out of the build.
 */
public abstract class UiHelpersParts {

    public static String getDefaultText() {
        return Logger2.getDefault().getEntry().getText();
    }
}
