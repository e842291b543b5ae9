package base;

/**
 * Base of the payload wrappers that are passed between the app's message handlers.
 */
public abstract class BasePayload {
}
