/*
 * Callbacks for reading sport-mode origin records: a head record, lists of item records, progress
 * and completion. All six methods are abstract, so an implementer must supply each one and cannot
 * be a lambda.
 */
package com.evmero.protocol.listener.data;

import java.util.List;

import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginItemData;
import java.util.ArrayList;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface ISportModelOriginListener extends IListener {

    void onReadOriginComplete();

    void onHeadChangeListListener(SportModelOriginHeadData p0);

    /**
     * An ArrayList argument picks this overload over the List one, because Java chooses the most
     * specific parameter type.
     */
    void onItemChangeListListener(ArrayList<SportModelOriginItemData> p0);

    void onReadOriginProgress(float p0);

    void onItemChangeListListener(List<SportModelOriginItemData> sportModelItemData);

    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);
}
