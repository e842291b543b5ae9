/*
 * Contract for adding, detaching, and detaching-and-disposing disposables.
 */
package app.disposable;

public interface DisposableContainer {

    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}
