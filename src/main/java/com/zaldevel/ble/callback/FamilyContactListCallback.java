package com.zaldevel.ble.callback;

import java.util.List;

import com.zaldevel.ble.bean.FamilyContactListBean;

/** Listener of the ZH watch SDK; CallBackUtils holds the registered one. */
public interface FamilyContactListCallback {
    void onFamilyContactResult(FamilyContactListBean bean);

    void onLostAvatarFamilyContactResult(List<FamilyContactListBean.FamilyContactBean> lost);
}
