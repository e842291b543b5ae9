/*
 * Handles the AI dial page buttons, one listener per button, selected by the action code.
 * Generating hides the keyboard, switches the page to its loading layout, starts the animation
 * and, when an API key is set, launches OpenAISendCoroutine. The other actions close the page,
 * open the image history or open the key page in update mode.
 */
package com.dradanor.orunningplus.function.ai

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dradanor.orunningplus.utils.ai.OpenAiTranscriber
import app.util2.ToastHelper
import app.resources.StringResources
import kotlinx.coroutines.launch

/**
 * AI Dial Button Click Listener.
 * */
class OpenAIDialClickListener(val activity: OpenAIDialActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            RETURN_TO_LAST_PAGE -> {
                /**
                 * Return to previous page button.
                 * */
                activity.finish()
            }
            GENERATE_IMAGE -> {
                /**
                 * Generate images button.
                 * */
                activity.run {
                    // When nothing has focus a fresh View stands in, so the call always has a View
                    // to read a window token from.
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        (currentFocus ?: View(activity)).windowToken,
                        0
                    )

                    // The loading layout is shown before any request, with the result and hint
                    // layouts hidden while it runs.
                    getMBind().resultLayout.visibility = View.GONE
                    getMBind().loadingLayout.visibility = View.VISIBLE
                    getMBind().hintLayout.visibility = View.GONE
                    // start loading animation
                    animatorSet.start()

                    // An empty key shows a toast and starts no request.
                    if (OpenAiTranscriber.apiKey.isEmpty()) {
                        ToastHelper.show(this, getString(StringResources.ai_no_key))
                    } else {
                        launch {
                            OpenAISendCoroutine(activity).execute()
                        }
                    }
                }
            }
            SEE_HISTORICAL_IMAGE -> {
                /**
                 * See historical images button.
                 * */
                activity.startTo(AIImageHistoryActivity::class.java)
            }
            else -> {
                /**
                 * Go to update key button.
                 * */
                activity.run {
                    val intent = Intent(this, OpenAIKeyActivity::class.java)
                    // The UPDATE_KEY extra marks the key page as opened from here to change the
                    // key.
                    intent.putExtra("UPDATE_KEY", "UPDATE_KEY")
                    startActivity(intent)
                }
            }
        }
    }

    companion object {
        /** Return to previous page **/
        private const val RETURN_TO_LAST_PAGE = 0

        /** Generate images **/
        private const val GENERATE_IMAGE = 1

        /** See historical images **/
        private const val SEE_HISTORICAL_IMAGE = 2
    }
}
