package app.functions;

/**
 * RxJava's consumer (io.reactivex.rxjava3.functions.Consumer) under the name the sync-state handlers implement it by.
 */
public interface Consumer2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
