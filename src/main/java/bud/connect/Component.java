package bud.connect;

/**
 * Marker interface for the connection components.
 */
public interface Component
{}
