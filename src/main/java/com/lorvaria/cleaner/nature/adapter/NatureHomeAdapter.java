/*
 * Gives each category row its title by resolving the ItemBean's string resource id through the row
 * TextView's context.
 */
package com.lorvaria.cleaner.nature.adapter;

import android.widget.TextView;

import com.lorvaria.cleaner.nature.bean.ItemBean;

import java.util.List;

/**
 * The file categories of the home screen.
 */
public class NatureHomeAdapter extends HomeListAdapter<ItemBean> {

    public NatureHomeAdapter(List<ItemBean> data) {
        super(data);
    }

    @Override
    CharSequence text(TextView view, ItemBean item) {
        return view.getContext().getString(item.getTitle());
    }
}
