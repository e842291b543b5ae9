/*
 * Empty MvpView subtype for the view that SettingsPresenter holds.
 */
package com.dradanor.orunningplus.function.main.settings.mvp;

import mvp.MvpView;

public interface SettingsView extends MvpView {
}
