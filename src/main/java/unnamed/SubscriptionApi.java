/*
 * Declares listener registration keyed by a class, with and without an Executor, plus an
 * opcode-based invoke entry point.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface SubscriptionApi {
    <T> void subscribe(Class<T> cls, Observable<? super T> listener);

    <T> void subscribeOn(Class<T> cls, Executor executor, Observable<? super T> listener);

    Object invoke(int i, Object... objArr);
}
