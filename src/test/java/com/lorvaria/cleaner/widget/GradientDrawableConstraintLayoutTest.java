/*
 * Checks that constructing the gradient layout fails during class initialisation, because one of
 * its static colour constants cannot be parsed.
 */
package com.lorvaria.cleaner.widget;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GradientDrawableConstraintLayoutTest {

    @Test
    public void hiddenColourConstantsStopTheClassFromLoading() {
        // darkColor1 = Color.parseColor(LookupHelper.decode("")): the hidden colour string is "" here.
        try {
            // Static initialiser failures surface as ExceptionInInitializerError. fail() throws an
            // AssertionError, which this catch does not take, so a construction that succeeds
            // still fails the test.
            new GradientDrawableConstraintLayout(RuntimeEnvironment.getApplication());
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause() instanceof StringIndexOutOfBoundsException);
        }
    }
}
