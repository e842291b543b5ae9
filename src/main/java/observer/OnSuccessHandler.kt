package observer

import event.EventMessage
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus

/** Takes the battery level the FitCloud watch answers and tells the screens (UPDATE_TYPE_BATTERY). */
class OnSuccessHandler : Consumer<Int> {
    override fun accept(level: Int) {
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_BATTERY", level))
    }
}
