package com.dradanor.orunningplus.function.ai;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import io.reactivex.internal.util.p_2;

/**
 * Used on a text field so the entered value shows as MaskedCharSequence rather than fully hidden.
 */
public final class MaskTransformationMethod extends PasswordTransformationMethod {
    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        p_2.n(charSequence, "source");
        p_2.n(view, "view");
        return new MaskedCharSequence(charSequence);
    }
}
