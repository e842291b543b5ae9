package app.db.property

import com.dradanor.db.model.NewWeatherDataModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to NewWeatherDataModel.cityId, an Int field. A receiver of another type throws.
 */
public object NewWeatherDataModelCityIdAccessor : MutablePropertyReference1Impl(NewWeatherDataModel::class.java, "cityId", "getCityId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as NewWeatherDataModel).cityId

    /**
     * A Long id above Int.MAX_VALUE wraps when narrowed, so the stored id would differ from the
     * one passed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NewWeatherDataModel).cityId = (value as Number).toInt()
    }
}
