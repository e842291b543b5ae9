// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): the firmware image handed to the task queue.
package image;

public class DfuImage {
    public byte[] data;
}
