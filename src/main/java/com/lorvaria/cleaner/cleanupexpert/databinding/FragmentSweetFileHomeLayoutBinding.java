/*
 * View binding for a home layout whose root is a NestedScrollView. Callers get an instance either
 * by inflating the layout or by binding a view that already exists. Both ways end in bind, and
 * bind's constructor looks up each named child once, so the fields are fixed for the life of the
 * binding. getRoot gives the scroll view that was bound.
 */
package com.lorvaria.cleaner.cleanupexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.base.view.WrapRecyclerview;
import com.lorvaria.cleaner.cleanupexpert.R;

/**
 * The view binding of layout fragment_sweet_file_home_layout, as view binding generates it.
 */
public final class FragmentSweetFileHomeLayoutBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final ConstraintLayout clHomeRecentFiles;
    @NonNull
    public final ImageView ivMine;
    @NonNull
    public final LinearLayout llStore;
    @NonNull
    public final WrapRecyclerview recyclerView;
    @NonNull
    public final WrapRecyclerview rvHomeRecentFiles;
    @NonNull
    public final TextView tvHomeMoreRecentFiles;
    @NonNull
    public final TextView tvMine;

    private FragmentSweetFileHomeLayoutBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
        clHomeRecentFiles = rootView.findViewById(R.id.cl_home_recent_files);
        ivMine = rootView.findViewById(R.id.iv_mine);
        llStore = rootView.findViewById(R.id.ll_store);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        rvHomeRecentFiles = rootView.findViewById(R.id.rv_home_recent_files);
        tvHomeMoreRecentFiles = rootView.findViewById(R.id.tv_home_more_recent_files);
        tvMine = rootView.findViewById(R.id.tv_mine);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSweetFileHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes from the XML are not turned
        // into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSweetFileHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and then adds the root by hand. The parent is still passed so
        // that layout params are built from it. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sweet_file_home_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSweetFileHomeLayoutBinding bind(@NonNull View rootView) {
        // The root must be a NestedScrollView, or the cast throws a ClassCastException.
        return new FragmentSweetFileHomeLayoutBinding((NestedScrollView) rootView);
    }
}
