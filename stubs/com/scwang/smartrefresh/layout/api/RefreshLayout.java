/* Stand-in for SmartRefreshLayout's layout type (com.scwang.smartrefresh.layout.api), not served here. */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface RefreshLayout {

    @NonNull
    ViewGroup getLayout();

    /**
     * 打开嵌套滚动功能
     */
    RefreshLayout setEnableNestedScroll(boolean enabled);

    /**
     * 是否启用自动加载更多
     */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);


    /**
     * 设置Header的最大拖动比率
     *
     * @param rate 最大拖动比率
     */
    RefreshLayout setHeaderMaxDragRate(@FloatRange(from = 1, to = 10) float rate);

}
