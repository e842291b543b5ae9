/*
 * Holds typed references to the views of the body composition history details screen, plus the
 * binding of its included toolbar, as public final fields that screen code reads and writes
 * directly. A subclass finds the views in the inflated layout and passes them to the single
 * constructor. The constructor stores each one once, and nothing here reassigns them. Most metrics
 * come as a group of Label, Normal and Value views, some with a Unit view. A second set of Title
 * and TopValue views repeats body fat, body water, bone mass and protein.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dradanor.orunningplus.view.them.ThemeTextView;

/**
 * It implements none of the rebinding methods ViewDataBinding leaves abstract, so it stays
 * abstract and a subclass supplies them.
 */
public abstract class ActivityBodyCompositionHistoryDetailsBinding extends ViewDataBinding {
   /**
    * Set from slot 27 of the mapped views in the Impl, the view with id iv_body_composition_bmis,
    * not iv_body_composition_bmi in slot 25.
    */
   @NonNull
   public final ImageView bmiIcon;
   @NonNull
   public final ThemeTextView basalLabel;
   @NonNull
   public final ThemeTextView basalUnit;
   @NonNull
   public final ThemeTextView basalValue;
   @NonNull
   public final ThemeTextView basalMetabolismLabel;
   @NonNull
   public final ThemeTextView basalMetabolismNormal;
   @NonNull
   public final ThemeTextView basalMetabolismUnit;
   @NonNull
   public final ThemeTextView basalMetabolismValue;
   @NonNull
   public final ThemeTextView bmiLabel;
   @NonNull
   public final ThemeTextView bmiNormal;
   @NonNull
   public final ThemeTextView bmiValue;
   @NonNull
   public final ThemeTextView bmiUnit;
   /**
    * Filled from slot 20 (rl_body_composition_btn). Together with btnScrollView, imgLayout,
    * rootLayout and longPressLayout, these are the container fields; the rest are text views and
    * the toolbar binding.
    */
   @NonNull
   public final RelativeLayout btnLayout;
   @NonNull
   public final ScrollView btnScrollView;
   /**
    * Per-metric group of Label, Normal and Value. Body fat, BMI, basal and basal metabolism also
    * have a Unit view. Each comes from that metric's row of ids in the Impl, for example
    * bodyFatLabel from slot 33 (tv_body_composition_body_fat).
    */
   @NonNull
   public final ThemeTextView bodyFatLabel;
   @NonNull
   public final ThemeTextView bodyFatNormal;
   @NonNull
   public final ThemeTextView bodyFatUnit;
   @NonNull
   public final ThemeTextView bodyFatValue;
   @NonNull
   public final ThemeTextView bodyWaterLabel;
   @NonNull
   public final ThemeTextView bodyWaterNormal;
   @NonNull
   public final ThemeTextView bodyWaterValue;
   @NonNull
   public final ThemeTextView boneMassLabel;
   @NonNull
   public final ThemeTextView boneMassNormal;
   @NonNull
   public final ThemeTextView boneMassValue;
   public final ThemeTextView bodyFatTitle;
   public final ThemeTextView bodyFatTopUnit;
   public final ThemeTextView bodyFatTopValue;
   public final ThemeTextView bodyWaterTitle;
   public final ThemeTextView bodyWaterTopValue;
   public final ThemeTextView boneMassTitle;
   public final ThemeTextView boneMassTopValue;
   /**
    * The only ConstraintLayout field, taken from slot 21 (rl_Long_body_composition).
    */
   @NonNull
   public final ConstraintLayout longPressLayout;
   @NonNull
   public final RelativeLayout imgLayout;
   /**
    * Slot 0 of the mapped views, the layout root itself; the Impl clears its tag after mapping.
    */
   @NonNull
   public final RelativeLayout rootLayout;
   @NonNull
   public final ThemeTextView ffmLabel;
   @NonNull
   public final ThemeTextView ffmNormal;
   @NonNull
   public final ThemeTextView ffmValue;
   @NonNull
   public final ThemeTextView muscleLabel;
   @NonNull
   public final ThemeTextView muscleNormal;
   @NonNull
   public final ThemeTextView muscleValue;
   @NonNull
   public final ThemeTextView proteinLabel;
   @NonNull
   public final ThemeTextView proteinNormal;
   @NonNull
   public final ThemeTextView proteinValue;
   @NonNull
   public final ThemeTextView skeletalMuscleLabel;
   @NonNull
   public final ThemeTextView skeletalMuscleNormal;
   @NonNull
   public final ThemeTextView skeletalMuscleValue;
   @NonNull
   public final ThemeTextView subcuFatLabel;
   @NonNull
   public final ThemeTextView subcuFatNormal;
   @NonNull
   public final ThemeTextView subcuFatValue;
   @NonNull
   public final ThemeTextView weightValue;
   @NonNull
   public final ThemeTextView weightLabel;
   @NonNull
   public final ThemeTextView heightValue;
   /**
    * A binding, not a view. The Impl forwards invalidation, pending checks, the lifecycle owner
    * and execution to it, so the toolbar is rebound along with the screen.
    */
   @NonNull
   public final ToolbarCommonBinding includeToolbar;
   @NonNull
   public final ThemeTextView proteinTitle;
   @NonNull
   public final ThemeTextView proteinTopValue;
   /**
    * Parameters arrive in a different order from the field declarations, so a caller must match
    * this parameter list exactly. Two views of the same type swapped in the call would still
    * compile and land in the wrong field.
    */
   public ActivityBodyCompositionHistoryDetailsBinding(Object bindingComponent, View root, ToolbarCommonBinding includeToolbar, ImageView bmiIcon, RelativeLayout btnLayout, RelativeLayout imgLayout, RelativeLayout rootLayout, ConstraintLayout longPressLayout, ScrollView btnScrollView, ThemeTextView basalLabel, ThemeTextView basalUnit, ThemeTextView basalValue, ThemeTextView basalMetabolismLabel, ThemeTextView basalMetabolismNormal, ThemeTextView basalMetabolismUnit, ThemeTextView basalMetabolismValue, ThemeTextView bmiLabel, ThemeTextView bmiNormal, ThemeTextView bmiValue, ThemeTextView bmiUnit, ThemeTextView bodyFatLabel, ThemeTextView bodyFatNormal, ThemeTextView bodyFatUnit, ThemeTextView bodyFatValue, ThemeTextView bodyWaterLabel, ThemeTextView bodyWaterNormal, ThemeTextView bodyWaterValue, ThemeTextView boneMassLabel, ThemeTextView boneMassNormal, ThemeTextView boneMassValue, ThemeTextView ffmLabel, ThemeTextView ffmNormal, ThemeTextView ffmValue, ThemeTextView muscleLabel, ThemeTextView muscleNormal, ThemeTextView muscleValue, ThemeTextView proteinLabel, ThemeTextView proteinNormal, ThemeTextView proteinValue, ThemeTextView skeletalMuscleLabel, ThemeTextView skeletalMuscleNormal, ThemeTextView skeletalMuscleValue, ThemeTextView subcuFatLabel, ThemeTextView subcuFatNormal, ThemeTextView subcuFatValue, ThemeTextView bodyFatTitle, ThemeTextView bodyFatTopUnit, ThemeTextView bodyFatTopValue, ThemeTextView bodyWaterTitle, ThemeTextView bodyWaterTopValue, ThemeTextView boneMassTitle, ThemeTextView boneMassTopValue, ThemeTextView heightValue, ThemeTextView proteinTitle, ThemeTextView proteinTopValue, ThemeTextView weightLabel, ThemeTextView weightValue) {
      // The 1 is the count of observed local fields. The Impl uses local field id 0, the only one,
      // for the included toolbar.
      super(bindingComponent, root, 1);
      this.includeToolbar = includeToolbar;
      this.bmiIcon = bmiIcon;
      this.btnLayout = btnLayout;
      this.imgLayout = imgLayout;
      this.rootLayout = rootLayout;
      this.longPressLayout = longPressLayout;
      this.btnScrollView = btnScrollView;
      this.basalLabel = basalLabel;
      this.basalUnit = basalUnit;
      this.basalValue = basalValue;
      this.basalMetabolismLabel = basalMetabolismLabel;
      this.basalMetabolismNormal = basalMetabolismNormal;
      this.basalMetabolismUnit = basalMetabolismUnit;
      this.basalMetabolismValue = basalMetabolismValue;
      this.bmiLabel = bmiLabel;
      this.bmiNormal = bmiNormal;
      this.bmiValue = bmiValue;
      this.bmiUnit = bmiUnit;
      this.bodyFatLabel = bodyFatLabel;
      this.bodyFatNormal = bodyFatNormal;
      this.bodyFatUnit = bodyFatUnit;
      this.bodyFatValue = bodyFatValue;
      this.bodyWaterLabel = bodyWaterLabel;
      this.bodyWaterNormal = bodyWaterNormal;
      this.bodyWaterValue = bodyWaterValue;
      this.boneMassLabel = boneMassLabel;
      this.boneMassNormal = boneMassNormal;
      this.boneMassValue = boneMassValue;
      this.ffmLabel = ffmLabel;
      this.ffmNormal = ffmNormal;
      this.ffmValue = ffmValue;
      this.muscleLabel = muscleLabel;
      this.muscleNormal = muscleNormal;
      this.muscleValue = muscleValue;
      this.proteinLabel = proteinLabel;
      this.proteinNormal = proteinNormal;
      this.proteinValue = proteinValue;
      this.skeletalMuscleLabel = skeletalMuscleLabel;
      this.skeletalMuscleNormal = skeletalMuscleNormal;
      this.skeletalMuscleValue = skeletalMuscleValue;
      this.subcuFatLabel = subcuFatLabel;
      this.subcuFatNormal = subcuFatNormal;
      this.subcuFatValue = subcuFatValue;
      this.bodyFatTitle = bodyFatTitle;
      this.bodyFatTopUnit = bodyFatTopUnit;
      this.bodyFatTopValue = bodyFatTopValue;
      this.bodyWaterTitle = bodyWaterTitle;
      this.bodyWaterTopValue = bodyWaterTopValue;
      this.boneMassTitle = boneMassTitle;
      this.boneMassTopValue = boneMassTopValue;
      this.heightValue = heightValue;
      this.proteinTitle = proteinTitle;
      this.proteinTopValue = proteinTopValue;
      this.weightLabel = weightLabel;
      this.weightValue = weightValue;
   }
}
