/*
 * Holds one mutable static int, srl_classics_footer, set to a fixed literal.
 */
package app.refresh;

public abstract class layout {

    public static int srl_classics_footer = 0x7f0c025f;
}
