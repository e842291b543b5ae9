/*
 * Click handler that show attaches to the overlay; each click reads the manager's flags, then may
 * remove the overlay and post a copy of showMessage.
 */
package highlight;

import android.os.Message;
import android.view.View;

public final class HighlightClickListener implements View.OnClickListener {
    public final HighlightManager host;
    public HighlightClickListener(final HighlightManager host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        HighlightManager manager = this.host;
        if (manager.dismissOnClick) {
            manager.removeHighlight();
        }
        if (manager.showMessage != null) {
            // A copy is sent because a sent Message is recycled by its queue, and the stored
            // template must stay usable for later clicks.
            Message m = Message.obtain(manager.showMessage);
            m.sendToTarget();
        }
    }
}
