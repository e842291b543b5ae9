package entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the device picker: view type 0 is a family header, 1 a grid of its devices. */
class DeviceSelectItem(private val type: Int, val title: String? = null) : MultiItemEntity {
    override fun getItemType(): Int = type
}
