package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import app.constants.DefaultSettings
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.maps.model.LatLng
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportPushImageData
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.goal.GoalUiHelper
import com.dradanor.orunningplus.function.main.today.mvp.TodayDataView
import com.dradanor.orunningplus.manager.RecordSaver
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.TimeUtils as DateUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.utils.SportPushCache
import logging.Logger2
import app.resources.StringResources
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Shows one sport record on the today screen. The dateTime, operation and switchSportListener
 * values are kept but not read in showSport.
 */
class TodaySpecificFragment(
    private var dateTime: String,
    private val operation: Int,
    private val switchSportListener: ((Int, String) -> Unit)? = null
) : BaseFragment<FragmentTodaySpecificBinding>(), TodayDataView {

    /**
     * Fixed when the fragment is built. When it is false, showSport hides linearLayout5 for every
     * record that has a distance.
     */
    private val is24Hour = DefaultSettings.defaultRange != 0
    private var sportModel: SportModel? = null
    private var breathEnabled: Boolean = false

    private var bloodPressureCardEnabled: Boolean = false

    private val itemList = ArrayList<Any>()

    /**
     * Never set in this file, so it stays false unless other code changes it. While it is false,
     * the heart-rate row is always hidden.
     */
    private var dataLoaded: Boolean = false

    /**
     * Fills the sport card from model. A null model shows fixed placeholder text and clears
     * sportModel. A non-null model fills distance or calories, duration, heart rate, pace, icons
     * and name, then shows either the GPS trajectory or the images.
     */
    override fun showSport(model: SportModel?) {

        mBind.imageView16.setVisibility(View.VISIBLE)
        mBind.trajectoryView.setVisibility(View.GONE)
        var sportType: Int
        if (model == null) {
            // The empty card reads the unit from the "CURR_UNIT" preference, where 0 means the km
            // unit and any other value means the other unit. The filled card below uses q0_2.B()
            // instead, so the two paths can disagree if those sources differ.
            val distanceUnit = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 0) {
                "/" + ApplicationHolder.context.resources.getString(StringResources.kmdistanceunit)
            } else {
                "/" + ApplicationHolder.context.resources.getString(StringResources.imdistanceunit)
            }
            mBind.cardView12.visibility = View.VISIBLE
            mBind.imageView16.setImageResource(DrawableIds2.sport)
            mBind.imageView14.setImageResource(DrawableIds2.sport_sport)
            mBind.themeTextView64.text = ApplicationHolder.context.resources.getString(StringResources.title_er)
            mBind.themeTextView60.text = "---------- --:--"
            mBind.themeTextView51.text = "0.00"
            mBind.themeTextView52.text = distanceUnit
            mBind.themeTextView56.text = "--:--"
            mBind.themeTextView53.text = "--:--"
            mBind.themeTextView54.text = "--:--"
            mBind.themeTextView55.text = "--:--"
            // Cleared so the rest of the fragment does not keep pointing at a record from an
            // earlier call.
            sportModel = null
        } else {
                mBind.cardView12?.visibility = View.VISIBLE
                // Only assigned here. The branch below is empty, so this list of types does not
                // change what the card shows.
                sportType = model.model
                // These sport types get no extra handling at this point.
                if (sportType == Logger2.sportTypeCycling() ||
                    sportType == Logger2.sportTypeSwim() ||
                    sportType == Logger2.sportTypeBadminton() ||
                    sportType == Logger2.sportTypeBaseball() ||
                    sportType == Logger2.sportTypeBasketball() ||
                    sportType == Logger2.sportTypeFootball() ||
                    sportType == Logger2.sportTypeSkipping() ||
                    sportType == Logger2.sportTypeTableTennis() ||
                    sportType == Logger2.sportTypeVolleyball() ||
                    sportType == Logger2.sportTypeYoga() ||
                    sportType == Logger2.sportTypeGym() ||
                    sportType == Logger2.sportTypeTennis() ||
                    sportType == Logger2.sportTypeRower() ||
                    sportType == Logger2.sportTypeElliptical() ||
                    sportType == Logger2.sportTypeStairClimber() ||
                    sportType == Logger2.sportTypeWorkout() ||
                    sportType == Logger2.sportTypeGolf() ||
                    sportType == Logger2.sportTypeSpinning() ||
                    sportType == Logger2.sportTypePilates() ||
                    sportType == Logger2.sportTypeAerobicExercises() ||
                    sportType == Logger2.sportTypeBoxing() ||
                    sportType == Logger2.sportTypeSkating() ||
                    sportType == Logger2.sportTypeCricket()
                ) {
                }
                // Stored before any view is touched, so sportModel already holds this record even
                // if a later step throws.
                sportModel = model
                // Queried once here and used at the end to choose between the trajectory and the
                // images. The cycling branch runs a second query of its own.
                val gpsList = RecordSaver.queryGpsByIndex(model.id)
                val distanceUnit = if (q0_2.B()) {
                    "/" + ApplicationHolder.context.resources.getString(StringResources.kmdistanceunit)
                } else {
                    "/" + ApplicationHolder.context.resources.getString(StringResources.imdistanceunit)
                }
                if (mBind.themeTextView60 != null) {
                    // model.time is in seconds and Date takes milliseconds, hence the factor of
                    // 1000. For example, 60 becomes 60000 ms. The value goes through toLong()
                    // before the multiply, so large second counts do not overflow Int.
                    mBind.themeTextView60?.text = com.bumptech.glide.c.g(
                        "yyyy-MM-dd HH:mm",
                        Date((model.time.toLong()) * 1000)
                    )
                }
                // A zero or negative distance puts calories into the main value instead, with a
                // "kcal" label, and hides both linearLayout5 and linearLayout12.
                if (model.distance > 0) {
                    mBind.themeTextView51?.text = q0_2.q(model.distance)
                    mBind.themeTextView52?.text = distanceUnit
                    mBind.linearLayout5.visibility = View.VISIBLE
                    mBind.linearLayout12.visibility = View.VISIBLE
                } else {
                    mBind.themeTextView51.text = "" + Logger2.formatNumber(model.calories, "0.00")
                    mBind.themeTextView52.text = "kcal"
                    mBind.linearLayout5.visibility = View.GONE
                    mBind.linearLayout12.visibility = View.GONE
                }
                // Calories always go to themeTextView54, whatever the main value shows.
                GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView54)
                // Runs after the distance check, so linearLayout5 stays hidden when is24Hour is
                // false, even for a record with a distance.
                if (!is24Hour) {
                    mBind.linearLayout5.visibility = View.GONE
                }
                mBind.themeTextView56.text = DateUtils.formatSportTime(model.sportTime)
                // The heart-rate row is hidden when either condition fails. This method never
                // makes it visible again, so once hidden on a reused view it stays hidden.
                if (!dataLoaded || model.avgHeart <= 0) {
                    mBind.linearLayout4.visibility = View.GONE
                } else {
                    mBind.themeTextView53.text = (model.avgHeart).toString()
                }
                // avgPace is nullable. The !! throws NullPointerException on a null pace instead
                // of falling through to the other branches.
                if (model.avgPace!! > 0) {
                    mBind.themeTextView55.text = q0_2.H(model.avgPace!!)
                } else if (model.distance > 0 && model.sportTime > 0) {
                    mBind.themeTextView55.text =
                        q0_2.t(model.distance, model.sportTime)
                } else {
                    mBind.themeTextView55.text = "00\'00\""
                }
                var sportBigIcon: Int
                var sportSmallIcon: Int
                var sportName: String
                // The first matching branch wins. Every branch must assign all three of
                // sportBigIcon, sportSmallIcon and sportName, because they are read after the
                // when.
                when {
                    Logger2.sportTypeWalk() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_walking_big
                        sportSmallIcon = DrawableIds2.sport_walking
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_walk)
                    }

                    Logger2.sportTypeRun() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_running_big
                        sportSmallIcon = DrawableIds2.sport_running
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_run)

                    }
                    Logger2.sportTypeRunIndoor() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_run_indoor_big
                        sportSmallIcon = DrawableIds2.sport_runindoor
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_runindoor)

                    }
                    Logger2.sportTypeHiking() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_hiking_big
                        sportSmallIcon = DrawableIds2.sport_hiking
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_hiking)

                    }
                    // Cross running reuses the running icons and changes only the name.
                    Logger2.sportTypeCrossRun() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_running_big
                        sportSmallIcon = DrawableIds2.sport_running
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_cross_run)

                    }
                    // Cycling is the only non-walking type that checks for GPS points. Without
                    // points it shows calories in place of distance.
                    Logger2.sportTypeCycling() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_cycling_big
                        sportSmallIcon = DrawableIds2.sport_cycling
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_cycing)

                        val s: List<GpsModel> =
                            RecordSaver.queryGpsByIndex(model.id)
                        // An empty GPS list hides both layouts. It overwrites the distance text
                        // and unit set earlier with calories and the upper-case calories unit.
                        if (s.isEmpty()) {
                            mBind.linearLayout12?.visibility = View.GONE
                            mBind.linearLayout5?.visibility = View.GONE
                            if (mBind.themeTextView51 != null) {
                                GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                            }
                            if (mBind.themeTextView52 != null) {
                                mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                    StringResources.caloriesunit
                                )
                                    .uppercase(Locale.ROOT)
                            }
                        } else {
                            mBind.linearLayout12.visibility = View.VISIBLE
                            // Here linearLayout5 is made visible when is24Hour is false. That
                            // reverses the hide applied above, but only for cycling with GPS
                            // points.
                            if (!is24Hour) {
                                mBind.linearLayout5.visibility = View.VISIBLE
                            }
                        }

                    }
                    // From here on, each type without a distance always shows calories as the main
                    // value, with the calories unit upper-cased. Both linearLayout5 and
                    // linearLayout12 are hidden, whatever the distance check above set.
                    Logger2.sportTypeSwim() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_swimming_big
                        sportSmallIcon = DrawableIds2.sport_swimming
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_swim)

                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            // Locale.ROOT keeps the upper-casing the same on every device. A
                            // locale-sensitive uppercase can change letters such as "i" in some
                            // languages.
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE

                        mBind.linearLayout12.visibility = View.GONE
                    }
                    Logger2.sportTypeBadminton() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_badminton
                        sportSmallIcon = DrawableIds2.sport_badminton_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_badminton)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeBaseball() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_baseball
                        sportSmallIcon = DrawableIds2.sport_baseball_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_baseball)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeBasketball() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_basketball
                        sportSmallIcon = DrawableIds2.sport_basketball_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_basketball)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeFootball() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_football
                        sportSmallIcon = DrawableIds2.sport_football_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_football)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51!!)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeSkipping() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_skipping
                        sportSmallIcon = DrawableIds2.sport_skipping_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_skipping)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeTableTennis() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_tabletennis
                        sportSmallIcon = DrawableIds2.sport_tabletennis_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_tabletennis)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeVolleyball() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_volleyball
                        sportSmallIcon = DrawableIds2.sport_volleyball_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_volleyball)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)

                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeYoga() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_yoga
                        sportSmallIcon = DrawableIds2.sport_yoga_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_yoga)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeTennis() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_tennis
                        sportSmallIcon = DrawableIds2.sport_type_tennis
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_tennis)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeRower() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_rower
                        sportSmallIcon = DrawableIds2.sport_rower_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_rower)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeElliptical() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_elliptical
                        sportSmallIcon = DrawableIds2.sport_elliptical_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_elliptical)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeStairClimber() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_stair_climber
                        sportSmallIcon = DrawableIds2.sport_stair_climber_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_stairClimber)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeWorkout() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_workout
                        sportSmallIcon = DrawableIds2.sport_workout_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_workout)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeGolf() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_golf
                        sportSmallIcon = DrawableIds2.sport_golf_small
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_golf)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeGym() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_gym
                        sportSmallIcon = DrawableIds2.sport_type_gym
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_gym)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeSpinning() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_spinning
                        sportSmallIcon = DrawableIds2.sport_type_spinning
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_spinning)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypePilates() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_pilates
                        sportSmallIcon = DrawableIds2.sport_type_pilates
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_pilates)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeAerobicExercises() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_aerobic_exercises
                        sportSmallIcon = DrawableIds2.sport_type_aerobic_exercise
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_aerobic_exercises)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    // Boxing takes the sport_type_aerobic_exercises string as its name. The name
                    // may still be replaced from the push cache at the end.
                    Logger2.sportTypeBoxing() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_boxing
                        sportSmallIcon = DrawableIds2.sport_type_boxing
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_aerobic_exercises)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeSkating() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_skating
                        sportSmallIcon = DrawableIds2.sport_type_skating
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_skating)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeCricket() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_cricket
                        sportSmallIcon = DrawableIds2.sport_type_cricket
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_cricket)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    // Exercise bike reuses the elliptical big icon and the aerobic small icon,
                    // with its own name string.
                    Logger2.sportTypeExerciseBike() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_elliptical
                        sportSmallIcon = DrawableIds2.sport_type_aerobic_exercise
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_exercisebike)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeLazyCar() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_lazycar
                        sportSmallIcon = DrawableIds2.sport_type_lazycar
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_lazycar)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    Logger2.sportTypeRugby() == model.model -> {
                        sportBigIcon = DrawableIds2.sport_history_rugby
                        sportSmallIcon = DrawableIds2.sport_type_rugby
                        sportName = ApplicationHolder.context.resources.getString(StringResources.sport_type_rugby)

                        mBind.linearLayout12.visibility = View.GONE
                        if (mBind.themeTextView51 != null) {
                            GoalUiHelper.showCalories(model, "0.00", mBind.themeTextView51)
                        }
                        if (mBind.themeTextView52 != null) {
                            mBind.themeTextView52!!.text = ApplicationHolder.context.resources.getString(
                                StringResources.caloriesunit
                            ).uppercase(Locale.ROOT)
                        }
                        mBind.linearLayout5.visibility = View.GONE
                    }
                    else -> {
                        // An unknown type is logged with its code. It gets an empty name and
                        // resource id 0 for both icons, which later setImageResource calls receive
                        // as is.
                        androidx.health.connect.client.records.b.t("未知运动  ", model.model)
                        sportName = ""
                        sportBigIcon = 0
                        sportSmallIcon = 0
                    }
                }
                // Sets the icons and name chosen above. These may be replaced later by remote
                // images or by a cached name.
                if (mBind.imageView16 != null) {
                    mBind.imageView16?.setImageResource(sportBigIcon)
                }
                if (mBind.imageView14 != null) {
                    mBind.imageView14?.setImageResource(sportSmallIcon)
                }
                if (mBind.themeTextView64 != null) {
                    mBind.themeTextView64?.text = sportName
                }

                // A different sportType from the Int above. This one is the converted code, and
                // its toString() is the key into both push-cache maps.
                val sportType = AppUtils.convertSportTypeCode(model.model)
                // Without GPS points, the card shows the picture and hides the trajectory. With
                // points it does the reverse. Exactly one of the two views is visible after this
                // block.
                if (gpsList.isEmpty()) {
                    mBind.imageView16.visibility = View.VISIBLE
                    mBind.trajectoryView.visibility = View.GONE
                    // Remote images are requested only when push image data is cached. Otherwise
                    // the local drawables set above remain.
                    val imageData: SportPushImageData? = SportPushCache.pushImageData
                    if (imageData != null) {
                        // The map value is cast to String?, so a missing key gives null. The local
                        // sportBigIcon is still passed to the Glide request.
                        val cardImage = imageData.abstractImages[sportType.toString()] as String?
                        com.bumptech.glide.Glide.with(ApplicationHolder.context)
                            .load(cardImage)
                            .skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).placeholder(sportBigIcon).error(sportBigIcon)
                            .into(mBind.imageView16)

                        // The small icon is looked up in the second map under the same key. It is
                        // loaded into imageView14 the same way.
                        val iconImage = imageData.fruity[sportType.toString()] as String?
                        com.bumptech.glide.Glide.with(ApplicationHolder.context)
                            .load(iconImage)
                            .skipMemoryCache(false).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).placeholder(sportSmallIcon).error(sportSmallIcon)
                            .into(mBind.imageView14)
                    }
                } else {
                    mBind.imageView16.visibility = View.GONE
                    mBind.trajectoryView.visibility = View.VISIBLE
                    // Points are added in the order the query returned them, so the drawn path
                    // follows that order.
                    val locations: MutableList<LatLng> = ArrayList()
                    for (gps in gpsList) {
                        locations.add(LatLng(gps.lat, gps.lon))
                    }
                    mBind.trajectoryView.setLocationList(locations)
                }
                // A cached name for the converted type takes precedence over the local resource
                // name. The key test uses containsKey, so a key mapped to null still wins and
                // writes a null name.
                val pushCache = SportPushCache.pushCache
                if (pushCache != null && pushCache.containsKey(sportType.toString())) {
                    Logger2.log("运动类型名：" + pushCache[sportType.toString()])
                    // This shadows the local sportName only inside this branch. The else branch
                    // writes the local name chosen in the when.
                    val sportName = pushCache[sportType.toString()] as String?
                    if (mBind.themeTextView64 != null) {
                        mBind.themeTextView64?.text = sportName
                    }
                } else {
                    if (mBind.themeTextView64 != null) {
                        mBind.themeTextView64?.text = sportName
                    }
                }
        }
    }

}
