/*
 * Shows one body-composition record as a report screen with the user's height, weight and gender
 * beside it. The fields read the profile and unit preferences once, at construction. initView
 * applies theme and fixed colors, and initInfo wires the taps that show or hide the long-press
 * panel. initView must also register the screen for events before onGetEvent can receive its
 * sticky EventMessage. onGetEvent casts the message's data to BodyCompositionModel, writes each
 * value with its unit, and picks a status text for each metric from fixed thresholds.
 */
package com.dradanor.orunningplus.function.bodyComposition

import com.dradanor.orunningplus.view.them.ThemeTextView
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryDetailsBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SharedPrefUtils
import logging.Logger2
import app.resources.StringResources
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import java.text.DecimalFormat
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen class that renders the report; every view it writes is reached through mBind, so each
 * method here expects the binding to exist when it runs.
 */
class BodyCompositionHistoryReportActivity :
    BaseActivity<ActivityBodyCompositionHistoryDetailsBinding>(), View.OnClickListener {
    /**
     * Starts as the profile weight and is treated as kilograms, since onGetEvent multiplies it by
     * 2.2045856 to get pounds; onGetEvent overwrites it with the converted, rounded display value.
     */
    @JvmField
    var weight: Float = 0f

    /**
     * Profile height, treated as centimetres: onGetEvent divides it by 30.48 per foot and 2.54 per
     * inch.
     */
    @JvmField
    val height: Float

    /**
     * Weight unit index from preferences, default 0; it must be 0, 1 or 2, because it indexes the
     * three-entry list in getWeightUnitLabel.
     */
    @JvmField
    val weightUnit: Int

    /**
     * Height unit index from preferences, default 0; it must be 0 or 1, because it indexes the
     * two-entry suffix list in onGetEvent.
     */
    @JvmField
    val heightUnit: Int

    /**
     * Unit text shown beside the BMI; onGetEvent replaces it to match weightUnit.
     */
    @JvmField
    var bmiUnit = "kg/㎡"

    /**
     * Runs when the activity object is built, so later changes to the profile or these preferences
     * are not seen through these fields while the screen lives.
     */
    init {
        weight = UserDataRepository.getInstance().getWeight()
        height = UserDataRepository.getInstance().getHeight()
        weightUnit = SharedPrefUtils.getInt("CURR_UNIT_WEIGHT", 0)
        heightUnit = SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0)
    }

    /**
     * Maps weightUnit 0, 1 and 2 to the kg string, the lb string and the literal "st"; any other
     * index throws IndexOutOfBoundsException.
     */
    fun getWeightUnitLabel(): String {
        return listOf(
            OSportApplication.getContext().resources.getString(StringResources.kg),
            OSportApplication.getContext().resources.getString(StringResources.lb),
            "st"
        )[weightUnit]
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_body_composition_history_details
    }

    /**
     * Themes the toolbar, text and background, sets the gender text, then applies fixed colors
     * that win over the theme for any view both touch.
     */
    override fun initView() {
        initToolbar(mBind!!.includeToolbar, ResourceUtils.getString(StringResources.body_composition_report), true)
        // Registration lets the sticky subscriber onGetEvent receive the report record; onDestroy
        // undoes it.
        registerEventBus(this)
        // The whole theme block needs a non-null global text color, so it is skipped when
        // themeColor itself is null.
        if (themeColor?.globalTextColor != null) {
            val logMode = Logger2.getAppCustomConfig().isCustomThemeColor()
            // Skipped only when the theme is named "white" and the custom theme color mode is on;
            // any other theme, or custom mode off, recolors the toolbar.
            if (themeColor?.themeName != ("white") || !logMode) {
                val navBackColor = themeColor?.navBackColor
                // A null or empty navBackColor falls back to white; non-empty text goes to
                // Color.parseColor, which throws on text it cannot parse.
                mBind!!.includeToolbar.container.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(
                            navBackColor
                        )
                    ) Color.parseColor(
                        navBackColor
                    ) else Color.WHITE
                )
                // The title color uses the same rule: null or empty gives white, otherwise the
                // parsed navTextColor.
                val navTextColor = themeColor?.navTextColor
                mBind!!.includeToolbar.title.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(
                            navTextColor
                        )
                    ) Color.parseColor(
                        navTextColor
                    ) else Color.WHITE
                )
            }
            // The same global text color goes through UiHelpers.applyBodyTextColor for each value,
            // status, unit and title view in this run of calls.
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.boneMassValue,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.heightValue,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.weightLabel,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.bmiValue,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.bodyFatValue,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.ffmValue,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.muscleValue,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.subcuFatValue,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.bodyWaterValue,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.proteinValue,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.basalMetabolismValue,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.skeletalMuscleValue,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.bmiNormal,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.bodyFatNormal,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.ffmNormal,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.muscleNormal,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.basalMetabolismNormal,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.proteinNormal,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.skeletalMuscleNormal,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.boneMassNormal,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.subcuFatNormal,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.bodyWaterNormal,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.bmiUnit,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.basalMetabolismUnit,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.bodyFatUnit,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.basalLabel,
                this
            )
            // subcuFatTitle is an alias for subcuFatLabel, so the fixed color set later in this
            // method replaces the theme color on that view.
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.subcuFatTitle,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.boneMassTitle,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.bodyWaterTitle,
                this
            )
            UiHelpers.applyBodyTextColor(
                themeColor?.globalTextColor,
                mBind!!.longPressEndText,
                this
            )
            // profileValue is the binding's weightValue view; it gets the parsed global text color
            // directly instead of going through UiHelpers.
            mBind!!.profileValue.setTextColor(
                AppUtils.parseColorOrDefault(
                    themeColor?.globalTextColor
                )
            )
            // Exactly two background colors give a left-to-right gradient; an empty or missing
            // list, one color, or three or more all give a solid background from the first entry
            // alone.
            if (backGroundColorLists != null && backGroundColorLists?.size == 2) {
                val colors = intArrayOf(
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    ),
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.get(
                            1
                        )
                    )
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                mBind!!.rootLayout.setBackground(gradientDrawable)
            } else {
                mBind!!.rootLayout.setBackgroundColor(
                    AppUtils.parseColorOrDefault(
                        backGroundColorLists?.getOrNull(
                            0
                        )
                    )
                )
            }
        }
        // With no theme, navImageColor is null, which is not "", and themeName is not "white", so
        // the back image is tinted white.
        if (themeColor?.navImageColor != "") {
            if (themeColor?.themeName != ("white")) {
                val navImageColor = themeColor?.navImageColor
                mBind!!.includeToolbar.backImage.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(
                            navImageColor
                        )
                    ) Color.parseColor(
                        navImageColor
                    ) else Color.WHITE
                )
            }
        }
        // Gender 0 shows the female string and 1 the male string; any other value throws
        // ArrayIndexOutOfBoundsException.
        val gender = UserDataRepository.getInstance().getGender()
        // The gender text is written into the weightValue view, under its profileValue alias.
        mBind!!.profileValue.setText(
            arrayOf(
                ResourceUtils.getString(StringResources.profile_female),
                ResourceUtils.getString(StringResources.profile_male)
            )
            [gender]
        )

        // These summary views always get the toolbarTabSelected color, whatever the theme.
        mBind!!.basalValue.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind!!.basalUnit.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind!!.bodyFatTopValue.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind!!.bodyFatTopUnit.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind!!.boneMassTopValue.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind!!.bodyWaterTopValue.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
        mBind!!.proteinTitle.setTextColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))

        // Each metric label gets its own fixed color resource; these calls run after the theme
        // calls above.
        mBind!!.bmiLabel.setTextColor(ResourceUtils.getColor(ColorIds.green_heart_color))
        mBind!!.bodyFatLabel.setTextColor(ResourceUtils.getColor(ColorIds.yellow_heart_color))
        mBind!!.ffmLabel.setTextColor(ResourceUtils.getColor(ColorIds.blue_heart_color))
        mBind!!.muscleLabel.setTextColor(ResourceUtils.getColor(ColorIds.colorSportRunInDoor))
        mBind!!.subcuFatLabel.setTextColor(ResourceUtils.getColor(ColorIds.ecg_line_clolor))
        mBind!!.bodyWaterLabel.setTextColor(ResourceUtils.getColor(ColorIds.distance_deep_green))
        mBind!!.skeletalMuscleLabel.setTextColor(ResourceUtils.getColor(ColorIds.dial_design_yellow))
        mBind!!.boneMassLabel.setTextColor(ResourceUtils.getColor(ColorIds.manual_temp))
        mBind!!.proteinLabel.setTextColor(ResourceUtils.getColor(ColorIds.colorSportHiking))
        mBind!!.basalMetabolismLabel.setTextColor(ResourceUtils.getColor(ColorIds.colorSportWalk))
    }

    override fun initData() {
    }


    /**
     * Every view registered here sends its taps to onClick, which toggles the long-press panel.
     */
    override fun initInfo() {
        mBind!!.bmiIcon.setOnClickListener(this)
        mBind!!.bmiLabel.setOnClickListener(this)
        mBind!!.btnScrollView.setOnClickListener(this)
        mBind!!.imgLayout.setOnClickListener(this)
        mBind!!.btnLayout.setOnClickListener(this)
        mBind!!.rootLayout.setOnClickListener(this)
    }

    /**
     * Only the view with id iv_body_composition_bmis shows the panel; a tap on any other
     * registered view hides it. INVISIBLE keeps the panel's space in the layout.
     */
    override fun onClick(v: View) {
        if (v.id == ViewIds.iv_body_composition_bmis) {
            Logger2.log("输出rl_Long_body_composition")
            mBind!!.longPressLayout.setVisibility(View.VISIBLE)
        } else {
            mBind!!.longPressLayout.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Unregisters the sticky subscription that initView set up, so no event is delivered to a
     * destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Sticky, so a record posted before this screen registers is still delivered on registration.
     * POSTING runs the handler on the posting thread, and it writes to views directly, so the post
     * must happen on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Events of any other type are ignored; for this type, data must be a BodyCompositionModel
        // or the cast throws ClassCastException.
        if (event.type == "type_body_composition_date") {
            val bodyCompositionModel = event.data as BodyCompositionModel
            Logger2.log("显示身体成分报表  $bodyCompositionModel")
            // Used only to round leftover inches to whole numbers in the feet-and-inches height.
            val format = DecimalFormat("#0")

            // Raw toString text for the top summary. Bone mass (both views), body water and
            // protein are written again further down with one decimal and a unit, so only the
            // basal and body fat top values keep this raw form.
            mBind!!.basalValue.setText(bodyCompositionModel.basalMetabolicRate.toString() + "")
            mBind!!.bodyFatTopValue.setText(bodyCompositionModel.bodyFatRate.toString() + "")
            mBind!!.boneMassValue.setText(bodyCompositionModel.boneMass.toString() + "")
            mBind!!.proteinTitle.setText(bodyCompositionModel.proteinMass.toString() + "")
            mBind!!.boneMassTopValue.setText(bodyCompositionModel.boneMass.toString() + "")
            mBind!!.bodyWaterTopValue.setText(bodyCompositionModel.bodyWater.toString() + "")
            // Weight unit 1 gives "lbs/㎡", 2 gives "st/㎡", and anything else gives the kg form.
            if (weightUnit == 1) {
                bmiUnit = "lbs/㎡"
            } else if (weightUnit == 2) {
                bmiUnit = "st/㎡"
            } else {
                bmiUnit = "kg/㎡"
            }
            mBind!!.bmiUnit.setText(bmiUnit)
            // Each chain picks the first matching band, so bounds are exclusive at the top. For
            // example, a BMI of 23.9 gets temp_nomal, and exactly 24.0 falls through to
            // user_par_state3.
            if (bodyCompositionModel.bmi < 18.5) {
                mBind!!.bmiNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
            } else if (bodyCompositionModel.bmi < 24) {
                mBind!!.bmiNormal.setText(OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
            } else if (bodyCompositionModel.bmi < 28) {
                mBind!!.bmiNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state3))
            } else {
                mBind!!.bmiNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state4))
            }

            // Gender 0 uses the higher body-fat bands (25, 31, 39); any other value uses 17, 22
            // and 29. A rate of 30 gets temp_nomal for gender 0 but user_par_state4 otherwise.
            val userGender = UserDataRepository.getInstance().getGender()
            if (userGender == 0) { //女


                if (bodyCompositionModel.bodyFatRate < 25) {
                    mBind!!.bodyFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
                } else if (bodyCompositionModel.bodyFatRate < 31) {
                    mBind!!.bodyFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
                } else if (bodyCompositionModel.bodyFatRate < 39) {
                    mBind!!.bodyFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state3))
                } else {
                    mBind!!.bodyFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state4))
                }
            } else {
                if (bodyCompositionModel.bodyFatRate < 17) {
                    mBind!!.bodyFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
                } else if (bodyCompositionModel.bodyFatRate < 22) {
                    mBind!!.bodyFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
                } else if (bodyCompositionModel.bodyFatRate < 29) {
                    mBind!!.bodyFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state3))
                } else {
                    mBind!!.bodyFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state4))
                }
            }

            // Muscle, subcutaneous fat, bone mass, protein, skeletal muscle, body water and FFM
            // have three bands each, and the top band shows the good string rather than
            // user_par_state3.
            if (bodyCompositionModel.muscleRate < 68.1) {
                mBind!!.muscleNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
            } else if (bodyCompositionModel.muscleRate < 84.8) {
                mBind!!.muscleNormal.setText(OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
            } else {
                mBind!!.muscleNormal.setText(OSportApplication.getContext().resources.getString(StringResources.good))
            }
            // Example: a subcutaneous fat of 8.6 is not below 8.6, so it gets temp_nomal; 16.7 and
            // above gets good.
            if (bodyCompositionModel.subcutaneousFat < 8.6) {
                mBind!!.subcuFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
            } else if (bodyCompositionModel.subcutaneousFat < 16.7) {
                mBind!!.subcuFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
            } else {
                mBind!!.subcuFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.good))
            }
            if (bodyCompositionModel.boneMass < 2.9) {
                mBind!!.boneMassNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
            } else if (bodyCompositionModel.boneMass < 3.7) {
                mBind!!.boneMassNormal.setText(OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
            } else {
                mBind!!.boneMassNormal.setText(OSportApplication.getContext().resources.getString(StringResources.good))
            }
            // The status uses proteinProportion, while the protein value shown below is
            // proteinMass in kg.
            if (bodyCompositionModel.proteinProportion < 14.1) {
                mBind!!.proteinNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
            } else if (bodyCompositionModel.proteinProportion < 17.7) {
                mBind!!.proteinNormal.setText(OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
            } else {
                mBind!!.proteinNormal.setText(OSportApplication.getContext().resources.getString(StringResources.good))
            }
            // Basal metabolism has only two bands: below 1619 gives user_par_state1, and
            // everything else gives good.
            if (bodyCompositionModel.basalMetabolicRate < 1619) {
                mBind!!.basalMetabolismNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
            } else {
                mBind!!.basalMetabolismNormal.setText(OSportApplication.getContext().resources.getString(StringResources.good))
            }

            if (bodyCompositionModel.skeletalMuscleRate < 25) {
                mBind!!.skeletalMuscleNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
            } else if (bodyCompositionModel.skeletalMuscleRate < 35) {
                mBind!!.skeletalMuscleNormal.setText(OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
            } else {
                mBind!!.skeletalMuscleNormal.setText(OSportApplication.getContext().resources.getString(StringResources.good))
            }

            if (bodyCompositionModel.bodyWater < 53.4) {
                mBind!!.bodyWaterNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
            } else if (bodyCompositionModel.bodyWater < 66.6) {
                mBind!!.bodyWaterNormal.setText(OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
            } else {
                mBind!!.bodyWaterNormal.setText(OSportApplication.getContext().resources.getString(StringResources.good))
            }



            if (bodyCompositionModel.subcutaneousFat < 8.6) {
                mBind!!.subcuFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
            } else if (bodyCompositionModel.subcutaneousFat < 16.7) {
                mBind!!.subcuFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
            } else {
                mBind!!.subcuFatNormal.setText(OSportApplication.getContext().resources.getString(StringResources.good))
            }


            // FFM uses the same 53.4 and 66.6 bounds as body water, but it is compared as a mass,
            // since its value is shown in kg below.
            if (bodyCompositionModel.ffm < 53.4) {
                mBind!!.ffmNormal.setText(OSportApplication.getContext().resources.getString(StringResources.user_par_state1))
            } else if (bodyCompositionModel.ffm < 66.6) {
                mBind!!.ffmNormal.setText(OSportApplication.getContext().resources.getString(StringResources.temp_nomal))
            } else {
                mBind!!.ffmNormal.setText(OSportApplication.getContext().resources.getString(StringResources.good))
            }


            // Default height text is the plain centimetre number, e.g. 170.0 becomes "170.0", with
            // the cm suffix added later.
            val h = height.toString()
            var heightString = h

            // This reads the preference again, rather than using heightUnit, to decide whether to
            // convert to feet and inches.
            if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 1) {
                // inches left over after the whole feet
                val feet = height % 30.48f / 2.54f

                // Leftover inches just under 10 are written as 10 with no inch mark, e.g. "5'10".
                if (java.lang.Double.valueOf(feet.toDouble()) > 9.9 && feet < 10) {
                    heightString = (height / 30.48f).toInt().toString() + "" + "\'" + "10"
                } else if (java.lang.Double.valueOf(feet.toDouble()) > 11.5) {
                    heightString = ((height / 30.48f).toInt() + 1).toString() + "" + "\'" + "0"
                } else {
                    // Otherwise the inches are rounded by the "#0" format. Example: 170 cm leaves
                    // 17.6 cm, or 6.93 inches, over 5 feet, giving 5'7 followed by an inch mark.
                    val feets = format.format(feet)
                    heightString =
                        (height / 30.48f).toInt().toString() + "\'" + feets.toInt() + "\""
                }
            }

            // Pounds: 70 kg times 2.2045856 is 154.32, rounded to 154.3, then a space and the lb
            // label.
            if (weightUnit == 1) {
                weight = weight * 2.2045856f
                weight = Logger2.formatFloat(weight, "0.0")
                mBind!!.weightLabel.setText("" + weight + " " + getWeightUnitLabel())
            } else if (weightUnit == 2) {
                weight = weight * 2.2045856f
                val totalPound = weight
                // whole stones, with the remaining pounds as the decimal part
                val stPound = totalPound % 14
                // More than 9 leftover pounds need two decimal places (12 pounds over 11 stones is
                // 11.12); 9 or fewer use one (5 pounds over 11 stones is 11.5). The -9 bound
                // covers negative weights.
                if (stPound.toString().toFloat() > 9f || stPound.toString().toFloat() < -9f) {
                    weight =
                        stPound / 100 + (totalPound - totalPound % 14) / 14
                    weight = Logger2.formatFloat(weight, "0.00")
                } else {
                    weight =
                        totalPound % 14 / 10 + (totalPound - stPound) / 14
                    weight = Logger2.formatFloat(weight, "0.0")
                }

                // Whole stones are taken again from the repository weight because the field now
                // holds the stones value. Example: 80 kg is 176.37 pounds, which is 12 whole
                // stones.
                val totalWeight = UserDataRepository.getInstance().getWeight() * 2.2045856f
                val st = ((totalWeight - totalWeight % 14) / 14).toInt()
                // Between 9 and 11 leftover pounds the label is forced to ".10", e.g. 10.2 pounds
                // over 11 stones shows 11.10. Above 13 pounds it moves to the next stone with
                // ".0", e.g. 12.0. Both forms have no space before the label.
                if (stPound.toString().toFloat() > 9f || stPound.toString().toFloat() < -9f) {
                    if (stPound < 11f) {
                        mBind!!.weightLabel.setText(
                            "" + st + "." + "10" + getWeightUnitLabel()
                        )
                    }
                    if (stPound > 13f) {
                        mBind!!.weightLabel.setText(
                            "" + (st + 1) + "." + "0" + getWeightUnitLabel()
                        )
                    }
                }

                // This runs only when none of the special cases above applied.
                if (!((stPound > 9f || stPound < -9f) && (stPound < 11f || stPound > 13f))) {
                    // Example: 75 kg is 165.34 pounds, leaving 11.34 over 11 stones, so neither
                    // special case applies and the label is "11.11 st".
                    mBind!!.weightLabel.setText("" + weight + " " + getWeightUnitLabel())
                }
            } else {
                // Weight unit 0 keeps kilograms, rounded to one decimal, e.g. 70.26 becomes "70.3"
                // followed by the kg label.
                weight = Logger2.formatFloat(weight, "0.0")
                mBind!!.weightLabel.setText("" + weight + " " + getWeightUnitLabel())
            }


            // heightUnit 0 appends the cm string and 1 appends the ftin string, so the suffix
            // follows the value read at construction.
            heightString =
                heightString + listOf(
                    OSportApplication.getContext().resources.getString(StringResources.sport_unit_cm),
                    OSportApplication.getContext().resources.getString(StringResources.ftin)
                )[heightUnit]
            mBind!!.heightValue.setText(heightString)


            // BMI is shown with one decimal and no unit, because its unit sits in the separate
            // bmiUnit view.
            mBind!!.bmiValue.setText(
                ResourceUtils.formatFloat(bodyCompositionModel.bmi)
            )



            // Mass values are the model's kilograms, not converted, so they carry the kg label;
            // rates carry %.
            mBind!!.boneMassTopValue.setText(
                ResourceUtils.formatFloat(bodyCompositionModel.boneMass) + OSportApplication.getContext().resources.getString(StringResources.kg)
            )
            mBind!!.bodyWaterTopValue.setText(
                ResourceUtils.formatFloat(bodyCompositionModel.bodyWater) + "%"
            )
            mBind!!.proteinTitle.setText(
                ResourceUtils.formatFloat(bodyCompositionModel.proteinMass) + OSportApplication.getContext().resources.getString(StringResources.kg)
            )


            mBind!!.boneMassValue.setText(
                ResourceUtils.formatFloat(bodyCompositionModel.boneMass) + OSportApplication.getContext().resources.getString(StringResources.kg)
            )
            // FFM is shown as a mass in kg, while muscle, subcutaneous fat, body water and
            // skeletal muscle below are shown as percentages.
            mBind!!.ffmValue.setText(
                ResourceUtils.formatFloat(bodyCompositionModel.ffm) + OSportApplication.getContext().resources.getString(StringResources.kg)
            )
            mBind!!.muscleValue.setText(
                ResourceUtils.formatFloat(bodyCompositionModel.muscleRate) + "%"
            )
            mBind!!.subcuFatValue.setText(
                ResourceUtils.formatFloat(bodyCompositionModel.subcutaneousFat) + "%"
            )
            mBind!!.bodyWaterValue.setText(
                ResourceUtils.formatFloat(bodyCompositionModel.bodyWater) + "%"
            )
            mBind!!.proteinValue.setText(
                ResourceUtils.formatFloat(bodyCompositionModel.proteinMass) + OSportApplication.getContext().resources.getString(StringResources.kg)
            )
            mBind!!.skeletalMuscleValue.setText(
                ResourceUtils.formatFloat(bodyCompositionModel.skeletalMuscleRate) + "%"
            )
            // Basal metabolism and body fat use plain toString rather than the one-decimal format,
            // and carry no unit here.
            mBind!!.basalMetabolismValue.setText(bodyCompositionModel.basalMetabolicRate.toString() + "")
            mBind!!.bodyFatValue.setText(bodyCompositionModel.bodyFatRate.toString() + "")
        }
    }

}

// The profile values this report reads from the repository.
private fun UserDataRepository.getWeight(): Float = userInfo.weight
/**
 * Height and gender come from the same userInfo as weight, so all three reflect the profile at the
 * moment they are read.
 */
private fun UserDataRepository.getHeight(): Float = userInfo.height
private fun UserDataRepository.getGender(): Int = userInfo.gender

/** A body composition value as text with one decimal. */
private fun ResourceUtils.formatFloat(value: Float): String = Logger2.formatFloat(value, "0.0").toString()

/** The fat-free mass of the record. */
private val BodyCompositionModel.ffm: Float get() = FFM

// The views of the report under the names this screen uses for them.
private val ActivityBodyCompositionHistoryDetailsBinding.subcuFatTitle: ThemeTextView get() = subcuFatLabel
/**
 * Found by id on every access; requireViewById throws if no view with tv_Long_press_end is in the
 * layout.
 */
private val ActivityBodyCompositionHistoryDetailsBinding.longPressEndText: ThemeTextView get() = root.requireViewById(ViewIds.tv_Long_press_end)
/**
 * The gender text set in initView lands in the binding's weightValue view through this alias.
 */
private val ActivityBodyCompositionHistoryDetailsBinding.profileValue: ThemeTextView get() = weightValue
