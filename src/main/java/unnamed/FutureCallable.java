package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.ListenableFuture;

@GwtCompatible
@Beta
@FunctionalInterface
public interface FutureCallable<V> {

    ListenableFuture<V> call() throws Exception;
}
