/*
 * Loads sport data for a panel view. loadRecords checks two preference flags and then passes the
 * query date, type and the value stored in mac to a SportStatsLoader on an IO coroutine.
 * loadSportItems reads SportModel rows from the database on the calling thread and turns them into
 * the ordered list of sport-type items that the fragment holds. The attached view is the only
 * state the two methods share. loadSportItems writes a result only while a view is attached, and
 * it requires that view to be a SportFragment. detachView clears the view, so a later load leaves
 * the UI untouched.
 */
package com.dradanor.orunningplus.function.main.sport.mvp

import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.today.mvp.TodayPanelView
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SportPushCache

import app.db.DatabaseHolder
import app.resources.StringResources

import logging.Logger2
import mvp.MvpPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashSet
import com.dradanor.orunningplus.utils.SharedPrefUtils

/**
 * Presenter for the sport panel. Both load methods read the current view field rather than
 * capturing it, so calling detachView between calls changes what they can reach.
 */
class SportPresenter : MvpPresenter {
    /**
     * Assigned from outside. It stays null until attached and becomes null again after detachView,
     * and loadSportItems skips building the item list while it is null.
     */
    var view: TodayPanelView? = null
    /**
     * Dropping the reference keeps the presenter from writing items into a fragment that is no
     * longer attached.
     */
    override fun detachView() {
        view = null
    }

    /**
     * Starts an asynchronous stats load for one sport type and date. The method returns at once,
     * and the work happens on the IO dispatcher.
     */
    fun loadRecords(type: Int, checkTime: Date) {
        LogConfig.LINE_SEPARATOR
        Logger2.log("查询运动 date $checkTime  type  $type")
        // This value is the first match key for the stats query, the same way loadSportItems uses
        // it.
        val mac = androidx.health.connect.client.records.b.h()
        // The load runs only if IS_FIRST is true or is_realm_kotlin_sync is true. IS_FIRST
        // defaults to true when the key is absent, so a fresh install proceeds. If IS_FIRST was
        // stored as false and the sync flag is absent, the test is false || false and nothing is
        // loaded.
        if (!(SharedPrefUtils.getBoolean("IS_FIRST", true) || SharedPrefUtils.getBoolean("is_realm_kotlin_sync", false)))
            return
        // The loader gets this presenter, so it can reach the view, along with the launched
        // coroutine's own scope. The scope is created here for this call and is not tied to the
        // view's lifecycle.
        CoroutineScope(Dispatchers.IO).launch { SportStatsLoader(this@SportPresenter, type, mac, checkTime).load(this) }
    }

