package views;

/**
 * A binding that keeps the holder of the views it was made for.
 */
public class ViewBinding {
    public Object holder;

    public ViewBinding(Object holder) {
        this.holder = holder;
    }
}
