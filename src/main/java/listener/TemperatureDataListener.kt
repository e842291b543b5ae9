/*
 * Hands the size of each temperature record list to Logger2.log, ignores the progress callbacks,
 * and posts an UPDATE_TYPE_TEMP EventMessage on the default EventBus once reading completes.
 */
package listener

import com.evmero.protocol.listener.data.ITemptureDataListener
import com.evmero.protocol.model.datas.TemptureData
import event.EventMessage
import logging.Logger2
import org.greenrobot.eventbus.EventBus

/** Receives the body-temperature records read from the Evmero watch and tells the screens they changed. */
class TemperatureDataListener : ITemptureDataListener {
    override fun onTemptureDataListDataChange(list: List<TemptureData>?) {
        // A null list gives the text null here, since list?.size is then null and string
        // concatenation prints it.
        Logger2.log("返回体温数据：" + list?.size)
    }

    override fun onReadOriginProgress(progress: Int) {
    }

    override fun onReadOriginProgress(progress: Float) {
    }

    override fun onReadOriginProgressDetail(day: Int, date: String?, allPackage: Int, currentPackage: Int) {
    }

    override fun onReadOriginComplete() {
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_TEMP"))
    }
}
