/*
 * Acts as a pass-through target for the DFU notification. When it is the root of its task, it
 * starts FirmwareUpdateActivity in a new task carrying the same extras. In every case it finishes
 * itself at once.
 */
package com.dradanor.orunningplus.function.firmware.nordicota

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity

class OplayerDfuNotifiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isTaskRoot) {
            val intent = Intent(this, FirmwareUpdateActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(getIntent().extras!!)
            startActivity(intent)
        }
        finish()
    }
}
