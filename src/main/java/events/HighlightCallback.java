package events;

/** Called by the highlight guide (message 68 of HighlightHandler) once the content view has been laid out. */
public interface HighlightCallback {
    void onCallback();
}
