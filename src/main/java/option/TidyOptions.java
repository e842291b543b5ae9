// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): the options of TidyImageListTask.
package option;

public class TidyOptions {
    public boolean enabled;

    public TidyOptions(boolean enabled) {
        this.enabled = enabled;
    }
}
