// Stands in for androidx.lifecycle.component.IActivityLifecycle (no served artifact holds it): the type of the
// per-activity lifecycle proxies ActivityClassRegistry creates by class name.
package androidx.lifecycle.component;

public interface IActivityLifecycle {
}
