/*
 * Drives the stop gesture of a GPS sport session from a long-press progress view. Progress updates
 * show or hide the progress hint, and cancelling hides it. Finishing either reports a session that
 * is too short or ends and saves it. All three callbacks act on the binding and fields of the one
 * GpsSportActivity passed in at construction.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;
import logging.Logger2;

public final class GpsSportLongClickListener implements LongClickProgressView.OnLongClickStateListener {

    public final GpsSportActivity activity;

    public GpsSportLongClickListener(GpsSportActivity gpsSportActivity) {
        this.activity = gpsSportActivity;
    }

    @Override // com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView.OnLongClickStateListener
    public void onCancel() {
        Logger2.debug("运动结束 totalStep  $");
        this.activity.getMBind().includeSportDetail.progressHint.setVisibility(View.GONE);
    }

    @Override // com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView.OnLongClickStateListener
    public void onFinish() {
        GpsSportActivity gpsSportActivity = this.activity;
        try {
            Logger2.debug("运动结束 totalStep  " + gpsSportActivity.totalStep);
            // The session counts as too short only when distance is under 0.1 and fewer than 180
            // seconds have passed; for example, 0.05 after 200 seconds is still saved.
            if (gpsSportActivity.distance < 0.1d && gpsSportActivity.elapsedSeconds < 180) {
                gpsSportActivity.onSportTooShort();
            } else {
                // The ended flag is set before saving, the same order the stop dialog listeners
                // use.
                gpsSportActivity.isSportEnded = true;
                gpsSportActivity.saveSportData();
                RealmUpdateManager.getInstance().update(1);
            }
            // When pauseFlag is false the method returns here and the hint stays visible; an
            // exception instead falls through to the hide step below.
            if (!gpsSportActivity.pauseFlag) {
                Logger2.warn("投屏指令不可用");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            io.reactivex.internal.util.o_2.m("数据保存出错  ", e);
        }
        gpsSportActivity.getMBind().includeSportDetail.progressHint.setVisibility(View.GONE);
    }

    @Override // com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView.OnLongClickStateListener
    public void onProgress(float progress) {
        GpsSportActivity gpsSportActivity = this.activity;
        // Any progress update shows the hint first.
        if (gpsSportActivity.getMBind().includeSportDetail.progressHint.getVisibility() != View.VISIBLE) {
            gpsSportActivity.getMBind().includeSportDetail.progressHint.setVisibility(View.VISIBLE);
        }
        // Progress 0 undoes the show above, so the hint ends up hidden.
        if (progress == 0.0f) {
            gpsSportActivity.getMBind().includeSportDetail.progressHint.setVisibility(View.GONE);
        }
    }
}
