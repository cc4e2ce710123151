/*
 * Stand-in for SmartRefreshLayout's classic header/footer base (com.scwang.smartrefresh.layout.internal), not served
 * here: a row with its title, whose text size (sp) setTextSizeTitle sets.
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InternalClassics<T extends InternalClassics<T>> extends LinearLayout {

    protected final TextView title;

    public InternalClassics(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        addView(title);
    }

    @SuppressWarnings("unchecked")
    public T setTextSizeTitle(float size) {
        title.setTextSize(size);
        return (T) this;
    }
}
