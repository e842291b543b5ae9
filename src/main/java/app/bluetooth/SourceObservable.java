/*
 * Observable over a source whose type 0 wraps each subscriber in a MappingObserver that
 * reassembles framed packets; any other type subscribes the observer to the source unchanged.
 */
package app.bluetooth;

public final class SourceObservable extends io.reactivex.rxjava3.core.Observable {

    public final int type;

    public final io.reactivex.rxjava3.core.ObservableSource source;

    public SourceObservable(io.reactivex.rxjava3.core.ObservableSource source, int type) {
        super();
        this.type = type;
        this.source = source;
    }

    @Override
    public final void subscribeActual(io.reactivex.rxjava3.core.Observer observer) {
        switch (this.type) {
            case 0:
                this.source.subscribe(new MappingObserver(observer));
                break;
            default:
                this.source.subscribe(observer);
        }

    }
}
