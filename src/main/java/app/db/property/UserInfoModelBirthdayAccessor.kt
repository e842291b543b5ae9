package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to UserInfoModel.birthday, a Long per its getter signature.
 */
public object UserInfoModelBirthdayAccessor : MutablePropertyReference1Impl(UserInfoModel::class.java, "birthday", "getBirthday()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as UserInfoModel).birthday

    /**
     * Int inputs widen to Long. A null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).birthday = (value as Number).toLong()
    }
}
