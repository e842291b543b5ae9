/*
 * Binds the route punctuation search screen: a root relative layout plus 21 more views found by
 * id, with no variables and no observed fields. The static idToIndex table tells mapBindings which
 * of the 27 array slots each view id lands in, and the private constructor casts those slots to
 * the types the base class expects. A single dirty flag is the whole state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.dradanor.orunningplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.view.them.ThemeTextView;

public class ActivityRoutePunctuationSearchBindingImpl extends ActivityRoutePunctuationSearchBinding  {

    /**
     * Begins at -1 so the binding reads as pending before construction finishes; invalidateAll
     * then sets it to 0x1.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray idToIndex;
    static {
        // Twenty-six ids fill slots 1 to 26, leaving slot 0 for the root layout.
        idToIndex = new SparseIntArray();
        idToIndex.put(ViewIds.cv_icon_ditu_automatic_planning_route,1);
        idToIndex.put(ViewIds.ll_automatic_pianning_toolbar_common,2);
        idToIndex.put(ViewIds.iv_back_automatic_pianning_toolbar_common,3);
        idToIndex.put(ViewIds.cv_icon_ditu_automatic_planning_route_qidian,4);
        idToIndex.put(ViewIds.iv_route_qidian,5);
        idToIndex.put(ViewIds.sv_city_automatic_pianning_toolbar_common,6);
        idToIndex.put(ViewIds.iv_route_zhongdian,7);
        idToIndex.put(ViewIds.sv_city_automatic_pianning_zhongdian,8);
        idToIndex.put(ViewIds.iv_route_search,9);
        idToIndex.put(ViewIds.ll_automatic_pianning_convert,10);
        idToIndex.put(ViewIds.iv_back_automatic_pianning_toolba,11);
        idToIndex.put(ViewIds.cv_icon_ditu_automatic_planning_routes,12);
        idToIndex.put(ViewIds.ll_ditu_automatic_planning_routes,13);
        idToIndex.put(ViewIds.tv_map_my_location,14);
        idToIndex.put(ViewIds.tv_map_measurement_back,15);
        idToIndex.put(ViewIds.tv_map_measurement_home,16);
        idToIndex.put(ViewIds.tv_map_measurement_corporation,17);
        idToIndex.put(ViewIds.rl_icon_ditu_automatic_planning_search,18);
        idToIndex.put(ViewIds.rl_icon_ditu_automatic_planning_routes,19);
        idToIndex.put(ViewIds.tv_automatic_planning_routes2,20);
        idToIndex.put(ViewIds.tv_automatic_planning_routes,21);
        idToIndex.put(ViewIds.iv_automatic_planning_routes,22);
        idToIndex.put(ViewIds.rv_icon_ditu_automatic_planning_routes,23);
        idToIndex.put(ViewIds.cv_lanlng_automatic_planning_measurement_bottom,24);
        idToIndex.put(ViewIds.tv_map_measurement_value,25);
        idToIndex.put(ViewIds.rl_favorite_city,26);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of binding at once.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored; the call returns true for any id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change report ever marks this binding dirty.
        return false;
    }
    public ActivityRoutePunctuationSearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 27 is one past the largest index, 26; there is no include table, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null,  idToIndex));
    }
    private ActivityRoutePunctuationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the view type at that slot or construction throws ClassCastException.
        super(bindingComponent, root
            , (CardView) bindings[24]
            , (ImageView) bindings[22]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[26]
            , (RelativeLayout) bindings[19]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[23]
            , (SearchView) bindings[6]
            , (SearchView) bindings[8]
            , (ThemeTextView) bindings[20]
            , (ThemeTextView) bindings[15]
            , (ThemeTextView) bindings[17]
            , (ThemeTextView) bindings[16]
            , (ThemeTextView) bindings[25]
            , (ThemeTextView) bindings[14]
            );
        // Clears the tag that let mapBindings place the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
