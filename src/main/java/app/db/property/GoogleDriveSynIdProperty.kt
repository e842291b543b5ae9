/*
 * A singleton that forwards each get and set of the BsonObjectId in GoogleDirveSynModel._id to the
 * property reference.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

object GoogleDriveSynIdProperty :
    KMutableProperty1<GoogleDirveSynModel, BsonObjectId>
    by GoogleDirveSynModel::_id
