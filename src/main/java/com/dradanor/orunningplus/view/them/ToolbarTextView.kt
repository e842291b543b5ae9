/*
 * Toolbar title text view that, when inflated with attributes, applies a color resource (default
 * toolbarTextTitle), a text size given in dp and one of seven bundled asset fonts. Only the
 * two-argument constructor reads the ToolbarTextView attributes. The other constructors leave the
 * AppCompatTextView defaults, and the font and color setters only store values.
 */
package com.dradanor.orunningplus.view.them

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.StyleableResIds

class ToolbarTextView : AppCompatTextView {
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

    private var textFonts = 0
    private var textClor = ColorIds.toolbarTextTitle
    /**
     * Returns the view for chaining after setting the color.
     */
    fun setTextColor2(color: Int): AppCompatTextView {
        setTextColor(color)
        return this;
    }

    fun setText() {

    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(
        context: Context,
    ) : super(context)


    /**
     * Converts with the display density, so 18 dp at density 3 gives 54 px.
     */
    fun dp2px(context: Context, dpValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            context.resources.displayMetrics
        )
    }

    /**
     * Used by layout inflation, and the only path that applies the fonts, color and size.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        textFonts = 0
        textClor = ColorIds.toolbarTextTitle
        val typeface = Typeface.createFromAsset(context.assets, "fonts/ARLRDBD.ttf")
        val typeface2 = Typeface.createFromAsset(context.assets, "fonts/Helvetica.ttf")
        val typeface3 = Typeface.createFromAsset(context.assets, "fonts/HelveticaBold.ttf")
        val typeface4 = Typeface.createFromAsset(context.assets, "fonts/HelveticaLT65Medium.ttf")
        val typeface5 = Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrow.ttf")
        val typeface6 = Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrowBold.ttf")
        val typeface7 =
            Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrowBoldOblique.ttf")
        val inflate = context.obtainStyledAttributes(attrs, StyleableResIds.ToolbarTextView)
        textFonts = inflate.getInteger(StyleableResIds.ToolbarTextView_tb_textFont, 0)
        textClor = inflate.getResourceId(
            StyleableResIds.ToolbarTextView_tb_textColor,
            ColorIds.toolbarTextTitle
        )
        // The size defaults to 20 dp and is set in pixels after conversion.
        val inflate1 = inflate.getFloat(StyleableResIds.ToolbarTextView_tb_textSize, 20f)
        setTextColor(ContextCompat.getColor(getContext(), textClor))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, inflate1))
        // Codes 0 to 6 select the asset fonts in declaration order. There is no default-typeface
        // case, so any other code keeps the inherited typeface.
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
        }
    }
}
