package app.bluetooth;

public final class SourceObservable extends io.reactivex.rxjava3.core.t_2 {

    public final int type;

    public final io.reactivex.rxjava3.core.y_2 source;

    public SourceObservable(io.reactivex.rxjava3.core.y_2 source, int type) {
        super();
        this.type = type;
        this.source = source;
    }

    /**
     * Type 0 wraps the observer in the frame-reassembling MappingObserver; any other type
     * subscribes it to the source directly.
     */
    @Override
    public final void subscribeActual(io.reactivex.rxjava3.core.a0_2 observer) {
        switch (this.type) {
            case 0:
                this.source.subscribe(new MappingObserver(observer));
                break;
            default:
                this.source.subscribe(observer);
        }

    }
}
