/*
 * Observer with three modes, selected by constructor. Mode 0 rebuilds multi-frame Packets into one
 * byte array. Mode 1 maps each item to an Rx Notification and turns it into value, error or
 * completion. Mode 2 collects at most one item for a MaybeObserver. In every mode, onSubscribe
 * must arrive first to set upstream, and the done flag ensures downstream receives at most one
 * terminal signal; late errors go to CoroutineLauncher.reportError instead.
 */
package app.bluetooth;

import io.reactivex.rxjava3.disposables.Disposable;
import functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.p_2;
import java.util.Objects;
import logging.ConnectionLog;
import logging.LogHolder;
import coroutines.CoroutineLauncher;
import app.protocol.Packet;
import reassembly.FrameBuffer;

// type 0 reassembles framed packets, type 1 maps items to notifications, type 2 expects at most one element
public final class MappingObserver implements io.reactivex.rxjava3.core.Observer, Disposable {
    /**
     * An Observer in modes 0 and 1 and a MaybeObserver in mode 2, so each branch's cast must match
     * the constructor that was used.
     */
    public final Object downstream;
    /**
     * Mode 0 holds the FrameBuffer being filled, or null between messages; mode 1 holds the mapper
     * Function; mode 2 holds the single item seen so far.
     */
    public Object value;
    public boolean done;
    /**
     * Set only by onSubscribe; dispose and isDisposed rely on it being assigned first.
     */
    public Disposable upstream;
    public final int type;

    public MappingObserver(io.reactivex.rxjava3.core.Observer downstream) {
        this.type = 0;
        this.value = null;
        this.downstream = downstream;
    }

    public MappingObserver(io.reactivex.rxjava3.core.Observer downstream, Function mapper) {
        this.type = 1;
        this.downstream = downstream;
        this.value = mapper;
    }

    /**
     * Every mode just disposes upstream, and downstream is sent no signal.
     */
    @Override
    public final void dispose() {
        switch (this.type) {
            case 0:
                this.upstream.dispose();
                break;
            case 1:
                this.upstream.dispose();
                break;
            default:
                this.upstream.dispose();
        }

    }

    @Override
    public final boolean isDisposed() {
        Object disposed;
        switch (this.type) {
            case 0:
                disposed = this.upstream.isDisposed();
                break;
            case 1:
                disposed = this.upstream.isDisposed();
                break;
            default:
                disposed = this.upstream.isDisposed();
        }

        return (boolean) disposed;
    }

