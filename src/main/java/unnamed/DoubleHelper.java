/*
 * Offers static helpers that check a double's exponent, clamp it to non-negative values and
 * extract its significand bits.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;

/**
 * 双精度操作工具
 */
@GwtIncompatible
public final class DoubleHelper {

  // Double.MAX_EXPONENT = 1023 is fixed by the IEEE-754 standard.
  private static final long SIGNIFICAND_MASK = 0x000fffffffffffffL;
  /**
   * Bit 52, the leading 1 that normal doubles store implicitly.
   */
  private static final long IMPLICIT_BIT = 0x0010000000000000L;

  /**
   * 判断是否一个正常值
   */
  public static boolean isNormal(double x) {
    // Ignores sign bit.
    return Math.getExponent(x) <= Double.MAX_EXPONENT;
  }

  /**
   * 获取值 >= 0
   */
  public static double clampToPositive(double x) {
    // NaN is rejected; -0.0 fails x > 0 and so returns 0.0.
    Preconditions.checkArgument(!Double.isNaN(x));
    return x > 0 ? x : 0.0;
  }

  /**
   * 获取尾数位; 非规格化值左移一位, 否则补上隐含位
   */
  public static long getMantissa(double value) {
    // isNormal excludes only infinities and NaN, whose exponent is MAX_EXPONENT + 1; subnormals
    // and zero pass.
    Preconditions.checkArgument(isNormal(value), "not a normal value");
    int exponent = Math.getExponent(value);
    long bits = Double.doubleToRawLongBits(value);
    bits &= SIGNIFICAND_MASK;
    // Subnormals and zero report exponent MIN_EXPONENT - 1 and are shifted left one bit; normal
    // values get the implicit bit, so 1.0 yields 1L << 52.
    return (exponent == Double.MIN_EXPONENT - 1) ? bits << 1 : bits | IMPLICIT_BIT;
  }

}
