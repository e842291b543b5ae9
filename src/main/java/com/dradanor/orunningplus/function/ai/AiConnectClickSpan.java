/*
 * A clickable text span whose click only checks that the clicked view is non-null and writes a
 * fixed log message through Logger2; it opens nothing itself.
 */
package com.dradanor.orunningplus.function.ai;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class AiConnectClickSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        String str = LogConfig.LINE_SEPARATOR;
        Logger2.log("点击连接");
    }
}
