/*
 * Forwards each get and set of the BsonObjectId in SportAltitudeModel._id to the property
 * reference, through a singleton object.
 */
package app.db.property

import com.dradanor.db.model.SportAltitudeModel
import kotlin.reflect.KMutableProperty1
import org.mongodb.kbson.BsonObjectId

object SportAltitudeIdProperty :
    KMutableProperty1<SportAltitudeModel, BsonObjectId>
    by SportAltitudeModel::_id
