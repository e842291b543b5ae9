// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served; the served 3.0.14 has another API): the item view
// holder with its view shortcuts (setText, setTextColor, setVisible, ...) and child click registration.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

/**
 * Holds an item view, caches the child views found by id (a missing id is cached as null), and
 * routes clicks on child views registered with addOnClickListener to the adapter's child click
 * listener, using the binding position and skipping NO_POSITION.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() { return itemView; }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** Shown or INVISIBLE (keeps its space). */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** GONE or shown. */
    public BaseViewHolder setGone(int viewId, boolean gone) {
        getView(viewId).setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    /** A click on any of these child views goes to the adapter's OnItemChildClickListener. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
            View view = getView(id);
            if (view == null) continue;
            if (!view.isClickable()) view.setClickable(true);
            view.setOnClickListener(v -> {
                if (adapter == null || adapter.getOnItemChildClickListener() == null) return;
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                adapter.getOnItemChildClickListener().onItemChildClick((BaseQuickAdapter) adapter, v, position);
            });
        }
        return this;
    }

    public LinkedHashSet<Integer> getChildClickViewIds() { return childClickViewIds; }

    // The short names the app's adapters call (the library's minified members): a addOnClickListener
    // (returns the view), b getView, c setBackgroundColor, d shown or GONE, e setImageResource,
    // f/g setText, h setTextColor, i shown or INVISIBLE.
    public View a(int viewId) { addOnClickListener(viewId); return getView(viewId); }

    public <T extends View> T b(int viewId) { return getView(viewId); }

    public BaseViewHolder c(int viewId, int color) { return setBackgroundColor(viewId, color); }

    public BaseViewHolder d(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder e(int viewId, int imageResId) { return setImageResource(viewId, imageResId); }

    public BaseViewHolder f(int viewId, int strId) { return setText(viewId, strId); }

    public BaseViewHolder g(int viewId, CharSequence value) { return setText(viewId, value); }

    public BaseViewHolder h(int viewId, int textColor) { return setTextColor(viewId, textColor); }

    public BaseViewHolder i(int viewId, boolean visible) { return setVisible(viewId, visible); }
}
