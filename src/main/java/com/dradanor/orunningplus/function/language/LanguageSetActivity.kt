/*
 * Lets the user choose the app language from an "auto" row with its own tick and a list built from
 * LanguageTable. Either choice goes to changeLanguage, which stores the code, sets it as the app
 * locale through AppCompatDelegate and tells the device controller. It then restarts at
 * MainActivity so every screen is rebuilt in the new language. The preference is the single
 * source: applyAppLanguage reads the value back instead of taking it as an argument. The rest of
 * initView colors the toolbar, the auto label, the background and the back arrow from the base
 * class's theme fields.
 */
package com.dradanor.orunningplus.function.language

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityLanguageSetBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.resources.StringResources
import app.constants.LanguageTable
import java.util.Locale

class LanguageSetActivity : BaseActivity<ActivityLanguageSetBinding>() {

    private lateinit var languageAdapter : LanguageAdapter

    override fun initView() {
        // Only the exact string "auto" shows this tick, while the list rows use substring
        // matching.
        if (SharedPrefUtils.getString("APP_LANGUAGE", "auto") == "auto")
            mBind.autoCheckImage.visibility = View.VISIBLE
        else mBind.autoCheckImage.visibility = View.GONE
        // The auto row stores the index-2 code of the first allLanguages entry rather than a
        // literal, so it selects whatever that entry holds.
        mBind.autoLanguageLayout.setOnClickListener { changeLanguage((LanguageTable.allLanguages[0] as Array<String>)[2]) }
        // The gojiactive build shows its own language list
        languageAdapter = if (UiHelpers.matchesPackage(OSportApplication.helper, AppUtils, "com.dradanor.gojiactive")) {
            LanguageAdapter(LayoutIds.item_language, LanguageTable.popularLanguages as MutableList<Array<String>>)
        } else LanguageAdapter(LayoutIds.item_language, LanguageTable.allLanguages as MutableList<Array<String>>)
        languageAdapter.openLoadAnimation(4)
        // The position indexes the adapter's own data, so it maps correctly whichever of the two
        // lists was chosen above.
        languageAdapter.setOnItemClickListener { _, _, position ->
            changeLanguage(languageAdapter.data[position][2])
        }
        mBind.languageRecyclerView.layoutManager = LinearLayoutManager(this)
        mBind.languageRecyclerView.adapter = languageAdapter
        initToolbar(mBind.includeToolbar, getString(StringResources.setting_language), true)
        // Coloring is skipped without a global text color. The toolbar keeps its layout colors in
        // the holiday "white" case.
        if (themeColor?.globalTextColor != null) {
            if (!(AppCustomConfig.instance.holiday && themeColor?.themeName == "white")) {
                mBind.includeToolbar.title.setTextColor(if (themeColor?.navTextColor != null && themeColor?.navTextColor != "" && !TextUtils.isEmpty(themeColor?.navTextColor)) Color.parseColor(themeColor?.navTextColor) else R.color.white)
                mBind.includeToolbar.container.setBackgroundColor(if (themeColor?.navBackColor != null && themeColor?.navBackColor != "" && !TextUtils.isEmpty(themeColor?.navBackColor)) Color.parseColor(themeColor?.navBackColor) else R.color.white)
            }
            mBind.autoLanguageText.setTextColor(AppUtils.parseColorOrDefault(themeColor?.globalTextColor))
            // Two background colors give a left-to-right gradient on the background view. Any
            // other count gives a flat color from the first entry, or from null when the list is
            // null or empty.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val gradientDrawable =
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(AppUtils.parseColorOrDefault(
                            backGroundColorLists?.getOrNull(
                                0
                            )
                        ), AppUtils.parseColorOrDefault(backGroundColorLists?.get(1)))
                    )
                mBind.backgroundView.background = gradientDrawable

            } else mBind.backgroundView.setBackgroundColor(AppUtils.parseColorOrDefault(backGroundColorLists?.getOrNull(0)))

        }
        // Tinted unless the image color is empty or the theme is "white"; a null image color
        // passes and takes the else branch.
        if (themeColor?.navImageColor != "" && themeColor?.themeName != "white") mBind.includeToolbar.backImage.setColorFilter(
            if (themeColor?.navImageColor != null && themeColor?.navImageColor != "" && !TextUtils.isEmpty(themeColor?.navImageColor)) Color.parseColor(themeColor?.navImageColor) else R.color.white
        )
    }



    /**
     * Stores [language] (the code at index 2 of a LanguageTable entry, or "auto") as the app
     * language, applies it, tells the watch and starts the app anew in it.
     */
    private fun changeLanguage(language: String) {
        // Must come before applyAppLanguage, which reads the language from this preference.
        SharedPrefUtils.putValue(language, "APP_LANGUAGE")
        applyAppLanguage()
        // The watch is not told when there is no device controller, but storing and restarting
        // still happen.
        RealmUpdateManager.getInstance().deviceController?.chageLanguage()
        // reStartAPP applies the stored language again before opening MainActivity.
        reStartAPP()
    }

    /**
     * Sets the stored app language as the app's locale; "auto", or a code of no entry, follows the
     * system language.
     */
    fun applyAppLanguage() {
        val code = SharedPrefUtils.getString("APP_LANGUAGE", "auto")
        @Suppress("UNCHECKED_CAST")
        val entry = (LanguageTable.allLanguages as List<Array<String>>).firstOrNull { it[2] == code }
        // The locale takes index 1 of the entry as its language and index 2 as its country.
        AppCompatDelegate.setApplicationLocales(
            if (entry == null) LocaleListCompat.getEmptyLocaleList()
            else LocaleListCompat.create(Locale(entry[1], entry[2]))
        )
    }

    /** Opens the main screen as a new task in the stored app language, closing the others. */
    fun reStartAPP() {
        applyAppLanguage()
        startToNewTask(MainActivity::class.java)
    }

    override fun onClick(v: View) {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_language_set
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    companion object {
        const val emptyCode = 0
    }

}
