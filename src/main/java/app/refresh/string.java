/*
 * Holds seven mutable static ints named srl_footer_*, each a fixed hex literal. Nothing here reads
 * or changes them.
 */
package app.refresh;

public abstract class string {

    public static int srl_footer_failed = 0x7f120533;
    public static int srl_footer_finish = 0x7f120534;
    public static int srl_footer_loading = 0x7f120535;
    public static int srl_footer_nothing = 0x7f120536;
    public static int srl_footer_pulling = 0x7f120537;
    public static int srl_footer_refreshing = 0x7f120538;
    public static int srl_footer_release = 0x7f120539;
}
