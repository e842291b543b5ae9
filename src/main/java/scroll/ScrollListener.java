package scroll;

/**
 * No method has a default body, so implementers must supply all three.
 */
public interface ScrollListener {

    /**
     * Is called when scrolling starts
     */
    void onScrollStart();


    /**
     * Is called while scrolling
     */
    void onScroll(float scrollDistance);


    /**
     * Is called when scrolling ends
     */
    void onScrollEnd();
}
