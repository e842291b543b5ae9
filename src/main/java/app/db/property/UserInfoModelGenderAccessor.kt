package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to UserInfoModel.gender, stored as an Int. A receiver of another type throws.
 */
public object UserInfoModelGenderAccessor : MutablePropertyReference1Impl(UserInfoModel::class.java, "gender", "getGender()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserInfoModel).gender

    /**
     * Any Number is accepted. A Long outside the Int range silently wraps during narrowing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).gender = (value as Number).toInt()
    }
}
