/*
 * A unit of work run as an Observable under a cancel token.
 */
package com.garmetor.wristband2.operation;

import io.reactivex.Observable;

/**
 * queue operation
 */
public interface Operation<T> {

    Observable<T> execute(CancelToken cancelToken);

}
