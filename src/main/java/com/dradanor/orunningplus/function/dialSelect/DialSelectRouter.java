/*
 * Presenter operations that the dial selection screens call. The list listeners pass the chosen
 * dial id to deleteDial, and the network and record checks each take a callback that accepts an
 * Integer.
 */
package com.dradanor.orunningplus.function.dialSelect;

import com.dradanor.orunningplus.bean.DialBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DialSelectRouter {
    void deleteDial(long dialId);

    ItemDialSelect matchDialPrefabs(List<ItemDialSelect> dialLists);

    void requestFixedDialIfOnline();

    ArrayList<ItemDialSelect> getDialList();

    void requestNetDials(Function1<Integer, Unit> function);

    void checkClockDialRecord(Function1<Integer, Unit> function);

    void saveDialData(List<DialBean.DataBean> dialBeans);
}
