/*
 * Holds three mutable static ints with srl_classics names, each a fixed hex literal.
 */
package app.refresh;

public abstract class id {

    public static int srl_classics_arrow = 0x7f090a5b;
    public static int srl_classics_progress = 0x7f090a5d;
    public static int srl_classics_title = 0x7f090a5e;
}
