package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * 运动每公里的数据.
 * @property  index    下标.
 * @property  mac      手表mac地址.
 * @property  oneLapStep    运动公里内的步数.
 * @property  oneLapPack    每公里段加速度累加值.
 * @property time  时间戳，每公里末尾.
 * @property consumeTime 用时多少秒.
 */
open class SportOneLapModel : RealmObject {

    /**
     * Each new instance gets a fresh ObjectId as its primary key, so saving the same lap twice
     * creates two rows rather than replacing one.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var index: Int = 0
    var mac: String = ""
    var oneLapStep: Int = 0
    var oneLapPack: Int = 0
    var time: Long = 0L
    var consumeTime: Long = 0L
    var week: Int = 0

    /**
     * Lists every stored field, including mac, so log output identifies the watch.
     */
    override fun toString(): String {
        return "SportOneLapModel(_id=${this._id}" + ", index=${this.index}" + ", mac='${this.mac}'" + ", oneLapStep=${this.oneLapStep}" + ", oneLapPack=${this.oneLapPack}" + ", time=${this.time}" + ", consumeTime=${this.consumeTime}" + ", week=${this.week}" + ")"
    }
}
