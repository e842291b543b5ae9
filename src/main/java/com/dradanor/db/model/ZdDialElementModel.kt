/*
 * Defines a Realm-persisted record for one dial element, tied to a mac and a dialId, holding its
 * position, orientation and text styling.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class ZdDialElementModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var dialId: Long = 0
    var type: Int = 0
    var direction: Int = 0
    var iconDirection: Int = 0
    var inParentX: Int = 0
    var inParentY: Int = 0
    /**
     * Unlike mac, this may hold null, though it starts empty.
     */
    var textContent: String? = ""
    var textColor: Int = 0
    var textSize: Int = 0
    var hideText: Boolean = true

    override fun toString(): String = "ZdDialElementModel(_id=${this._id}, mac='${this.mac}', dialId=${this.dialId}, type=${this.type}, direction=${this.direction}, iconDirection=${this.iconDirection}, inParentX=${this.inParentX}, inParentY=${this.inParentY}, textContent=${this.textContent}, textColor=${this.textColor}, textSize=${this.textSize}, hideText=${this.hideText})"
}
