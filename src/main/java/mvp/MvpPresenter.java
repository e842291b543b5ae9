package mvp;

/**
 * A presenter that serves one view; detachView drops the view when the screen goes away.
 */
public interface MvpPresenter {
    void detachView();
}
