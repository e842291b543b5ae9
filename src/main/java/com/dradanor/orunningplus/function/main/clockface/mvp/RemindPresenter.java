/*
 * Loads reminders from DataManager and shows them in an attached RemindFragment. queryRemind logs
 * the raw count and removes repeated entries. It stores a copy of the result on the fragment,
 * switches between the empty layout and the list with its edit button, and refreshes the adapter
 * if it exists. detachView clears the view, after which queryRemind only logs.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp;

import android.view.View;

import com.dradanor.orunningplus.function.main.remind.RemindFragment;
import com.dradanor.orunningplus.function.main.today.mvp.TodayCardView;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.LogConfig;

import mvp.MvpPresenter;
import kotlin.Lazy;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RemindPresenter implements MvpPresenter {
    /**
     * When set, this must be a RemindFragment, since queryRemind casts it without checking.
     */
    public TodayCardView view;

    @Override // base.MvpPresenter
    public final void detachView() {
        this.view = null;
    }

    public final void queryRemind() {
        List queryRemindList = DataManager.queryRemindList();
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        Lazy configHolder = UserDataRepository.lazyInstance;
        // The logged count is the raw query size, taken before repeats are removed.
        StringBuilder message = new StringBuilder("address ");
        message.append(androidx.health.connect.client.records.b.h());
        message.append("   queryRemind  ");
        message.append(queryRemindList.size());
        Logger2.log(message.toString());
        TodayCardView todayCardView = this.view;
        if (todayCardView != null) {
            // The reminders without repeats are what the fragment keeps. reminders gets its own
            // copy again, separate from reminds.
            List reminds = new ArrayList(kotlin.collections.CollectionsKt.toMutableSet((Iterable) queryRemindList));
            // The cast throws ClassCastException if any other TodayCardView is attached.
            RemindFragment remindFragment = (RemindFragment) todayCardView;
            remindFragment.setReminders(new ArrayList(reminds));
            // Emptiness is judged after repeats are removed; for example a query of [a, b, a]
            // gives [a, b], kept in first-seen order because toMutableSet keeps insertion order.
            if (reminds.isEmpty()) {
                // With no reminders the empty layout shows and the list and edit button are
                // hidden; otherwise the reverse.
                remindFragment.getMBind().layout.rootLayout.setVisibility(View.VISIBLE);
                remindFragment.getMBind().rvRemind.setVisibility(View.GONE);
                remindFragment.getMBind().tvEdit.setVisibility(View.GONE);
            } else {
                remindFragment.getMBind().layout.rootLayout.setVisibility(View.GONE);
                remindFragment.getMBind().rvRemind.setVisibility(View.VISIBLE);
                remindFragment.getMBind().tvEdit.setVisibility(View.VISIBLE);
            }
            // The adapter may not exist yet. In that case only reminders is set, and the adapter
            // picks it up later.
            if (remindFragment.remindAdapter == null) {
                return;
            }
            // The adapter gets the fragment's stored list through its getter, not the local
            // reminds.
            remindFragment.remindAdapter.setNewData(remindFragment.getReminders());
        }
    }
}
