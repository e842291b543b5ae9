/*
 * Mutable pair of int values, both starting at zero.
 */
package app.textanim;

public final class IntPair {

    public int start = 0;

    public int end = 0;

}
