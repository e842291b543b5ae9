package settings;

/**
 * RxJava's predicate over any value (io.reactivex.rxjava3.functions.Predicate) under the name the
 * retry and filter checks implement it by.
 */
public interface SettingsCheckListener extends io.reactivex.rxjava3.functions.Predicate<Object> {
}
