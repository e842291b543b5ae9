/*
 * Posts a sticky event carrying a new, empty body-composition record, then builds the report
 * screen. It checks that the weight label shows the weight from UserDataRepository followed by the
 * kg string.
 */
package com.dradanor.orunningplus.function.bodyComposition;

import static org.junit.Assert.assertEquals;

import com.dradanor.db.model.BodyCompositionModel;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryDetailsBinding;
import com.dradanor.orunningplus.manager.UserDataRepository;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The report of a body-composition record, opened as the manual measurement opens it (the record as a sticky event). */
@RunWith(RobolectricTestRunner.class)
public class BodyCompositionHistoryReportActivityTest {

  @Test
  public void reportShowsTheUsersWeight() {
    // The event must be sticky and posted before buildActivity, because a plain EventBus post
    // reaches only subscribers that are already registered.
    EventBus.getDefault().postSticky(new EventMessage("type_body_composition_date", new BodyCompositionModel()));
    BodyCompositionHistoryReportActivity a = Robolectric.buildActivity(BodyCompositionHistoryReportActivity.class).setup().get();
    ActivityBodyCompositionHistoryDetailsBinding b = a.getMBind();
    // The expected text joins the float's default string, a space and the unit, e.g. 70.0f gives
    // "70.0 kg".
    float kg = UserDataRepository.getInstance().getWeight();
    assertEquals(kg + " " + a.getString(R.string.kg), b.weightLabel.getText().toString());
  }
}
