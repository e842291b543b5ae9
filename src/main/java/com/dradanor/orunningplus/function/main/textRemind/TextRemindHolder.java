package com.dradanor.orunningplus.function.main.textRemind;

/**
 * Holds only the fragment reference.
 */
public final class TextRemindHolder {
    public final TextRemindFragment fragment;

    public TextRemindHolder(TextRemindFragment fragment) {
        this.fragment = fragment;
    }

    /** The list row's switch: stores the new on/off state and sends the list to the watch, then the list reloads. */
    public void responseSwitchClick(com.dradanor.db.model.RemindTextModel item) {
        final boolean open = item.isOpen();
        app.db.DatabaseHolder.getDb().writeBlocking(realm -> {
            com.dradanor.db.model.RemindTextModel latest = realm.findLatest(item);
            if (latest != null) {
                latest.setOpen(open);
            }
            return null;
        });
        com.dradanor.orunningplus.manager.ConnectionManager.getInstance().syncTextReminds();
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage("UPDATE_TYPE_ALARM"));
    }

    /** The list row's delete icon: removes the reminder and sends the list to the watch, then the list reloads. */
    public void responseDeleteClick(com.dradanor.db.model.RemindTextModel item) {
        app.db.DatabaseHolder.getDb().writeBlocking(realm -> {
            new RemindTextDeleteLambda(item).invoke(realm);
            return null;
        });
        com.dradanor.orunningplus.manager.ConnectionManager.getInstance().syncTextReminds();
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.EventMessage("UPDATE_TYPE_ALARM"));
    }
}
