package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialCustomPointerSerialImgProperty : MutablePropertyReference1Impl(ZdDialCustomModel::class.java, "dialPointerSerialImg", "getDialPointerSerialImg()I", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as ZdDialCustomModel).dialPointerSerialImg
    /**
     * Fractions are truncated and values outside the Int range wrap when toInt() narrows the
     * input.
     */
    public override fun set(receiver: Any?, value: Any?) {
        // The model's setter writes the backing field when unmanaged and goes through Realm otherwise.
        (receiver as ZdDialCustomModel).dialPointerSerialImg = (value as Number).toInt()
    }
}
