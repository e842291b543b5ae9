package com.dradanor.orunningplus.function.ai

import android.view.View
import android.widget.EditText
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBinding

/*
 * The AI dial screen's views under the names its click handlers and coroutines use: the grid of
 * new pictures (result), the rotating loading row, the tip shown before a picture is made and the
 * prompt field.
 */

val ActivityOpenaiDialBinding.resultLayout: View get() = imageRecycler
val ActivityOpenaiDialBinding.loadingLayout: View get() = statusView
val ActivityOpenaiDialBinding.hintLayout: View get() = tipText
val ActivityOpenaiDialBinding.promptEdit: EditText get() = inputText
