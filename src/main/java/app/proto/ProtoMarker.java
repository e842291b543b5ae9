/*
 * Empty abstract marker type; passing one to SwitchableBuilder selects variant 4.
 */
package app.proto;

public abstract class ProtoMarker {}
