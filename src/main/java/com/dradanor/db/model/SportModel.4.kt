package com.dradanor.db.model

import persistence.RealmModelBase

/**
 * Realm-persisted record of one sport session. Most fields printed by toString are not declared
 * here, so they come from RealmModelBase. It is open, since Realm needs to subclass model classes.
 */
open class SportModel : RealmModelBase {
    var calories: Float = 0f

    var deviceType: Int = 0

    var distance: Float = 0f

    /**
     * Defaults to 0 like the other numeric fields, so an unset value cannot be told apart from a
     * real zero.
     */
    var distanceOneLap: Int = 0

    var dropAltitude: Int = 0

    override fun toString(): String {
        // Every field goes into the string in one fixed order. A field added to the model shows up
        // only if it is added here too. String fields are quoted, so an empty value prints as ''
        // and stays visible. Array fields print whatever their own toString returns.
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
