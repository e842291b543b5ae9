// Stand-in for the input callback of the SplitEditTextView library (com.al.open), under the package the app
// imports it from: told the text after each change and the full text once every box is filled.
package input;

public interface OnInputListener {
    /** The text after a change (fewer characters than boxes). */
    void onInputChanged(String text);

    /** The text once all boxes are filled. */
    void onInputFinished(String content);
}
