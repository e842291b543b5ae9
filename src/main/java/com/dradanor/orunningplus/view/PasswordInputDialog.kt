/*
 * A dialog for entering a pairing password with a split-digit input field, which sends the result
 * through ConnectionManager. Call setCloseBtnVisibility and the listener setters before the dialog
 * is shown. onCreate inflates the layout and binds the views. The input callbacks keep the latest
 * text in password. Confirm sends that text when it has at least six characters and disconnects
 * otherwise. Cancel sends a fixed default password.
 */
package com.dradanor.orunningplus.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.al.open.SplitEditTextView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.utils.v
import input.OnInputListener

class PasswordInputDialog constructor(context: Context) : AlertDialog(context) {
    /**
     * This is read only in onCreate, so changing it after the dialog is first created has no
     * effect. The default, false, hides the cancel button.
     */
    private var isVisibility: Boolean = false

    //取消监听
    private var onCancelListener: (() -> Unit)? = null
    //确认监听
    private var onConfirmListener: (() -> Unit)? = null

    private var content: String = ""

    private var title: String = ""

    private var confirmText: String = ""

    private lateinit var titleTextView: AppCompatTextView
    private lateinit var cancelButton: AppCompatTextView
    private lateinit var confirmButton: AppCompatTextView
    private lateinit var editText: SplitEditTextView

    /**
     * Holds the latest text from the split field; both input callbacks overwrite it.
     */
    private var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.password_input_dialog_layout)
        cancelButton = findViewById<AppCompatTextView>(R.id.negtive)!!
        confirmButton = findViewById<AppCompatTextView>(R.id.positive)!!
        titleTextView = findViewById<AppCompatTextView>(R.id.dialog_title_tv)!!
        editText = findViewById<SplitEditTextView>(R.id.splitEdit1)!!

        cancelButton.visibility = if (isVisibility) View.VISIBLE else View.GONE

        // A transparent window background leaves only the inflated layout's own drawing visible.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        confirmButton.setOnClickListener() {
            // The caller's listener runs before the password is checked or sent.
            onConfirmListener?.invoke()
            "密码：${"*".repeat(password.length)}".v()
            // Text shorter than six characters, including empty, disconnects instead of sending.
            // For example, "12345" disconnects and "123456" is sent.
            if (password.length < 6) {
                ConnectionManager.getInstance().disConnectBle()
            } else {
                ConnectionManager.getInstance().sendPassword(password);
            }
        }
        cancelButton.setOnClickListener() {

            onCancelListener?.invoke()
            // Cancel sends this fixed string, not the typed text.
            ConnectionManager.getInstance().sendPassword("000000");
        }
        editText.setOnInputListener(object : OnInputListener {
            override fun onInputChanged(text: String?) {
                "应用配对密码框变化：${text?.let { "*".repeat(it.length) }}".v()
                // A null update leaves the previous password in place.
                text?.let {
                    password = it
                }

            }

            override fun onInputFinished(content: String?) {
                "应用配对密码：${content?.let { "*".repeat(it.length) }}".v()
                content?.let {
                    password = it
                }
            }

        })


    }


    fun setCloseBtnVisibility(isVisibility: Boolean) {
        this.isVisibility = isVisibility
    }

    fun setConfirmText(text: String) {
        // confirmButton is assigned in onCreate, so calling this earlier throws
        // UninitializedPropertyAccessException.
        confirmButton.text = text;
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirmListener = listener
    }
}
