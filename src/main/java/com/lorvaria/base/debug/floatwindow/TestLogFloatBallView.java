package com.lorvaria.base.debug.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The debug float ball: a small window above the app, with a close control that runs the close listener.
 */
public class TestLogFloatBallView extends FrameLayout {

    private WindowManager windowManager;
    private Runnable onCloseListener;

    public TestLogFloatBallView(Context context) {
        super(context);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> {
            if (onCloseListener != null) {
                onCloseListener.run();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    /** Shows the ball in a window of this window manager, at the size of its layout params. */
    public void setWindowManager(WindowManager windowManager) {
        this.windowManager = windowManager;
        ViewGroup.LayoutParams size = getLayoutParams();
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        windowManager.addView(this, new WindowManager.LayoutParams(size.width, size.height, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
    }

    public void setOnCloseListener(Runnable onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /** Takes the ball off its window. */
    public void remove() {
        windowManager.removeView(this);
    }
}
