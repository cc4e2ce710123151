/*
 * forClass builds at most one ReflectCache per class, because ConcurrentHashMap.computeIfAbsent
 * runs the constructor once per key. The constructor walks the class and its superclasses up to
 * Object. It keeps a getter for each non-static, non-synthetic field for which ReflectAccessors
 * finds one. read then calls those getters on a bean in that discovery order.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A class's bean properties (its own and inherited fields that have a getter), found once per class.
 */
public final class ReflectCache {

    private static final Map<Class<?>, ReflectCache> CACHE = new ConcurrentHashMap<>();

    private final Map<String, Method> getters = new LinkedHashMap<>();

    private ReflectCache(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // The subclass is visited first, so its field wins over a same-named superclass
                // field. The containsKey check also skips a field whose getter lookup already
                // failed only if it was stored, so only found getters block later names.
                if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) || getters.containsKey(field.getName())) {
                    continue;
                }
                // The lookup receives the starting class cls, not c, the class that declares the
                // field.
                Method getter = ReflectAccessors.findFieldGetter(cls, field);
                if (getter != null) {
                    getter.setAccessible(true);
                    getters.put(field.getName(), getter);
                }
            }
        }
    }

    public static ReflectCache forClass(Class<?> cls) {
        return CACHE.computeIfAbsent(cls, ReflectCache::new);
    }

    /** The bean's property values by field name, each read through its getter. */
    public Map<String, Object> read(Object bean) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Method> entry : getters.entrySet()) {
            try {
                values.put(entry.getKey(), entry.getValue().invoke(bean));
            } catch (ReflectiveOperationException e) {
                // An exception thrown inside a getter arrives as InvocationTargetException, a
                // ReflectiveOperationException, so it is rethrown here as well.
                throw new IllegalStateException(e);
            }
        }
        return values;
    }
}
