package androidx.core.content;

import androidx.core.util.Consumer;

import logging.Logger2;

/**
 * The result consumers of the contact push to a KCT watch: kind 2 hears the success, kind 3 the
 * failure (a Throwable); both are logged.
 */
public final class ContactPushResultConsumer<T> implements Consumer<T> {
    public final int kind;

    public ContactPushResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(T value) {
        if (kind == 3) {
            Logger2.logError((Throwable) value, "同步联系人失败");
        } else {
            Logger2.log("同步联系人成功");
        }
    }
}
