package mvp;

/**
 * What a screen shows for its presenter: a marker that each screen's view contract extends.
 */
public interface MvpView {
}
