/*
 * Defines a Realm-persisted record of one sport session, with a generated ObjectId as its primary
 * key and one stored property for each reading or summary value. Most numeric properties start at
 * -1 or 0 and the text properties start empty, so they hold those values until something assigns
 * them. The fatBurningWeight alias and toString are the only logic here, and both just read the
 * stored fields.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId
import org.mongodb.kbson.BsonObjectId

/**
 * Realm stores every property declared with a backing field because the class implements
 * RealmObject, so renaming or retyping a property changes the stored schema.
 */
open class SportModel : RealmObject {
  /**
   * Each new instance gets a fresh BsonObjectId here, so separately constructed objects get
   * different keys unless _id is reassigned.
   */
  @PrimaryKey
  var _id: ObjectId = BsonObjectId()

  /**
   * This is a plain Int that defaults to 0 and is not the primary key, so several records can
   * share the same value.
   */
  var id: Int = 0

  var mac: String = ""
  /**
   * Counters and times start at -1 rather than 0, so a reader cannot treat -1 as a real
   * measurement without checking.
   */
  var model: Int = -1
  var time: Long = -1
  var sportTime: Long = -1
  var step: Int = -1
  var calories: Float = 0F
  var distance: Float = 0F

  var location: String = ""

  var maxHeart: Int = -1
  var avgHeart: Int = -1
  var minHeart: Int = -1
  /**
   * These six properties are nullable yet default to -1, so readers must handle both null and -1.
   */
  var maxFrequency: Int? = -1
  var avgFrequency: Int? = -1
  var minFrequency: Int? = -1
  var maxPace: Int? = -1
  var avgPace: Int? = -1
  var minPace: Int? = -1

  /**
   * Each series is kept as a single String, and its encoding is not fixed by this class.
   */
  var heartArray: String = ""
  var paceArray: String = ""
  var frequencyArray: String = ""
  var altitudeArray: String = ""
  var speedArray: String = ""
  var week: Int = 0
  var deviceType: Int = -1
  var goUpAltitude: Int = -1
  var dropAltitude: Int = -1
  var migrated: Int = 0

  var oneLap: Int = 0
  var distanceOneLap: Int = 0
  var durationPause: Int = 0

  var effectiveExerciseTime: Int = 0
  var sportsExperience: Int = 0
  var averageLapTime: Int = 0
  var averageStepLength: Int = 0
  var averageVerticalSpeed: Int = 0
  var averageSpeed: Int = 0
  var bestSpeed: Int = 0
  var bestPace: Int = 0

  /**
   * The types are inferred as Int from the 0 initialisers.
   */
  var limit = 0
  var anaerobic = 0
  var aerobic = 0
  var fatBurning = 0
  var warmUp = 0

  var aerobicValue = 0
  var anaerobicValue = 0
  var heartRateRecoveryRate = 0

  var averageStrokeRate = 0
  var pullAverage = 0
  var impulseAverage = 0
  var pullTotal = 0
  var recoveryTotal = 0

  /** The device managers' name for fatBurning. */
  var fatBurningWeight: Int
    get() = fatBurning
    set(value) { fatBurning = value }

    /**
     * Concatenates name=value pairs in declaration order, quoting mac, location, altitudeArray and
     * speedArray.
     */
    override fun toString(): String {
        return "SportModel(" +
                "_id=$_id, " +
                "id=$id, " +
                "mac='$mac', " +
                "model=$model, " +
                "time=$time, " +
                "sportTime=$sportTime, " +
                "step=$step, " +
                "calories=$calories, " +
                "distance=$distance, " +
                "location='$location', " +
                "maxHeart=$maxHeart, " +
                "avgHeart=$avgHeart, " +
                "minHeart=$minHeart, " +
                "maxFrequency=$maxFrequency, " +
                "avgFrequency=$avgFrequency, " +
                "minFrequency=$minFrequency, " +
                "maxPace=$maxPace, " +
                "avgPace=$avgPace, " +
                "minPace=$minPace, " +
                "heartArray=$heartArray, " +
                "paceArray=$paceArray, " +
                "frequencyArray=$frequencyArray, " +
                "altitudeArray='$altitudeArray', " +
                "speedArray='$speedArray', " +
                "week=$week, " +
                "deviceType=$deviceType, " +
                "goUpAltitude=$goUpAltitude, " +
                "dropAltitude=$dropAltitude, " +
                "migrated=$migrated, " +
                "oneLap=$oneLap, " +
                "distanceOneLap=$distanceOneLap, " +
                "durationPause=$durationPause, " +
                "effectiveExerciseTime=$effectiveExerciseTime, " +
                "sportsExperience=$sportsExperience, " +
                "averageLapTime=$averageLapTime, " +
                "averageStepLength=$averageStepLength, " +
                "averageVerticalSpeed=$averageVerticalSpeed, " +
                "averageSpeed=$averageSpeed, " +
                "bestSpeed=$bestSpeed, " +
                "bestPace=$bestPace, " +
                "limit=$limit, " +
                "anaerobic=$anaerobic, " +
                "aerobic=$aerobic, " +
                "fatBurning=$fatBurning, " +
                "warmUp=$warmUp, " +
                "aerobicValue=$aerobicValue, " +
                "anaerobicValue=$anaerobicValue, " +
                "heartRateRecoveryRate=$heartRateRecoveryRate, " +
                "averageStrokeRate=$averageStrokeRate" +
                ")"
    }
}
