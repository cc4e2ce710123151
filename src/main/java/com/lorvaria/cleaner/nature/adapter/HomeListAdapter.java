/*
 * Base adapter for the home screen's lists. It holds a list of items, builds each row as a
 * FrameLayout with one padded TextView, and asks the subclass for each row's text. Two listeners
 * share one interface. The item listener hears taps on the whole row. The child listener hears
 * taps on the text and is set only on rows bound while it exists.
 */
package com.lorvaria.cleaner.nature.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's lists: one line of text per item, a tap on the line (item click) or on its text (child click).
 */
public abstract class HomeListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(HomeListAdapter<?> adapter, View view, int position);
    }

    private List<T> data;
    private OnItemClickListener itemClickListener;
    private OnItemClickListener itemChildClickListener;

    HomeListAdapter(List<T> data) {
        // A null list becomes an empty one, so getItemCount and binding never meet null.
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Subclasses turn an item into its row text. The row's TextView is passed so its context can
     * resolve resources.
     */
    abstract CharSequence text(TextView view, T item);

    public List<T> getData() {
        return data;
    }

    /**
     * Keeps the caller's list itself and rebinds every row. A null list is treated as empty.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemClickListener listener) {
        itemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder depends on this shape, a container whose child 0 is the TextView.
        FrameLayout line = new FrameLayout(parent.getContext());
        line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(parent.getContext());
        // Converts 12 dp to pixels and truncates. For example, a density of 2.0 gives 24 px on
        // each side.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        line.addView(text);
        return new RecyclerView.ViewHolder(line) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) ((ViewGroup) holder.itemView).getChildAt(0);
        text.setText(text(text, data.get(position)));
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read at click time, so it follows later moves. It can be
                // NO_POSITION (-1) if the row was removed.
                itemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        // Decided at bind time. Rows bound before setOnItemChildClickListener get no text listener
        // until they are bound again.
        if (itemChildClickListener != null) {
            text.setOnClickListener(v -> itemChildClickListener.onItemClick(this, v, holder.getAdapterPosition()));
        }
    }
}
