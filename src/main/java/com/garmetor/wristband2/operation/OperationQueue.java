/*
 * A queue that runs operations, clears them, or cancels one by token string.
 */
package com.garmetor.wristband2.operation;

import io.reactivex.Observable;

public interface OperationQueue {

    <T> Observable<T> enqueue(Operation<T> operation);

    void clear();

    void cancel(String cancelToken);
}
