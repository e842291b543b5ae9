package androidx.camera.core;

/**
 * Has no type field: analyze() assumes useCase is an ImageAnalysis, while attachCompleter() assumes an
 * ImageCapture, so only one method fits a given instance.
 */
public final class UseCaseArgumentCall {
    public final UseCase useCase;
    public final Object argument;

    public UseCaseArgumentCall(UseCase useCase, Object argument) {
        this.useCase = useCase;
        this.argument = argument;
    }
}
