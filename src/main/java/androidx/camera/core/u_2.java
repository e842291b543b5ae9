package androidx.camera.core;

/**
 * Has no type field: analyze() assumes a is an ImageAnalysis, while attachCompleter() assumes an
 * ImageCapture, so only one method fits a given instance.
 */
public final class u_2 {
    public final UseCase a;
    public final Object b;

    public u_2(UseCase useCase, Object argument) {
        a = useCase;
        b = argument;
    }
}
