package events;

/** The payload of the highlight guide's click message (HighlightHandler, what 64): the action the guide reports. */
public interface HighlightEvent {
}
