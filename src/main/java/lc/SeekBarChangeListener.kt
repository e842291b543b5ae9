package lc

import android.widget.SeekBar
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity

/**
 * The seek bars of the settings screens; [kind] picks the screen. Kind 2 is the brightness bar of
 * DeviceDisplayActivity: the value is stored and sent to the watch when the finger is lifted.
 */
class SeekBarChangeListener(private val target: Any, private val kind: Int) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (kind) {
            2 -> {
                val activity = target as DeviceDisplayActivity
                val progress = seekBar?.progress ?: return
                activity.displayConfig?.brightness = progress
                activity.sendDisplayConfig()
            }
        }
    }
}
