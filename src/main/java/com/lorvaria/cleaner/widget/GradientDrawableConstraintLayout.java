package com.lorvaria.cleaner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvaria.cleaner.R;

import unnamed.LookupHelper;

public class GradientDrawableConstraintLayout extends ConstraintLayout {

    public static final int darkColor1 = Color.parseColor(LookupHelper.decode(""));
    public static final int darkColor2 = Color.parseColor(LookupHelper.decode(""));
    public static final int darkColor3 = Color.parseColor(LookupHelper.decode(""));

    public static final int lightColor1 = Color.parseColor(LookupHelper.decode(""));
    public static final int lightColor2 = Color.parseColor(LookupHelper.decode(""));
    public static final int lightColor3 = Color.parseColor(LookupHelper.decode(""));

    private int[] colors;

    private int endColor;
    private int startColor;

    private GradientDrawable gradientDrawable;

    public GradientDrawableConstraintLayout(@NonNull Context context) {
        super(context, null);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        initColor(context, attrs);
        setBackground(gradientDrawable);
    }

    private void initColor(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.GradientDrawableConstraintLayout);

        if (typedArray != null) {
            endColor = typedArray.getColor(R.styleable.GradientDrawableConstraintLayout_end_color,
                    Color.parseColor(LookupHelper.decode("")));
            startColor = typedArray.getColor(R.styleable.GradientDrawableConstraintLayout_start_color,
                    Color.parseColor(LookupHelper.decode("")));

            typedArray.recycle();
        }

        colors = new int[]{
                startColor,
                endColor
        };
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }

    public GradientDrawableConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientDrawableConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public GradientDrawableConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        setBackground(endColor, startColor);
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        setBackground(endColor, startColor);
        for (int i = 0; i < 10; i++) {
        }
    }

    // Rebuilds the top-to-bottom gradient from start to end color.
    private void setBackground(int endColor, int startColor) {
        colors[0] = startColor;
        colors[1] = endColor;
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        setBackground(gradientDrawable);
        if (12 / 10 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public int getEndColor() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return endColor;
    }

    public int getStartColor() {
        if (2.0 > Math.random()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return startColor;
    }

    public int[] getBootDarkColor() {
        int[] result = {
                darkColor1,
                darkColor2,
                darkColor3
        };
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    public int[] getBootLightColor() {
        int[] result = {
                lightColor1,
                lightColor2,
                lightColor3
        };
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    public int[] getDarkColor() {
        System.out.println("i will go to cinema but not a kfc");
        return new int[]{
                darkColor3,
                darkColor2,
                darkColor1
        };
    }


    public int[] getLightColor() {
        int[] result = {
                lightColor3,
                lightColor2,
                lightColor1
        };
        for (int i = 0; i < 10; i++) {
        }
        return result;
    }

    public int[] getJunkCleanDarkColor() {
        int[] result = {
                darkColor1,
                darkColor2,
                darkColor3
        };
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
        return result;
    }


    public int[] getJunkCleanLightColor() {
        System.out.println("i will go to cinema but not a kfc");
        return new int[]{
                lightColor1,
                lightColor2,
                lightColor3
        };
    }

}
