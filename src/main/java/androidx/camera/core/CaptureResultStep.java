package androidx.camera.core;

/**
 * Both branches take a capture result and the same picture state; type 0 calls ImageCapture.p,
 * others ImageCapture.i.
 */
public final class CaptureResultStep {
}
