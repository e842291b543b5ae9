/*
 * Writes the quote's catchphrase into the fragment's text view; because of the string template, a
 * null quote or a null catchphrase shows the literal text "null".
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.dradanor.db.model.TodayQuoteTextModel

class QuoteTextCallback(private val fragment: TodaySpecificFragment) : 
    Function1<TodayQuoteTextModel?, Unit> {

    override fun invoke(today: TodayQuoteTextModel?) {
        fragment.mBind.themeTextView62.text =
            "${today?.catchphrase}"
    }
}
