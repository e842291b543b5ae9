/*
 * A clickable text span that, on click, checks that the view is non-null and logs a fixed message
 * through Logger2; the shown code changes no stored key.
 */
package com.dradanor.orunningplus.function.ai;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class AiKeyClickSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("点击删除key");
    }
}
