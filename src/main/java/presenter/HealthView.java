package presenter;

import com.dradanor.db.model.ECGModel;

import java.util.List;

import mvp.MvpView;

/**
 * The ECG page (health tab) as its presenter sees it.
 */
public interface HealthView extends MvpView {
    void showAlert(String message, boolean isCancelable, int color, boolean showCancel);

    /** The ECG records of the selected day. */
    void onEcgEcgDetailDataLoaded(List<ECGModel> list);
}
