package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The pending result a {@link FutureCallable} hands back.
 */
public interface AsyncResult<V> extends ListenableFuture<V> {
}