    /**
     * Builds the list of sport types that have records. An "All" entry always comes first,
     * followed by one entry per record kept after de-duplication. This runs synchronously on the
     * caller's thread, including the database query.
     */
    fun loadSportItems() {
        // Both this method and loadRecords match rows against this value.
        val mac = androidx.health.connect.client.records.b.h()
        // The query matches rows whose mac equals this value or the empty string. find() results
        // are copied into a mutable list in query order.
        val sportModelList =
            DatabaseHolder.db.query(SportModel::class, "mac == $0 OR mac == $1", mac, "").find().toMutableList()
        // Record times already seen. HashSet.add returns false for a time that is already present,
        // and that result drives the de-duplication below.
        val sportModelItems = HashSet<Long>()
        // one entry per distinct time
        val arrayList: ArrayList<SportModel> = arrayListOf<SportModel>().apply {
            // Rows are visited in query order, so the first row for each time is kept and any
            // later row with the same time is dropped. For example, rows at times 100, 100 and 200
            // keep the first 100 and the 200.
            sportModelList.forEach {
                // Only the time is compared. Two rows with different sport models but the same
                // time collapse to whichever came first.
                if (sportModelItems.add(it.time)) {
                    add(it)
                }
            }
        }
        // With no view attached, the query has already run but its result is discarded and
        // sportItems is not updated.
        view?.run {
            // The view must be a SportFragment, because the cast throws ClassCastException for any
            // other TodayPanelView. The fragment supplies the current selection, the sport names
            // and the strings, and it receives the result.
            val activity = this as SportFragment
            // Shifts the selection down by one. selectedSportType 0 becomes -1, which marks the
            // "All" entry. selectedSportType 3 becomes 2, which matches model code 3 in the
            // branches below.
            val selectedSportsCode = activity.selectedSportType - 1
            // A LinkedHashSet keeps insertion order, so "All" stays first and the other entries
            // follow record order. Whether repeated codes collapse depends on SportModelItem
            // equality.
            val list = LinkedHashSet<SportModelItem>().apply {
                // "All" uses code 0 and is selected only when selectedSportType is 0.
                add(
                    SportModelItem(
                        selectedSportsCode == -1, DrawableIds2.sport_type_all,
                        DrawableIds2.sport_type_all_gray, activity.getString(StringResources.sport_type_all), 0
                    )
                )
                // Each kept record adds one entry keyed by its model code. Branch order does not
                // matter, because every case is a distinct constant.
                arrayList.forEach {
                    when (it.model) {
                        // Every case from 1 to 16 tests selectedSportsCode against the code minus
                        // one. This is the same as selectedSportType == code: for code 1,
                        // selectedSportsCode 0 means selectedSportType is 1.
                        1 -> {
                            // A name from the fragment wins. The string resource is used only when
                            // getSportName returns an empty string.
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_walk);
                            }
                            // The arguments are the selected flag, two drawables for the selected
                            // and unselected looks, the display name and the model code, which the
                            // entry carries as its identifier.
                            add(
                                SportModelItem(selectedSportsCode == 0, DrawableIds2.sport_type_walking, DrawableIds2.sport_type_walking_gray, itemName, 1)
                            )
                        }
                        2 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_run);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 1, DrawableIds2.sport_type_running, DrawableIds2.sport_type_running_gray, itemName, 2)
                            )
                        }
                        3 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_runindoor);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 2, DrawableIds2.sport_type_runindoor, DrawableIds2.sport_type_runindoor_gray, itemName, 3)
                            )
                        }
                        4 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_hiking);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 3, DrawableIds2.sport_type_hiking, DrawableIds2.sport_type_hiking_gray, itemName, 4)
                            )
                        }
                        // Code 5 reuses the running drawables and the run string as its fallback,
                        // so it differs from code 2 only in its code and in any name getSportName
                        // returns.
                        5 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_run);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 4, DrawableIds2.sport_type_running, DrawableIds2.sport_type_running_gray, itemName, 5)
                            )
                        }
                        6 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_cycing);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 5, DrawableIds2.sport_type_cycling, DrawableIds2.sport_type_cycling_gray, itemName, 6)
                            )
                        }
                        7 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_swim);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 6, DrawableIds2.sport_type_swimming, DrawableIds2.sport_type_swimming_gray, itemName, 7)
                            )
                        }
                        8 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_badminton);
                            }
                            // From code 8 onward, the second drawable comes from a variant
                            // resource named with a trailing 2 rather than the gray variant.
                            add(
                                SportModelItem(selectedSportsCode == 7, DrawableIds2.sport_type_badminton, DrawableIds2.sport_type_badminton2, itemName, 8)
                            )
                        }
                        9 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_baseball);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 8, DrawableIds2.sport_type_baseball, DrawableIds2.sport_type_baseball2, itemName, 9)
                            )
                        }
                        10 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_basketball);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 9, DrawableIds2.sport_type_basketball, DrawableIds2.sport_type_basketball2, itemName, 10)
                            )
                        }
                        11 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_football);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 10, DrawableIds2.sport_type_football, DrawableIds2.sport_type_football2, itemName, 11)
                            )
                        }
                        12 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_skipping);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 11, DrawableIds2.sport_type_skipping, DrawableIds2.sport_type_skipping2, itemName, 12)
                            )
                        }
                        13 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_tabletennis);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 12, DrawableIds2.sport_type_tabletennis, DrawableIds2.sport_type_tabletennis2, itemName, 13)
                            )
                        }
                        14 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_volleyball);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 13, DrawableIds2.sport_type_volleyball, DrawableIds2.sport_type_volleyball2, itemName, 14)
                            )
                        }
                        15 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_yoga);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 14, DrawableIds2.sport_type_yoga, DrawableIds2.sport_type_yoga2, itemName, 15)
                            )
                        }
                        16 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_tennis);
                            }
                            add(
                                SportModelItem(selectedSportsCode == 15, DrawableIds2.sport_type_tennis, DrawableIds2.sport_type_tennis2, itemName, 16)
                            )
                        }
                        // From code 17 onward, selection compares selectedSportType with the code
                        // directly. This gives the same result as the shifted comparison used for
                        // codes 1 to 16.
                        17 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_rower);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 17, DrawableIds2.sport_type_rower, DrawableIds2.sport_type_rower_unselete, itemName, 17)
                            )
                        }
                        18 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_elliptical);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 18, DrawableIds2.sport_type_elliptical, DrawableIds2.sport_type_elliptical_unselete, itemName, 18)
                            )
                        }
                        19 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_stairClimber);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 19, DrawableIds2.sport_type_stair_climber, DrawableIds2.sport_type_stair_climber_unselete, itemName, 19)
                            )
                        }
                        20 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_workout);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 20, DrawableIds2.sport_type_workout, DrawableIds2.sport_type_workout_unselete, itemName, 20)
                            )
                        }
                        21 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_golf);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 21, DrawableIds2.sport_type_golf, DrawableIds2.sport_type_golf_unselete, itemName, 21)
                            )
                        }
                        22 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_gym);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 22, DrawableIds2.sport_type_gym, DrawableIds2.sport_type_gym_unselete, itemName, 22)
                            )
                        }
                        27 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_spinning);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 27, DrawableIds2.sport_type_spinning, DrawableIds2.sport_type_spinning_unselect, itemName, 27)
                            )
                        }
                        28 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_pilates);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 28, DrawableIds2.sport_type_pilates, DrawableIds2.sport_type_pilates_unselect, itemName, 28)
                            )
                        }
                        29 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_aerobic_exercises);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 29, DrawableIds2.sport_type_aerobic_exercise, DrawableIds2.sport_type_aerobic_exercise_unselect, itemName, 29)
                            )
                        }
                        30 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_boxing);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 30, DrawableIds2.sport_type_boxing, DrawableIds2.sport_type_boxing_unselecte, itemName, 30)
                            )
                        }
                        31 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_skating);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 31, DrawableIds2.sport_type_skating, DrawableIds2.sport_type_skating_unselect, itemName, 31)
                            )
                        }
                        // Code 24 uses the aerobic-exercise drawables with the exercise-bike
                        // fallback string, so its icon matches code 29's.
                        24 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_exercisebike);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 24, DrawableIds2.sport_type_aerobic_exercise, DrawableIds2.sport_type_aerobic_exercise_unselect, itemName, 24)
                            )
                        }
                        25 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_lazycar);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 25, DrawableIds2.sport_type_lazycar, DrawableIds2.sport_type_lazycar_unselecte, itemName, 25)
                            )
                        }
                        26 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_rugby);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 26, DrawableIds2.sport_type_rugby, DrawableIds2.sport_type_rugby_unselecte, itemName, 26)
                            )
                        }
                        // Together the cases cover every model code from 1 to 31. Any other value,
                        // including 0 or a negative number, falls to the else branch.
                        23 -> {
                            var itemName = activity.getSportName(it.model)
                            if (itemName.isEmpty()) {
                                itemName = activity.getString(StringResources.sport_type_cricket);
                            }
                            add(
                                SportModelItem(activity.selectedSportType == 23, DrawableIds2.sport_type_cricket, DrawableIds2.sport_type_cricket_unselect, itemName, 23)
                            )
                        }
                        else -> {
                            // Stays empty unless the push cache has a name for this type, so such
                            // an entry may show no text.
                            var itemName = ""
                            // The converted code, not the raw model, is used both as the cache key
                            // and as the entry's code and selection value.
                            val type = AppUtils.convertSportTypeCode(it.model)
                            // The cache may be null, in which case the run block is skipped and
                            // the name stays empty.
                            SportPushCache.pushCache?.run {
                                // Keys are looked up as the decimal string of the converted code.
                                // For example, a converted code of 105 is looked up as "105".
                                if (containsKey(type.toString())) {
                                    LogConfig.LINE_SEPARATOR
                                    Logger2.log("SportFragment 顶部item 运动类型名：" + get(type.toString()))
                                    // A null value for a present key also yields an empty name,
                                    // and any non-null value is turned into text with toString.
                                    itemName = get(type.toString())?.toString() ?: ""
                                }
                            }
                            // These entries reuse the generic "All" drawables, pass an empty
                            // string in the extra parameter and set isThird = true, which
                            // separates them from the fixed cases above.
                            add(
                                SportModelItem(activity.selectedSportType == type, DrawableIds2.sport_type_all,
                                    DrawableIds2.sport_type_all_gray, itemName, type, "", isThird = true)
                            )
                        }
                    }
                }
            }
            // The set is copied into a new ArrayList in insertion order, and the whole list
            // replaces the fragment's previous sportItems.
            activity.sportItems = ArrayList(list)
        }
    }
}
