/*
 * Every row is built at once and onCreateViewHolder always gets viewType 0, whereas AndroidX
 * creates only visible rows and reuses holders.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for AndroidX RecyclerView, which is not served as a jar. It creates and binds one row
 * view per item through the adapter, with no recycling, and lays them out as a vertical list or as
 * a grid of the layout manager's span count. notifyDataSetChanged binds every row again.
 */
public class RecyclerView extends LinearLayout {

    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        bindRows();
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bindRows();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void bindRows() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        Adapter rows = adapter;
        int span = layoutManager.spanCount;
        LinearLayout line = null;
        for (int position = 0; position < rows.getItemCount(); position++) {
            ViewGroup parent = this;
            if (span > 1) {
                if (position % span == 0) {
                    line = new LinearLayout(getContext());
                    line.setWeightSum(span);
                    addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                parent = line;
            }
            ViewHolder holder = rows.onCreateViewHolder(parent, 0);
            holder.position = position;
            rows.onBindViewHolder(holder, position);
            if (span > 1) {
                line.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            } else {
                addView(holder.itemView);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        /**
         * Rebuilds every row view from scratch rather than rebinding existing holders.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bindRows();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {

        final int spanCount;

        LayoutManager(int spanCount) {
            this.spanCount = spanCount;
        }
    }
}
