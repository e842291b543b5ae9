/*
 * Callbacks for contact operations, contact reads, and an Rcsp authentication with start, success
 * and failure.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.enums.EContactOpt;
import java.util.List;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IContactOptListener extends IListener {

    void onContactOptFailed(EContactOpt eContactOpt);

    void onContactOptSuccess(EContactOpt eContactOpt, int i);

    /**
     * The list is a raw type, so implementations must cast its elements.
     */
    void onContactReadSuccess(List list);

    void onContactReadFailed();

    void onContactReadASSameCRC();

    void onRcspAuthSuccess();

    void onRcspAuthStart();

    void onRcspAuthFailed();
}
