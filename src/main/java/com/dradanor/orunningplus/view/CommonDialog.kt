/*
 * Builds a themed confirmation or input dialog whose content is configured through chainable
 * setters before it is shown. Setters only store values in fields. refreshView copies those values
 * into the views that initView binds, and it runs both in onCreate and after every show(), so
 * changes made between shows appear on the next show. Theme colours come from a DataColorModel
 * that ColorData loads synchronously, keyed by the "THEME" preference. Button taps and checkbox
 * changes go to optional listeners that are read at event time, and the dialog never dismisses
 * itself on a tap.
 */
package com.dradanor.orunningplus.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView

import com.dradanor.orunningplus.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.StyleResIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils

import app.resources.StringResources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.dradanor.orunningplus.manager.observeCompletionFlowByIndex

/**
 * isInput replaces the message text with an editable field, and isShowCB shows the checkbox. Both
 * are fixed for the dialog's lifetime, unlike the settable fields below.
 */
class CommonDialog(context: Context, private val isInput: Boolean, private val isShowCB: Boolean) :
    Dialog(context, StyleResIds.CustomDialog) {
    /**
     * Receives taps on the two bottom buttons. Neither callback dismisses the dialog, so an
     * implementation that wants it closed has to call dismiss itself.
     */
    interface OnClickBottomListener {
        fun onOkClick()
        fun onCancelClick()
    }

    private var title: String? = null
    private var message: String? = null
    private var messageDescription: String? = null
    private var checkBoxStr = ""
    private var editHintStr: String? = ""
    /**
     * Both button labels default to localized strings, resolved through the application context
     * when the dialog object is constructed.
     */
    private var positive: String = OSportApplication.getContext().resources.getString(StringResources.ok)
    private var negtive: String = OSportApplication.getContext().resources.getString(StringResources.button_cancel)
    private var isSingle = false
    private var editStr: String? = ""
    @JvmField
    var onClickBottomListener: OnClickBottomListener? = null

    /**
     * -1 means no image: refreshView then hides the image view instead of loading a resource.
     */
    private var imageResId = -1

    /**
     * These view references stay null until initView runs in onCreate, so setters that use them
     * directly do nothing before the first show.
     */
    private var negtiveBn: com.dradanor.orunningplus.view.them.ThemeTextView? = null
    private var positiveBn: com.dradanor.orunningplus.view.them.ThemeTextView? = null
    private var titleTv: com.dradanor.orunningplus.view.them.ThemeTextView? = null
    private var messageTv: com.dradanor.orunningplus.view.them.ThemeTextView? = null
    private var messageDescriptionTv: com.dradanor.orunningplus.view.them.ThemeTextView? = null
    private var editText: EditText? = null
    private var imageIv: ImageView? = null
    private var columnLineView: View? = null
    private var line: View? = null
    private var showCB: CheckBox? = null
    var onCheckBoxListener: OnCheckBoxListener? = null


    /**
     * Called with the new checked state on every checkbox change, including changes made from
     * code.
     */
    interface OnCheckBoxListener {
        fun onCheckBoxEnable(isCheck: Boolean)
    }

    /**
     * A plain dialog: message text instead of an input field, and no checkbox.
     */
    constructor(context: Context) : this(context, false, false)

    /**
     * Runs on the first show(). refreshView runs here before ColorData loads the theme, so on this
     * pass themeColor is whatever a caller assigned, usually null. A null theme sends every colour
     * through the nav branch to white. The show override repeats refreshView once the theme is
     * loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.common_dialog_layout)
        // Taps outside the dialog do not close it. The back key still can, because cancelable is
        // left at its default.
        this.setCanceledOnTouchOutside(false)
        initView()
        refreshView()
        initEvent()
        ColorData()

        // The background tint is applied only when the loaded theme has a global text colour. The
        // code inflates a second, separate copy of the layout and recolours the GradientDrawable
        // behind its ll_dialog_bgk view. The cast throws if that view or its background is
        // missing, or if the background is another drawable type.
        if (themeColor?.globalTextColor != null) {
            val mInflater = LayoutInflater.from(context)
            val container = mInflater.inflate(LayoutIds.common_dialog_layout, null)
            val textView =
                container?.findViewById<View>(ViewIds.ll_dialog_bgk)
            val bgDrawable = textView?.background

            val myGrad = bgDrawable as GradientDrawable

            val homeCellBackColor = themeColor?.homeCellBackColor
            // A non-empty colour string such as "#202020" goes through Color.parseColor, which
            // throws IllegalArgumentException for text it cannot parse. Null or empty gives white,
            // and every colour choice below follows this same pattern.
            myGrad.setColor(
                if (homeCellBackColor != null && homeCellBackColor != "" && !TextUtils.isEmpty(
                        homeCellBackColor
                    )
                ) Color.parseColor(homeCellBackColor) else Color.WHITE
            )
        }
    }

    /**
     * Blocks the calling thread, which is the main thread when called from onCreate, until the
     * lookup on the IO dispatcher returns. The index is the stored THEME preference, or 2 when
     * none is stored. The result replaces any themeColor a caller assigned earlier.
     */
    fun ColorData() {
        // Reads the stored theme synchronously
        themeColor = runBlocking(Dispatchers.IO) { observeCompletionFlowByIndex(SharedPrefUtils.getInt("THEME", 2)) } as DataColorModel?
    }

    /**
     * The listener fields are read at tap time, not captured here, so listeners set after onCreate
     * still take effect. With a null listener, a tap does nothing.
     */
    private fun initEvent() {
        positiveBn!!.setOnClickListener {
            onClickBottomListener?.onOkClick()
        }
        negtiveBn!!.setOnClickListener {
            onClickBottomListener?.onCancelClick()
        }
        showCB?.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckBoxListener?.onCheckBoxEnable(isChecked)
        }
    }

    /**
     * Each lookup is cast to a concrete type. A layout that lacks one of these ids, or uses a
     * different view class, makes onCreate throw.
     */
    private fun initView() {
        negtiveBn = findViewById<View>(ViewIds.negtive) as com.dradanor.orunningplus.view.them.ThemeTextView
        positiveBn = findViewById<View>(ViewIds.positive) as com.dradanor.orunningplus.view.them.ThemeTextView
        titleTv = findViewById<View>(ViewIds.title) as com.dradanor.orunningplus.view.them.ThemeTextView
        messageTv = findViewById<View>(ViewIds.message) as com.dradanor.orunningplus.view.them.ThemeTextView
        messageDescriptionTv =
            findViewById<View>(ViewIds.message_description) as com.dradanor.orunningplus.view.them.ThemeTextView
        editText = findViewById<View>(ViewIds.et_text) as EditText
        imageIv = findViewById<View>(ViewIds.image) as ImageView
        showCB = findViewById<View>(ViewIds.cb_show) as CheckBox
        columnLineView = findViewById<View>(ViewIds.column_line)
        line = findViewById<View>(ViewIds.v_line)
    }

    /**
     * Public so a caller can preset the theme, but ColorData overwrites it during onCreate.
     */
    var themeColor: DataColorModel? = null

    /**
     * Needs initView to have run first, because most views are accessed with !!. Empty title,
     * message, or button strings are skipped, so the layout's own text remains.
     */
    private fun refreshView() {

        if (!TextUtils.isEmpty(title)) {
            titleTv!!.text = title
            titleTv!!.visibility = View.VISIBLE
        } else {
            titleTv!!.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv!!.text = message
        }
        // A description hides the v_line divider. Without one, the divider keeps whatever
        // visibility the layout or an earlier pass gave it.
        if (!TextUtils.isEmpty(messageDescription)) {
            messageDescriptionTv!!.text = messageDescription
            messageDescriptionTv!!.visibility = View.VISIBLE
            line!!.visibility = View.GONE
        } else {
            messageDescriptionTv!!.visibility = View.GONE
        }
        // In input mode the field is refilled from editStr on every refresh, so anything the user
        // typed is replaced each time show() is called.
        if (isInput) {
            editText!!.visibility = View.VISIBLE
            editText!!.setText(editStr)
            messageTv!!.visibility = View.GONE
        } else {
            editText!!.visibility = View.GONE
            messageTv!!.visibility = View.VISIBLE
        }
        editText?.setHint(editHintStr)

//        setting theme color
        if (themeColor?.homeCellBackColor != themeColor?.globalTextColor) {

            val globalTextColor = themeColor?.globalTextColor
            messageTv?.setTextColor(
                if (globalTextColor != null && globalTextColor != "" && !TextUtils.isEmpty(
                        globalTextColor
                    )
                ) Color.parseColor(globalTextColor) else Color.WHITE
            )

            val globalTextColor1 = themeColor?.globalTextColor
            editText?.setTextColor(
                if (globalTextColor1 != null && globalTextColor1 != "" && !TextUtils.isEmpty(
                        globalTextColor1
                    )
                ) Color.parseColor(globalTextColor1) else Color.WHITE
            )

            // The hint uses the gray colour here, but the nav colour in the other branch.
            val grayTextColor = themeColor?.grayTextColor
            editText?.setHintTextColor(
                if (grayTextColor != null && grayTextColor != "" && !TextUtils.isEmpty(
                        grayTextColor
                    )
                ) Color.parseColor(
                    grayTextColor
                ) else Color.WHITE
            )

            // The input field's background follows the cell background in both branches.
            val homeCellBackColor1 = themeColor?.homeCellBackColor
            editText?.setBackgroundColor(
                if (homeCellBackColor1 != null && homeCellBackColor1 != "" && !TextUtils.isEmpty(
                        homeCellBackColor1
                    )
                ) Color.parseColor(homeCellBackColor1) else Color.WHITE
            )
            val globalTextColor2 = themeColor?.globalTextColor
            titleTv?.setTextColor(
                if (globalTextColor2 != null && globalTextColor2 != "" && !TextUtils.isEmpty(
                        globalTextColor2
                    )
                ) Color.parseColor(
                    globalTextColor2
                ) else Color.WHITE
            )
            val globalTextColor3 = themeColor?.globalTextColor
            negtiveBn?.setTextColor(
                if (globalTextColor3 != null && globalTextColor3 != "" && !TextUtils.isEmpty(
                        globalTextColor3
                    )
                ) Color.parseColor(globalTextColor3) else Color.WHITE
            )
            val globalTextColor4 = themeColor?.globalTextColor
            positiveBn?.setTextColor(
                if (globalTextColor4 != null && globalTextColor4 != "" && !TextUtils.isEmpty(
                        globalTextColor4
                    )
                ) Color.parseColor(globalTextColor4) else Color.WHITE
            )
            val globalTextColor5 = themeColor?.globalTextColor
            showCB?.setTextColor(
                if (globalTextColor5 != null && globalTextColor5 != "" && !TextUtils.isEmpty(
                        globalTextColor5
                    )
                ) Color.parseColor(globalTextColor5) else Color.WHITE
            )
            val globalTextColor6 = themeColor?.globalTextColor
            messageDescriptionTv?.setTextColor(
                if (globalTextColor6 != null && globalTextColor6 != "" && !TextUtils.isEmpty(
                        globalTextColor6
                    )
                ) Color.parseColor(globalTextColor6) else Color.WHITE
            )
        } else {
            // Colours the same views as the branch above, each falling back to white when
            // navTextColor is null or empty.
            val navTextColor = themeColor?.navTextColor
            messageTv?.setTextColor(
                if (navTextColor != null && navTextColor != "" && !TextUtils.isEmpty(
                        navTextColor
                    )
                ) Color.parseColor(navTextColor) else Color.WHITE
            )

            val navTextColor1 = themeColor?.navTextColor
            editText?.setTextColor(
                if (navTextColor1 != null && navTextColor1 != "" && !TextUtils.isEmpty(
                        navTextColor1
                    )
                ) Color.parseColor(navTextColor1) else Color.WHITE
            )
            val navTextColor2 = themeColor?.navTextColor
            editText?.setHintTextColor(
                if (navTextColor2 != null && navTextColor2 != "" && !TextUtils.isEmpty(
                        navTextColor2
                    )
                ) Color.parseColor(
                    navTextColor2
                ) else Color.WHITE
            )

            val homeCellBackColor2 = themeColor?.homeCellBackColor
            editText?.setBackgroundColor(
                if (homeCellBackColor2 != null && homeCellBackColor2 != "" && !TextUtils.isEmpty(
                        homeCellBackColor2
                    )
                ) Color.parseColor(homeCellBackColor2) else Color.WHITE
            )
            val navTextColor3 = themeColor?.navTextColor
            titleTv?.setTextColor(
                if (navTextColor3 != null && navTextColor3 != "" && !TextUtils.isEmpty(
                        navTextColor3
                    )
                ) Color.parseColor(
                    navTextColor3
                ) else Color.WHITE
            )
            val navTextColor4 = themeColor?.navTextColor
            negtiveBn?.setTextColor(
                if (navTextColor4 != null && navTextColor4 != "" && !TextUtils.isEmpty(
                        navTextColor4
                    )
                ) Color.parseColor(navTextColor4) else Color.WHITE
            )
            val navTextColor5 = themeColor?.navTextColor
            positiveBn?.setTextColor(
                if (navTextColor5 != null && navTextColor5 != "" && !TextUtils.isEmpty(
                        navTextColor5
                    )
                ) Color.parseColor(navTextColor5) else Color.WHITE
            )
            val navTextColor6 = themeColor?.navTextColor
            showCB?.setTextColor(
                if (navTextColor6 != null && navTextColor6 != "" && !TextUtils.isEmpty(
                        navTextColor6
                    )
                ) Color.parseColor(navTextColor6) else Color.WHITE
            )
            val navTextColor7 = themeColor?.navTextColor
            messageDescriptionTv?.setTextColor(
                if (navTextColor7 != null && navTextColor7 != "" && !TextUtils.isEmpty(
                        navTextColor7
                    )
                ) Color.parseColor(navTextColor7) else Color.WHITE
            )
        }
        // The checkbox keeps its layout text unless a non-empty checkBoxStr was set.
        if (isShowCB) {
            showCB?.visibility = View.VISIBLE
            if (checkBoxStr.isNotEmpty()) {
                showCB?.text = checkBoxStr
            }
        } else {
            showCB?.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(positive)) {
            positiveBn!!.text = positive
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn!!.text = negtive
        }
        if (imageResId != -1) {
            imageIv!!.setImageResource(imageResId)
            imageIv!!.visibility = View.VISIBLE
        } else {
            imageIv!!.visibility = View.GONE
        }
        // Single mode leaves only the positive button, hiding the negative button and the divider
        // between them.
        if (isSingle) {
            columnLineView!!.visibility = View.GONE
            negtiveBn!!.visibility = View.GONE
        } else {
            negtiveBn!!.visibility = View.VISIBLE
            columnLineView!!.visibility = View.VISIBLE
        }
    }


    /**
     * Overloads Dialog.setTitle with a String parameter and only stores the text, so the window
     * title itself is not set. The new title appears on the next show().
     */
    fun setTitle(title: String?): CommonDialog {
        this.title = title
        return this
    }

    fun getTitle(): String? {
        return title
    }


    /**
     * Acts on the bound view at once, but the refreshView run by each show() resets the title to a
     * theme colour. Before onCreate the view is null and the call is ignored, so call this after
     * show().
     */
    fun setTitleColor(color: Int){
        titleTv?.setTextColor(color)
    }

    fun setMessage(message: String?): CommonDialog {
        this.message = message
        return this
    }

    fun getMessageDescription(): String? {
        return messageDescription
    }

    fun setMessageDescription(message: String?): CommonDialog {
        this.messageDescription = message
        return this
    }

    fun getMessage(): String? {
        return message
    }

    fun getPositive(): String {
        return positive
    }

    fun setPositive(positive: String): CommonDialog {
        this.positive = positive
        return this
    }

    fun getNegtive(): String {
        return negtive
    }

    fun setNegtive(negtive: String): CommonDialog {
        this.negtive = negtive
        return this
    }

    fun isSingle(): Boolean {
        return isSingle
    }

    fun setSingle(single: Boolean): CommonDialog {
        isSingle = single
        return this
    }

    /**
     * Returns null until onCreate has bound the views.
     */
    fun getEditText(): EditText? {
        return editText
    }


    /**
     * Only stored: the next refreshView copies it into the field, and only when the dialog was
     * built with isInput.
     */
    fun setText(string: String) {
        editStr = string
    }

    /**
     * Applied in every mode, even when the field is hidden.
     */
    fun setHintText(string: String) {
        editHintStr = string
    }

    fun setCheckBoxText(string: String) {
        checkBoxStr = string
    }

    /**
     * 正常模式下提供setting颜色的set方法，
     */
    fun setPositiveBackground(Background: Int){
        positiveBn?.setBackgroundResource(Background)
    }

    /**
     * Like the other direct colour setters here, this lasts only until the next show(), whose
     * refreshView reapplies theme colours.
     */
    fun setPositiveTextColor(color : Int){
        positiveBn?.setTextColor(color)
    }

    fun setNegtiveTextColor(color : Int){
        negtiveBn?.setTextColor(color)
    }

    fun setCheckBoxTextColor(color : Int){
        showCB?.setTextColor(color)
    }

    fun getImageResId(): Int {
        return imageResId
    }

    /**
     * Pass -1 to hide the image again.
     */
    fun setImageResId(imageResId: Int): CommonDialog {
        this.imageResId = imageResId
        return this
    }

    fun setOnonCheckBoxListener(listener: OnCheckBoxListener?): CommonDialog {
        onCheckBoxListener = listener
        return this
    }

    fun setOnClickBottomListener(onClickBottomListener: OnClickBottomListener?): CommonDialog {
        this.onClickBottomListener = onClickBottomListener
        return this
    }

    /** The same as setOnClickBottomListener, under the name many screens call. */
    /** The bottom buttons as one callback: true for the positive button, false for the negative. */
    fun setOnClickBottomListener(onClick: (Boolean) -> Unit): CommonDialog =
        setOnClickBottomListener(object : OnClickBottomListener {
            override fun onOkClick() = onClick(true)
            override fun onCancelClick() = onClick(false)
        })

    /**
     * An alias of setOnClickBottomListener. Whichever of these methods is called last replaces the
     * earlier listener.
     */
    fun setOnClickBottomListener_2(onClickBottomListener: OnClickBottomListener?): CommonDialog =
        setOnClickBottomListener(onClickBottomListener)

    /** The bottom buttons as one callback with a button code: 1 positive, 0 negative. */
    fun setOnClickBottomListener_2(onClick: (Int) -> Unit): CommonDialog =
        setOnClickBottomListener { positive: Boolean -> onClick(if (positive) 1 else 0) }

    /**
     * The first super.show() triggers onCreate, which loads the theme after its own refresh.
     * Refreshing afterwards applies those colours, along with any setter values changed since the
     * dialog was last shown.
     */
    override fun show() {
        super.show()
        refreshView()
    }

    /**
     * Only delegates. Stored titles, messages and listeners survive, so the same instance can be
     * shown again.
     */
    override fun dismiss() {
        super.dismiss()
    }


    /**
     * Same as setPositive; the label is applied on the next show().
     */
    fun setPositiveText(msg : String):CommonDialog{
        this.positive = msg
        return this
    }

    fun setNegtiveText(msg : String):CommonDialog{
        this.negtive = msg
        return this
    }

}
