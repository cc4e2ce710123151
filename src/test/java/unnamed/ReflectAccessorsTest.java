/*
 * Tests ReflectAccessors on a two-level bean. It finds a field's getter and setter by bean naming:
 * an is-prefix for the boolean, get and set for the others. It finds accessors a superclass
 * declares and returns null for a field that has none. It reads every accessor-backed property
 * into a map keyed by field name.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReflectAccessorsTest {

    public static class Base {
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    /**
     * Bean adds a boolean with isVip, an int with get and set, and a long with no accessors, which
     * must not appear in the map readValue returns.
     */
    public static class Bean extends Base {
        private boolean vip;
        private int age;
        private long noAccessors;
        public boolean isVip() { return vip; }
        public void setVip(boolean vip) { this.vip = vip; }
        public int getAge() { return age; }
        public void setAge(int age) { this.age = age; }
    }

    @Test
    public void findsBeanGettersAndSettersAndReadsTheirValues() throws Exception {
        assertEquals("isVip", ReflectAccessors.findFieldGetter(Bean.class, Bean.class.getDeclaredField("vip")).getName());
        assertEquals("setVip", ReflectAccessors.findFieldSetter(Bean.class, Bean.class.getDeclaredField("vip")).getName());
        assertEquals("getAge", ReflectAccessors.findFieldGetter(Bean.class, Bean.class.getDeclaredField("age")).getName());
        // The setter for name is declared on Base, so the search has to walk up from Bean to its
        // superclass.
        assertEquals(Base.class, ReflectAccessors.findFieldSetter(Bean.class, Base.class.getDeclaredField("name")).getDeclaringClass());
        assertNull(ReflectAccessors.findFieldGetter(Bean.class, Bean.class.getDeclaredField("noAccessors")));

        Bean bean = new Bean();
        bean.setVip(true);
        bean.setAge(30);
        bean.setName("ann");
        // Three entries are expected, name from Base included, holding the boxed values true and
        // 30; Map.equals ignores entry order.
        assertEquals(Map.of("vip", true, "age", 30, "name", "ann"), ReflectAccessors.readValue(bean));
    }
}
