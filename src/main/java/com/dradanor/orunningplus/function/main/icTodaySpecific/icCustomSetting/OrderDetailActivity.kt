package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The watch's order details row of the watch settings. Purchases are not offered in this build,
 * so the screen only says that there are no orders.
 */
class OrderDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "No orders"
        })
    }
}
