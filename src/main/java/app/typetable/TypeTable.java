package app.typetable;

import collections.ListUtils;

import hq.p0_2;
import hq.q0_2;
import hq.w0_2;

import io.reactivex.internal.util.p_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.r_2;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeTable {

    public List types;

    /**
     * Starts with an empty list; index plays no part.
     */
    public TypeTable(int index) {
        this.types = new ArrayList();
    }

    public TypeTable(w0_2 table) {
        List originalTypes = table.j();
        // When table.k() is false, the list from table.j() is kept as it is.
        if (table.k()) {
            int firstId = table.i();
            List allTypes = table.j();
            p_2.m(allTypes, "typeTable.typeList");
            Iterable iterable = allTypes;
            ArrayList destination = new ArrayList(r_2.V0(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                int nextIndex = index + 1;
                // index turns negative only after int overflow, past Integer.MAX_VALUE items.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                q0_2 it = (q0_2) item;

                // 从 firstId 开始的类型都标记为可空
                if (index >= firstId) {
                    p0_2 builder = q0_2.i0(it);
                    builder.d |= 2;
                    builder.f = true;
                    it = builder.f();
                    // Each rebuilt entry must be fully initialized, or construction fails with
                    // UninitializedMessageException.
                    if (!it.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                destination.add(it);
                index = nextIndex;
            }
            originalTypes = destination;
        }
        p_2.m(originalTypes, "run {\n        val origin\u2026 else originalTypes\n    }");
        this.types = originalTypes;
    }

    /**
     * The shared instance always holds an empty table built by the int constructor.
     */
    public static TypeTable instance = null;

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

    /**
     * Throws IndexOutOfBoundsException when i is outside the list.
     */
    public q0_2 getType(int i) {
        return (q0_2)types.get(i);
    }
}
