package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@Beta
@FunctionalInterface
public interface FutureCallable<V> {

    AsyncResult<V> call() throws Exception;
}
