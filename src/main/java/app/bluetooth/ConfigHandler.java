/*
 * Mapper with two behaviours picked by mode. Mode 0 ignores its input and returns the owner's
 * current FeatureSet. Any other mode parses a config response packet and writes the result into
 * the owning ConfigFeatureManager and its SharedPreferences. Parsing reads TLV items in a set
 * order: the feature-set item first, then a fixed run of tags through readConfig, then every
 * remaining item through applyConfig. Preference edits are gathered on one editor and committed
 * once, and only if something changed. ConfigTransformer installs this class in mode 1 on its
 * upstream.
 */
package app.bluetooth;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Map;

import app.feature.FeatureSet;
import app.functions.Mapper;
import logging.LogHolder;
import logging.ConnectionLog;
import app.protocol.Packet;
import app.reader.TlvReader;
import app.sync.keys.ConfigKeys;
import app.tlv.TlvItem;
import io.reactivex.internal.util.p_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConfigHandler implements Mapper {
    public final int mode;
    public final ConfigFeatureManager owner;

    @Override
    public final Object apply(Object it) {
        switch (this.mode) {
            case 0:
                return owner.featureSet;
            default: {
                Packet it2 = (Packet) it;
                ConfigFeatureManager optional = this.owner;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Only category 2, command 0x21 responses are accepted; anything else throws
                // IllegalArgumentException.
                if (it2.category != 2 || it2.command != 0x21) {
                    throw new IllegalArgumentException();
                }
                byte[] bArr = it2.data;
                // A null payload skips parsing entirely and still returns Unit.
                if (bArr != null) {
                    SharedPreferences.Editor editor = optional.preferences.edit();
                    long currentTimeMillis = System.currentTimeMillis();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    TlvReader reader = new TlvReader(bArr);
                    boolean changed = false;
                    boolean modified;
                    parsed:
                    {
                        failed:
                        {
                            try {
                                TlvItem item = reader.next();
                                //首项必须为特征值（17）
                                if (item == null || item.tag != 17) {
                                    throw new IllegalStateException();
                                }
                                // Comparing raw bytes means an unchanged feature set is not
                                // rebuilt, not re-announced on featureSubject and not rewritten to
                                // preferences.
                                if (!Arrays.equals(optional.featureSet.raw, item.value)) {
                                    optional.featureSet = new FeatureSet(item.value);
                                    optional.featureSubject.onNext(item.tag);
                                    Map configMap = ConfigFeatureManager.CONFIG_MAP;
                                    String key = ConfigKeys.keyOf((byte) 17);
                                    byte[] value = item.value;
                                    Intrinsics.checkNotNullParameter(key, "key");
                                    if (value == null) {
                                        editor.remove(key);
                                    } else {
                                        editor.putString(key, p_2.X(value));
                                    }
                                    changed = true;
                                } else {
                                    changed = false;
                                }
                                LogHolder.instance.setTag("Fc#ConfigFeature");
                                ConnectionLog.debug(optional.featureSet.toString());
                                // The non-short-circuit | makes every readConfig call run, in the
                                // listed order, even after one has reported a change; with || the
                                // later tags would be left unread.
                                modified = optional.readConfig(reader, (byte) 20, editor) | changed
                                        | optional.readConfig(reader, (byte) 23, editor)
                                        | optional.readConfig(reader, (byte) 26, editor)
                                        | optional.readConfig(reader, (byte) 36, editor)
                                        | optional.readConfig(reader, (byte) 39, editor)
                                        | optional.readConfig(reader, (byte) 42, editor)
                                        | optional.readConfig(reader, (byte) 48, editor);
                                changed = optional.readConfig(reader, (byte) 45, editor);
                            } catch (IllegalStateException e) {
                                break failed;
                            }
                            //其余配置项逐个处理
                            while (true) {
                                // Folds the previous item's change flag into modified before the
                                // next item is read. A null item means the reader is exhausted:
                                // the cached -55 entry is handed to otherConfigHandler and control
                                // jumps past the error path.
                                modified |= changed;
                                try {
                                    TlvItem next = reader.next();
                                    if (next != null) {
                                        changed = optional.applyConfig(next.tag, next.value, editor);
                                        continue;
                                    }
                                    optional.otherConfigHandler.onConfig((byte[]) optional.configCache.get((byte) -55));
                                    break parsed;
                                } catch (IllegalStateException e) {
                                    // Copying modified into changed lets the error path below
                                    // still commit edits gathered before the failure.
                                    changed = modified;
                                    break;
                                }
                            }
                        }
                        // Reached only through an IllegalStateException. Here changed decides the
                        // commit: after a loop failure it holds the accumulated flag. After a
                        // failure in the fixed phase it holds the feature-set flag, which is false
                        // if the first item was missing or not tag 17.
                        LogHolder.instance.setTag("Fc#ConfigFeature");
                        ConnectionLog.error();
                        modified = changed;
                    }
                    if (modified) {
                        editor.apply();
                    }

                    // The duration covers the whole parse, including the optional apply call,
                    // which SharedPreferences performs asynchronously.
                    long duration = System.currentTimeMillis() - currentTimeMillis;
                    LogHolder.instance.setTag("Fc#ConfigFeature");
                    ConnectionLog.debug(duration, modified);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ConfigHandler(ConfigFeatureManager owner, int i) {
        this.mode = i;
        this.owner = owner;
    }
}
