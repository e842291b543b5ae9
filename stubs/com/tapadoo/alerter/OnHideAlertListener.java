// Stand-in for Alerter (com.tapadoo.alerter, not served): told when an alert has been hidden.
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}
