package com.zaldevel.ble.callback;

import java.util.List;

import com.zaldevel.ble.bean.ExamSettingsBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface ExamModeDetailCallback {
    void onExamDetail(List<ExamSettingsBean> list, int supportMax);
}
