/*
 * Text view that styles itself once, at construction, from ThemeTextView attributes: a color
 * resource (default white_date_text_color), a size read as dp and converted to pixels, and a font
 * code that picks a bundled asset font or the default typeface. During construction it also loads
 * a theme color model through ColorData. Afterwards the getters and setters only read or store
 * fields and do not restyle the view.
 */
package com.dradanor.orunningplus.view.them

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.StyleableResIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.manager.observeCompletionFlowByIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ThemeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    fun getTextFonts(): Int {
        return textFonts
    }

    fun setTextFonts(textFonts: Int) {
        this.textFonts = textFonts
    }

    fun getTextClor(): Int {
        return textClor
    }

    fun setTextClor(textClor: Int) {
        this.textClor = textClor
    }

    private var textFonts=0
    private var textClor=ColorIds.white_date_text_color
    private var themeColor: DataColorModel? =null
    /**
     * Returns the view itself so a color call can be chained.
     */
    fun setTextColor2(color: Int):AppCompatTextView{
        setTextColor(color)
        return this;
    }
    fun setText(){

    }

    fun getThemeColor(): DataColorModel? {
        return themeColor
    }

    fun setThemeColor(themeColor: DataColorModel?) {
        this.themeColor = themeColor
    }
    /**
     * Scales by display density: 20 dp at density 2 gives 40 px, which the constructor passes on
     * as a pixel size.
     */
    fun dp2px(context: Context, dpValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            context.resources.displayMetrics
        )
    }
    fun ColorData() {
        // runBlocking holds the calling thread, here the one inflating the view, until the lookup
        // on Dispatchers.IO finishes. The index comes from the saved THEME preference, or 2 if it
        // is unset.
        themeColor = runBlocking(Dispatchers.IO) { observeCompletionFlowByIndex(SharedPrefUtils.getInt("THEME", 2)) } as DataColorModel?
    }

    init {
        textFonts=0
        textClor=ColorIds.white_date_text_color
        // All seven asset fonts are created on every construction, though at most one is applied.
        val typeface = Typeface.createFromAsset(context.assets, "fonts/ARLRDBD.ttf")
        val typeface2 = Typeface.createFromAsset(context.assets, "fonts/Helvetica.ttf")
        val typeface3 = Typeface.createFromAsset(context.assets, "fonts/HelveticaBold.ttf")
        val typeface4 = Typeface.createFromAsset(context.assets, "fonts/HelveticaLT65Medium.ttf")
        val typeface5 = Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrow.ttf")
        val typeface6 = Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrowBold.ttf")
        val typeface7 =
            Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrowBoldOblique.ttf")
        val inflate = context.obtainStyledAttributes(attrs, StyleableResIds.ThemeTextView)
        textFonts = inflate.getInteger(StyleableResIds.ThemeTextView_textFont, 0)
        ColorData()
        textClor= inflate.getResourceId(
            StyleableResIds.ThemeTextView_textColor,
            ColorIds.white_date_text_color
        )
        // The size attribute defaults to 20 and is treated as dp.
        val inflate1=inflate.getFloat(StyleableResIds.ThemeTextView_textSize,20f)
        setTextColor(ContextCompat.getColor(getContext(), textClor))
        setTextSize(TypedValue.COMPLEX_UNIT_PX,dp2px(context,inflate1))
        // Codes 0 to 6 pick the asset fonts in declaration order, and 10 and 11 pick the normal
        // and bold default typeface; any other code keeps the inherited typeface.
        when (textFonts) {
            0 -> {
                setTypeface(typeface)
            }
            1 -> {
                setTypeface(typeface2)
            }
            2 -> {
                setTypeface(typeface3)
            }
            3 -> {
                setTypeface(typeface4)
            }
            4 -> {
                setTypeface(typeface5)
            }
            5 -> {
                setTypeface(typeface6)
            }
            6 -> {
                setTypeface(typeface7)
            }
            10 -> {
                setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
            }
            11 -> {
                setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD))
            }
        }
    }
}
