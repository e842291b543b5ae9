/*
 * Reacts to the date picker on the temperature details screen: it stores the picked date on the
 * activity, then reloads that day through the activity's presenter.
 */
package app.tempdetails;

import com.dradanor.orunningplus.function.details.tempDeatails.TempDetailsActivity;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class TempDetailsDateListener  implements DateSelectView.onDateChageListener {
    public final TempDetailsActivity activity;

    public TempDetailsDateListener(TempDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void OnChage(Date date) {

        // The date is stored first because the presenter call below reads it back from
        // activity.currentDate.
        activity.currentDate=date;

        TempDetailsPresenter mPresenter = activity.mPresenter;
        mPresenter.loadTemperatures(activity.currentDate);

    }
}
