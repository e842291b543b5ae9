/*
 * Four edges; DialWriter.shiftElements picks its source offset by them.
 */
package app.watchface;

public enum Edge {
    TOP,
    LEFT,
    RIGHT,
    BOTTOM
}
