/*
 * Listener contract that receives a changed raw List together with one boolean flag.
 */
package app.callback2;

import java.util.List;

public interface ItemsChangeListener {
    void onChanged(List list, boolean z);
}
