/*
 * Holds a fixed action number and acts as both an ActionCallback and a HighlightEvent.
 */
package com.dradanor.orunningplus.function.main.settings;

import callback.ActionCallback;

final public class ActionHolder implements ActionCallback, events.HighlightEvent {
    public final int action;

    public ActionHolder(int action) {
        this.action = action;
    }
}
