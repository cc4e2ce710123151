/*
 * Collects stateless helpers for lists, int ranges, views and contexts. findActivity returns the
 * Activity behind a Context by unwrapping ContextWrapper base contexts, and when the chain ends or
 * runs deeper than the level argument it returns AppManager's current activity instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public class ViewUtils {
  public static boolean isEmpty(List<?> list){
    if (list == null || list.size() <= 0){
      return true;
    }
    return false;
  }

  /**
   * 将 x 限定在闭区间 [low, up] 内
   *
   * @param x x 参数
   * @param low 下限(包括)
   * @param up 上限(包括)
   * @return low <= x <= up 中的 x
   */
  public static int clamp(int x, int low,int up){
    // When low exceeds up, low wins: clamp(5, 10, 3) gives min(5, 3) = 3, then max(10, 3) = 10.
    return Math.max(low, Math.min(x, up));
  }

  /**
   * 从父容器移除 View
   */
  public static View detachFromParent(View view){
    if(view == null)
      return view;

    ViewParent parent = view.getParent();
    // A view with no parent, or whose parent is not a ViewGroup, is returned untouched.
    if(parent instanceof ViewGroup){
      ((ViewGroup)parent).removeView(view);
    }
    return view;
  }

  /**
   * 查找到 Activity, 向上查找
   */
  public static Activity findActivity(final Context context, final int level) {
    if(context instanceof Activity){
      return (Activity)context;
    }

    int deep = 0;
    Context current = context;
    // Checks the context and at most level + 1 base contexts; with level 0 it looks at the context
    // and its base, then falls back, and a null or non-wrapper context falls back at once.
    while(current instanceof ContextWrapper) {
      if(current instanceof Activity) {
        return (Activity) current;
      }
      if(deep > level) {
        return AppManager.getInstance().getCurrentActivity();
      }
      deep++;
      current = ((ContextWrapper) current).getBaseContext();
    }
    return AppManager.getInstance().getCurrentActivity();
  }

  /**
   * 检测 drawable 是否透明
   */
  public static boolean isTransparent(Drawable drawable){
    // Only a null drawable or a ColorDrawable whose color is exactly Color.TRANSPARENT counts; any
    // other drawable returns false.
    return drawable == null || (drawable instanceof ColorDrawable && ((ColorDrawable)drawable).getColor() == Color.TRANSPARENT);
  }
}
