package androidx.databinding;

/**
 * The app's binding component. The Android build generates it from the app's instance
 * {@code @BindingAdapter} methods; this app's layouts use none, so it has no getters.
 */
public interface DataBindingComponent {
}