    /**
     * Mode 0 disposes upstream before completing downstream, while mode 1 completes without
     * disposing it.
     */
    @Override
    public final void onComplete() {
        Object observer = this.downstream;
        switch (this.type) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    this.upstream.dispose();
                    ((io.reactivex.rxjava3.core.Observer) observer).onComplete();
                }
                break;
            case 1:
                if (!this.done) {
                    this.done = true;
                    ((io.reactivex.rxjava3.core.Observer) observer).onComplete();
                }
                break;
            default:
                if (!this.done) {
                    this.done = true;
                    // Clearing value before signalling drops the reference; a stored item becomes
                    // onSuccess, and an empty sequence becomes onComplete.
                    Object result = this.value;
                    this.value = null;
                    if (result == null) {
                        ((io.reactivex.rxjava3.core.MaybeObserver) observer).onComplete();
                    } else {
                        ((io.reactivex.rxjava3.core.MaybeObserver) observer).onSuccess(result);
                    }
                }
        }

    }

    /**
     * Once done is set, a further error cannot go downstream, which has already terminated, so it
     * is passed to CoroutineLauncher.reportError.
     */
    @Override
    public final void onError(Throwable th) {
        Object observer = this.downstream;
        switch (this.type) {
            case 0:
                if (this.done) {
                    CoroutineLauncher.reportError(th);
                } else {
                    this.done = true;
                    this.upstream.dispose();
                    ((io.reactivex.rxjava3.core.Observer) observer).onError(th);
                }
                break;
            case 1:
                if (this.done) {
                    CoroutineLauncher.reportError(th);
                } else {
                    this.done = true;
                    ((io.reactivex.rxjava3.core.Observer) observer).onError(th);
                }
                break;
            default:
                if (this.done) {
                    CoroutineLauncher.reportError(th);
                } else {
                    this.done = true;
                    ((io.reactivex.rxjava3.core.MaybeObserver) observer).onError(th);
                }
        }

    }

    @Override
    public final void onNext(Object item) {
        Object mapped;
        Object notificationValue;
        Object observer = this.downstream;
        switch (this.type) {
            case 0:
                Packet packet = (Packet) item;
                if (!this.done) {
                    // header: frame count, frame index, 2-byte total length, then two more bytes before the chunk
                    if (packet.data != null && packet.data.length >= 6) {
                        // Masking with 255 reads both header bytes as unsigned, so counts of 128
                        // to 255 stay positive.
                        int frameCount = packet.data[0] & 255;
                        int frameIndex = packet.data[1] & 255;
                        int totalLength = p_2.g(packet.data, 2, 2, true);
                        // Index 0 always starts a fresh buffer, dropping any partly filled one
                        // from an earlier message.
                        if (frameIndex == 0) {
                            this.value = new FrameBuffer(frameCount, totalLength);
                        }

                        FrameBuffer frame = (FrameBuffer) this.value;
                        // A frame with a nonzero index and no buffer in progress is only logged
                        // and dropped.
                        if (frame == null) {
                            LogHolder.instance.setTag("AliAgent");
                            ConnectionLog.info();
                        } else if ((frame.frameCount != frameCount || frame.totalLength != totalLength || frame.receivedFrames != frameIndex ? 0 : 1) == 0) {
                            LogHolder.instance.setTag("AliAgent");
                            ConnectionLog.info();
                        } else {
                            // Example: frameCount 3, totalLength 30, each packet 16 bytes, giving
                            // 10-byte chunks at offsets 0, 10 and 20. The third chunk brings
                            // receivedFrames to 3, which equals frameCount, so the buffer is
                            // emitted.
                            int chunkLength = packet.data.length - 6;
                            boolean fits = frame.totalLength - frame.writeOffset >= chunkLength;
                            if (fits) {
                                System.arraycopy(packet.data, 6, frame.buffer, frame.writeOffset, chunkLength);
                                ++frame.receivedFrames;
                                frame.writeOffset += chunkLength;
                            }

                            // A chunk that would overrun totalLength abandons the whole message,
                            // so later frames of it are rejected until a new index 0 arrives.
                            if (!fits) {
                                LogHolder.instance.setTag("AliAgent");
                                ConnectionLog.info();
                                this.value = null;
                            } else {
                                FrameBuffer current = (FrameBuffer) this.value;
                                // The buffer is emitted when the frame count is reached, even if
                                // writeOffset is still below totalLength.
                                if (current.receivedFrames == current.frameCount) {
                                    ((io.reactivex.rxjava3.core.Observer) observer).onNext(current.buffer);
                                    this.value = null;
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                // The mapper's result must be a non-null Notification; a thrown exception or null
                // result disposes upstream and ends downstream with that error.
                if (!this.done) {
                    try {
                        mapped = ((Function) this.value).apply(item);
                        Objects.requireNonNull(mapped, "The selector returned a null Notification");
                        notificationValue = ((io.reactivex.rxjava3.core.Notification) mapped).isOnError() ? ((io.reactivex.rxjava3.core.Notification) mapped).getError() : ((io.reactivex.rxjava3.core.Notification) mapped).getValue();
                    } catch (Throwable error) {
                        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
                        this.upstream.dispose();
                        this.onError(error);
                        return;
                    }

                    // Error notifications end the stream with their throwable, and a notification
                    // with no value (a completion) completes it; in both cases upstream is
                    // disposed first.
                    if (((io.reactivex.rxjava3.core.Notification) mapped).isOnError()) {
                        this.upstream.dispose();
                        this.onError(((io.reactivex.rxjava3.core.Notification) mapped).getError());
                        return;
                    }

                    if (notificationValue == null) {
                        this.upstream.dispose();
                        this.onComplete();
                        return;
                    }

                    ((io.reactivex.rxjava3.core.Observer) observer).onNext(((io.reactivex.rxjava3.core.Notification) mapped).getValue());
                } else if ((item instanceof io.reactivex.rxjava3.core.Notification) && ((io.reactivex.rxjava3.core.Notification) item).isOnError()) {
                    CoroutineLauncher.reportError(((io.reactivex.rxjava3.core.Notification) item).getError());
                }
                break;
            default:
                // A second item disposes upstream and fails with IllegalArgumentException; the
                // first is kept until onComplete delivers it.
                if (!this.done) {
                    if (this.value != null) {
                        this.done = true;
                        this.upstream.dispose();
                        ((io.reactivex.rxjava3.core.MaybeObserver) observer).onError(new IllegalArgumentException("Sequence contains more than one element!"));
                        return;
                    }

                    this.value = item;
                }
        }

    }

    /**
     * DisposableHelper.validate accepts the first Disposable only; a repeat subscription is
     * rejected and downstream is not notified again.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
        Object observer = this.downstream;
        switch (this.type) {
            case 0:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((io.reactivex.rxjava3.core.Observer) observer).onSubscribe(((Disposable) this));
                }
                break;
            case 1:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((io.reactivex.rxjava3.core.Observer) observer).onSubscribe(((Disposable) this));
                }
                break;
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((io.reactivex.rxjava3.core.MaybeObserver) observer).onSubscribe(((Disposable) this));
                }
        }

    }

    /**
     * Mode 2 starts with value null, the state meaning no item received yet.
     */
    public MappingObserver(io.reactivex.rxjava3.core.MaybeObserver downstream) {
        this.type = 2;
        this.downstream = downstream;
    }
}
