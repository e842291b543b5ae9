package com.dradanor.orunningplus.function.todayQuote

/** Fills the language picker of [activity] with the stored quote languages ("en_English" entries). */
class LanguagePickTextHandler(private val activity: TodayQuoteSettingActivity) : (List<String>) -> Unit {
    override fun invoke(languages: List<String>) {
        activity.languageOptions.clear()
        activity.languageOptions.addAll(languages)
    }
}
