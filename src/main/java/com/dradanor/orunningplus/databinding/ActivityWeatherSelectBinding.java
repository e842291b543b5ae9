/*
 * Declares the typed view fields for a layout with an included toolbar, a container, a list and a
 * search box. The constructor assigns them once and they are never reassigned.
 */
package com.dradanor.orunningplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class ActivityWeatherSelectBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView weatherRecycler;
    @NonNull
    public final android.widget.SearchView citySearch;

    public ActivityWeatherSelectBinding(@Nullable Object bindingComponent, @Nullable View root
        , com.dradanor.orunningplus.databinding.ToolbarCommonBinding includeToolbar
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView weatherRecycler
        , android.widget.SearchView citySearch
        ) {
        // The 1 is the number of observable field slots, which is the single slot 0 the
        // implementing class handles for the toolbar.
        super(bindingComponent, root, 1);
        this.includeToolbar = includeToolbar;
        this.container = container;
        this.weatherRecycler = weatherRecycler;
        this.citySearch = citySearch;
    }
}
