package app.callback

import com.dradanor.orunningplus.function.dialNewDesign.ElementVisibilityLambda
import com.dradanor.orunningplus.function.dialNewDesign.DirectionFragment
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.suke.widget.SwitchButton
import logging.Logger2

/**
 * Switch listeners picked by kind. Kind 23 is the element editor's value switch: on shows the
 * selected element's value text (battery percentage, weather temperature), off hides it.
 */
class SwitchCheckedListener(private val target: Any, private val kind: Int) : SwitchButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        when (kind) {
            23 -> {
                val fragment = target as DirectionFragment
                val activity = fragment.activity as? CustomDialActivity ?: return
                ElementVisibilityLambda(activity).invoke(isChecked)
            }
            else -> Logger2.w("switch kind $kind: $isChecked")
        }
    }
}
