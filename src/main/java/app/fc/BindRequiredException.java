package app.fc;

/** The watch rejected the login; the caller may bind instead. */
public final class BindRequiredException extends RuntimeException {
    public BindRequiredException() {
        super("login rejected, bind required");
    }
}
