package com.dradanor.db.model

import dp.RealmModelBase
import io.realm.kotlin.types.annotations.PrimaryKey
import or.ObjectId
import org.mongodb.kbson.BsonObjectId

/**
 * Realm-persisted record of one sport session; fields keep their initial values until assigned, so
 * -1 (or 0 for the counters) stays in place for anything never set.
 */
open class SportModel : RealmModelBase {
  /**
   * Realm identity is this generated object id; the separate Int id below is not the key, so
   * duplicates of it are not rejected.
   */
  @PrimaryKey
  var _id: ObjectId = BsonObjectId()

  var id: Int = 0

  var mac: String = ""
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
   * Unlike the heart fields these are nullable, so readers must handle both null and the -1
   * default.
   */
  var maxFrequency: Int? = -1
  var avgFrequency: Int? = -1
  var minFrequency: Int? = -1
  var maxPace: Int? = -1
  var avgPace: Int? = -1
  var minPace: Int? = -1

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

  var limit = 0
  var anaerobic = 0
  var aerobic = 0
  var fatBurning = 0
  var warmUp = 0

  var aerobicValue = 0
  var anaerobicValue = 0
  var heartRateRecoveryRate = 0

  var averageStrokeRate = 0
}
