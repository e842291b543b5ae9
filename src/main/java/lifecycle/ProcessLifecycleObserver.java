package lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Follows whether the app's process is in the foreground (onStart/onStop of the process
 * lifecycle); the connection slows its retries while in the background.
 */
public final class ProcessLifecycleObserver implements DefaultLifecycleObserver, AppStateAware {
    private final BehaviorSubject<Boolean> foreground = BehaviorSubject.createDefault(false);

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        foreground.onNext(true);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        foreground.onNext(false);
    }

    public boolean isForeground() {
        return Boolean.TRUE.equals(foreground.getValue());
    }

    public Observable<Boolean> observeForeground() {
        return foreground.distinctUntilChanged();
    }
}
