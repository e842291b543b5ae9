package app.db.property

import com.dradanor.db.model.SportTriathlonModel

import kotlin.jvm.internal.o_2

import org.mongodb.kbson.BsonObjectId

// 属性引用的 getter/setter 逻辑
object TriathlonIdProperty : o_2(SportTriathlonModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    /**
     * Reads the "_id" BsonObjectId of a SportTriathlonModel; other receiver types throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel)._id
    }

    /**
     * The value must be a non-null BsonObjectId, otherwise ClassCastException or
     * NullPointerException is thrown.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel)._id = value as BsonObjectId
    }

}
