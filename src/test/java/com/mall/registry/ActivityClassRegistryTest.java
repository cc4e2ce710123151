/*
 * Checks the static activity registry: the name lookup, isOA on a plain activity, and getProxy.
 * getProxy builds a lifecycle proxy from a class name and answers null, printing a stack trace,
 * when the class cannot be found.
 */
package com.mall.registry;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityClassRegistryTest {

    /**
     * Public and static, so it can be named by its binary name, ActivityClassRegistryTest$Proxy,
     * and built without an outer instance.
     */
    public static class Proxy implements IActivityLifecycle {
    }

    @Test
    public void mapAnswersOnlyItsHiddenNames() {
        // The map's keys and class names are hidden strings: it holds just "" -> "".
        assertEquals("", ActivityClassRegistry.getClassName(""));
        // A framework activity's name is not a key in the map, so the lookup gives null.
        assertNull(ActivityClassRegistry.getClassName(Activity.class.getName()));
        // A plain framework Activity is not reported by isOA.
        assertFalse(ActivityClassRegistry.isOA(Robolectric.buildActivity(Activity.class).get()));
    }

    @Test
    public void getProxyCreatesTheNamedClass() {
        assertTrue(ActivityClassRegistry.getProxy(Proxy.class.getName()) instanceof Proxy);
    }

    @Test
    public void getProxyOfAMissingClassIsNullWithAStackTrace() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // System.err is swapped for a buffer to capture the stack trace getProxy prints. It is
        // restored in finally, so a failed assertion cannot leave it redirected.
        System.setErr(new PrintStream(out, true));
        try {
            assertNull(ActivityClassRegistry.getProxy("com.mall.registry.NoSuchProxy"));
        } finally {
            System.setErr(err);
        }
        assertTrue(out.toString().contains("ClassNotFoundException"));
    }
}
