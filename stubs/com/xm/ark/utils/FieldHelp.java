/* Stand-in for the ad SDK's (com.xm.ark) reflection helper: reads a declared field of a class from an object. */
package com.xm.ark.utils;

import java.lang.reflect.Field;

public final class FieldHelp {
    private FieldHelp() {
    }

    public static Object getField(Object object, Class<?> cls, String name) throws Throwable {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }
}
