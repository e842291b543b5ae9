/*
 * Wraps a list of ProtoBuf.Type entries that getType reads by index. Built from a protobuf type
 * table, it copies the list and rebuilds each entry at or after firstNullable with nullable set.
 * Without firstNullable it keeps the table's own list. getInstance lazily creates one shared empty
 * table.
 */
package app.typetable;

import collections.ListUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeTable {

    public List types;

    public TypeTable(int index) {
        this.types = new ArrayList();
    }

    public TypeTable(ProtoBuf.TypeTable table) {
        List originalTypes = table.getTypeList();
        // When table.hasFirstNullable() is false, the list from table.getTypeList() is kept as it is.
        if (table.hasFirstNullable()) {
            int firstId = table.getFirstNullable();
            List allTypes = table.getTypeList();
            Intrinsics.checkNotNullExpressionValue(allTypes, "typeTable.typeList");
            Iterable iterable = allTypes;
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                int nextIndex = index + 1;
                // index turns negative only after more than Integer.MAX_VALUE entries, and that
                // case throws instead of wrapping.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ProtoBuf.Type it = (ProtoBuf.Type) item;

                // 从 firstId 开始的类型都标记为可空
                if (index >= firstId) {
                    // With firstNullable 2 and four types, entries 2 and 3 become nullable copies
                    // and entries 0 and 1 are added unchanged.
                    ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(it);
                    builder.setNullable(true);
                    // buildPartial skips the required-field check, so the check is done here and
                    // throws UninitializedMessageException when a required field is missing.
                    it = builder.buildPartial();
                    if (!it.isInitialized()) {
                        throw new UninitializedMessageException(it);
                    }
                }
                destination.add(it);
                index = nextIndex;
            }
            originalTypes = destination;
        }
        Intrinsics.checkNotNullExpressionValue(originalTypes, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.types = originalTypes;
    }

    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * take the first, unlocked check.
     */
    public static volatile TypeTable instance = null;

    public static TypeTable getInstance()
    {
        if (instance == null) { // 第一次检查：如果 instance 已经被初始化，则无需进入同步块
            synchronized (TypeTable.class) {
                if (instance == null) { // 第二次检查：如果第一次检查之后，有其他线程已经初始化了 instance，则不再进行初始化
                    instance = new TypeTable(0); // 创建新的实例
                }
            }
        }
        return instance;
    }

    public ProtoBuf.Type getType(int i) {
        return (ProtoBuf.Type)types.get(i);
    }
}
