// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter, not served): a RecyclerView adapter
// over groups, each shown as header row, child rows and (optionally) a footer row. Subclasses override the
// members under the names the callers use:
//   g() group count, e(group) child count, l() footers shown, i()/c()/f() header/child/footer layout,
//   q(holder, group) bind header, o(holder, group, child) bind child, p(holder, group) bind footer,
//   m() hook run after the rows were rebuilt.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = 0x7f0a0001;
    public static final int TYPE_FOOTER = 0x7f0a0002;
    public static final int TYPE_CHILD = 0x7f0a0003;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected final Context mContext;
    private OnChildClickListener onChildClickListener;
    /** Per row: type, group, child. */
    private final List<int[]> rows = new ArrayList<>();
    private boolean dirty = true;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dirty = true;
            }
        });
    }

    public abstract int g();

    public abstract int e(int groupPosition);

    /**
     * Here one flag covers every group, and l() likewise turns footers on or off for all groups at
     * once; in the library, hasHeader and hasFooter take a group position, so each group can
     * differ.
     */
    public boolean hasHeader() { return true; }

    public abstract boolean l();

    public abstract int i();

    public abstract int c();

    public abstract int f();

    public abstract void q(BaseViewHolder holder, int groupPosition);

    public abstract void o(BaseViewHolder holder, int groupPosition, int childPosition);

    public abstract void p(BaseViewHolder holder, int groupPosition);

    public void m() {
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    private void buildRows() {
        if (!dirty) return;
        rows.clear();
        for (int g = 0; g < g(); g++) {
            if (hasHeader()) rows.add(new int[]{TYPE_HEADER, g, -1});
            for (int c = 0; c < e(g); c++) rows.add(new int[]{TYPE_CHILD, g, c});
            if (l()) rows.add(new int[]{TYPE_FOOTER, g, -1});
        }
        dirty = false;
        m();
    }

    @Override
    public int getItemCount() {
        dirty = true;
        buildRows();
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        buildRows();
        return rows.get(position)[0];
    }

    public int getGroupPositionForPosition(int position) {
        buildRows();
        return position >= 0 && position < rows.size() ? rows.get(position)[1] : -1;
    }

    public int getChildPositionForPosition(int position) {
        buildRows();
        return position >= 0 && position < rows.size() ? rows.get(position)[2] : -1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? i() : viewType == TYPE_FOOTER ? f() : c();
        View view = LayoutInflater.from(mContext != null ? mContext : parent.getContext()).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        buildRows();
        int[] row = rows.get(position);
        if (row[0] == TYPE_HEADER) {
            q(holder, row[1]);
        } else if (row[0] == TYPE_FOOTER) {
            p(holder, row[1]);
        } else {
            o(holder, row[1], row[2]);
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (onChildClickListener == null || pos == RecyclerView.NO_POSITION) return;
                int[] r = rows.get(pos);
                onChildClickListener.onChildClick(this, holder, r[1], r[2]);
            });
        }
    }

    /** Rebuilds the rows and redraws all of them. */
    public void notifyDataChanged() {
        dirty = true;
        notifyDataSetChanged();
    }
}
