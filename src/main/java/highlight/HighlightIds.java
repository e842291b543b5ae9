/*
 * Resource id that show gives the overlay and that lookups search for.
 */
package highlight;

public abstract class HighlightIds {
    public static int high_light_view = 2131296904;

}
