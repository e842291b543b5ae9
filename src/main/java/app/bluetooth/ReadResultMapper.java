package app.bluetooth;

import io.reactivex.rxjava3.functions.Function;
import tk.ReadResult;

/** Wraps the data of a read reply. */
public final class ReadResultMapper implements Function<Object, ReadResult> {
    public static final ReadResultMapper INSTANCE = new ReadResultMapper();

    @Override
    public ReadResult apply(Object data) {
        return new ReadResult((byte[]) data);
    }
}
