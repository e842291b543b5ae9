// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served; the served 3.0.14 has another API under these
// names): a RecyclerView adapter over a list, one layout per item, convert() fills each holder; item and child
// clicks, an appear animation and load-more when the last item is shown.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over mData. onCreateViewHolder inflates the layout from getLayoutId and
 * wires item clicks, and onBindViewHolder runs convert, then the appear animation and, at the last
 * item, a posted load-more request. Each data method clears loading, so a later last-item bind can
 * ask again. Unlike the library, the item count and view types cover only the data, with no
 * header, footer, empty or load-more views.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;
    public static final int SLIDEIN_BOTTOM = 0x00000003;
    public static final int SLIDEIN_LEFT = 0x00000004;
    public static final int SLIDEIN_RIGHT = 0x00000005;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    public RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean loadMoreEnable;
    private boolean loading;
    private boolean openAnimationEnable;
    private int animationType = ALPHAIN;
    private int lastAnimatedPosition = -1;
    private boolean firstOnly = true;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        if (layoutResId != 0) this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** Layout for a view type; this adapter has one layout for all items. */
    protected int getLayoutId(int viewType) { return mLayoutResId; }

    protected int getDefItemViewType(int position) { return super.getItemViewType(position); }

    @Override
    public int getItemViewType(int position) { return getDefItemViewType(position); }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(getLayoutId(viewType), parent, false);
        K holder = createBaseViewHolder(view);
        holder.setAdapter(this);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, getItem(position));
        if (openAnimationEnable && (!firstOnly || holder.getLayoutPosition() > lastAnimatedPosition)) {
            lastAnimatedPosition = holder.getLayoutPosition();
            startAnim(holder.itemView);
        }
        if (loadMoreEnable && mRequestLoadMoreListener != null && !loading && position == getItemCount() - 1) {
            loading = true;
            holder.itemView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
        }
    }

    private void startAnim(View view) {
        Animator anim;
        switch (animationType) {
            case SCALEIN:
                // The library's scale-in animates both scaleX and scaleY from 0.5, while this one
                // animates only scaleX.
                anim = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);
                break;
            case SLIDEIN_BOTTOM:
                anim = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f);
                break;
            case SLIDEIN_LEFT:
                anim = ObjectAnimator.ofFloat(view, "translationX", -view.getRootView().getWidth(), 0f);
                break;
            case SLIDEIN_RIGHT:
                anim = ObjectAnimator.ofFloat(view, "translationX", view.getRootView().getWidth(), 0f);
                break;
            default:
                anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        }
        anim.setDuration(300);
        anim.start();
    }

    @Override
    public int getItemCount() { return mData.size(); }

    public List<T> getData() { return mData; }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loading = false;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        loading = false;
        notifyDataSetChanged();
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        notifyItemChanged(index);
    }

    /** This stand-in shows no footer views, so there is none to remove. */
    public void removeAllFooterView() {
    }

    public void addData(T data) {
        mData.add(data);
        loading = false;
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        loading = false;
        notifyItemInserted(position);
    }

    public void addData(Collection<? extends T> data) {
        int start = mData.size();
        mData.addAll(data);
        loading = false;
        notifyItemRangeInserted(start, data.size());
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void openLoadAnimation() {
        openAnimationEnable = true;
    }

    public void openLoadAnimation(int animationType) {
        openAnimationEnable = true;
        this.animationType = animationType;
    }

    /** Whether only the first showing of each item is animated (BRVAH's default is true). */
    public void isFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }

    public final OnItemClickListener getOnItemClickListener() { return onItemClickListener; }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) { onItemChildClickListener = listener; }

    public final OnItemChildClickListener getOnItemChildClickListener() { return onItemChildClickListener; }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        loadMoreEnable = true;
    }

    public void setEnableLoadMore(boolean enable) { loadMoreEnable = enable; }

    public boolean isLoadMoreEnable() { return loadMoreEnable; }

    public boolean isLoading() { return loading; }

    public void loadMoreComplete() { loading = false; }

    public void loadMoreEnd() {
        loading = false;
        loadMoreEnable = false;
    }
}
