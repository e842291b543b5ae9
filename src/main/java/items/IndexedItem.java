package items;

/**
 * An entry that carries its position in a list (OTA sub-files, ordered settings rows); comparators
 * sort such entries by index, ascending.
 */
public class IndexedItem {
    public int index;

    public IndexedItem() {
    }

    public IndexedItem(int index) {
        this.index = index;
    }
}
