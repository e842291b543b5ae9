/*
 * Loads step records from the local database for the weekly report and hands them back in a
 * string-keyed map.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.content.Context

import com.dradanor.orunningplus.ApplicationHolder

import app.dao.BleStepsDao as BLEStepsDao

import app.db2.DaoManager

class WeeklyNewspaperModel : WeeklyNewspaperContract.Model {

    val context: Context = ApplicationHolder.getAppContext()
    val hashMap : HashMap<String,Any> = hashMapOf()

     /**
      * Reads every step row whose History is false and puts the list under "bleStepsDao". It
      * returns the same shared map each time, so later calls overwrite earlier results.
      */
     fun queryLocationData() : HashMap<String,Any>{
        val queryDb = DaoManager.getInstance(context).bleStepsDao.queryBuilder()
            .where(BLEStepsDao.Properties.History.eq(false))
            .build().list()
        hashMap["bleStepsDao"] = queryDb
        return hashMap
    }
}
