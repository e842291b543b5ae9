/*
 * Orders objects of unrelated kinds, with the mode fixed at construction deciding both the cast
 * and the rule. A comparator must only receive objects of the type its mode expects, or the cast
 * throws ClassCastException. Some modes pass their arguments in swapped order and so sort in
 * descending order.
 */
package watch.protocol;

import com.sifli.watchfacelibraryzh.WatchfaceFile;

import freemarker.core.c3_2;

import io.ktor.http.m_2;
import io.realm.kotlin.internal.interop.q_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Map;

import kotlin.reflect.jvm.internal.c2_2;

import charsets.CharsetUtils;
import common.DatedValue;
import items.IndexedItem;
import records.OrderedRecord;
import reflect.ReflectedMember;
import resolve.DescriptorUtils;
import sorting.SortKey;
import timing.TimeRecord;
import coroutines.CoroutineLauncher;

/**
 * 元素比较器
 */
public final class ItemComparator implements Comparator {

	/**
	 * 比较模式
	 */
	public final int mode;

	/**
	 * Modes 0 to 18 have their own branches, and any other value falls through to the
	 * descriptor-name rule.
	 */
	public ItemComparator(int mode) {
		this.mode = mode;
	}

	/**
	 * Only mode 4 compares index. Every other mode, including 5, compares dayIndex.
	 */
	public final int compareByIndex(TimeRecord b0, TimeRecord b1) {
        switch (mode) {
         default:
         return Integer.compare(b0.dayIndex, b1.dayIndex);

         case 4:
             return Integer.compare(b0.index, b1.index);
         }
	}

	/**
	 * Both branches compare by order, so every mode gets an ascending order by that field.
	 */
	public final int compareByField(OrderedRecord o0, OrderedRecord o1) {
        switch (mode) {
         default:
        	 return o0.order - o1.order;
         
         case 1:
             return o0.order - o1.order;
         }
	}

    @Override
    public int compare(Object o1, Object o2) {
        switch (mode) {
            case 0:
                IndexedItem b0 = (IndexedItem) o1;
                IndexedItem b1 = (IndexedItem) o2;
                // Sorts in ascending order of index, using subtraction.
                return b0.index - b1.index;

            // Modes 1, 2 and 3 behave the same.
            case 1:
                return compareByField((OrderedRecord) o1, (OrderedRecord) o2);

            case 2:
                return compareByField((OrderedRecord) o1, (OrderedRecord) o2);

            case 3:
                return compareByField((OrderedRecord) o1, (OrderedRecord) o2);

            case 4:
                return compareByIndex((TimeRecord) o1, (TimeRecord) o2);

            case 5:
                return compareByIndex((TimeRecord) o1, (TimeRecord) o2);

            case 6:
                WatchfaceFile f1 = (WatchfaceFile) o1;
                WatchfaceFile f2 = (WatchfaceFile) o2;
                // Entries whose c_3 is "gif" sort after all others. Inside each group, the larger
                // d array comes first. For two non-gif files with d lengths 10 and 20, the 20
                // sorts first.
                return f1.c_3.equals("gif") && f2.c_3.equals("gif") ? (-1 * (Integer.compare(f1.d.length, f2.d.length))) : (f1.c_3.equals("gif") ? 1 : (f2.c_3.equals("gif") ? -1 : (-1 * (Integer.compare(f1.d.length, f2.d.length)))));
            case 7:
                Map.Entry<String, c3_2> p1 = (Map.Entry) o1;
                Map.Entry<String, c3_2> p2 = (Map.Entry) o2;
                // Compares the c_3 of the values first, then their b_3, and falls back to the key
                // string only when both are equal.
                int n = (p1.getValue().c_3 - p2.getValue().c_3);
                if (n == 0) {
                    n = (p1.getValue().b_3 - p2.getValue().b_3);
                    if (n == 0) {
                        // When the same entry object is compared with itself, the result is 0 and
                        // the key is not looked at.
                        if (p1 == p2) {
                            // two identical keys
                            n = 0;
                        } else {
                            n = ((String) p1.getKey()).compareTo((String) p2.getKey());
                        }
                    }
                }
                return n;
            case 8:
                return CoroutineLauncher.compareValues(CharsetUtils.name((Charset) o1), CharsetUtils.name((Charset) o2));

            case 9:
                // The arguments are swapped, so larger values sort first. Mode 15 does the same
                // with SortKey.
                return CoroutineLauncher.compareValues((Float) ((DatedValue) o2).getValue(), (Float) ((DatedValue) o1).getValue());

            case 10:
                return CoroutineLauncher.compareValues((String) ((Map.Entry) o1).getKey(), (String) ((Map.Entry) o2).getKey());

            case 11:
                // Swapped, so this sorts in descending order of c.
                return CoroutineLauncher.compareValues(((m_2) o2).c, ((m_2) o1).c);

            case 12:
                // Constructors with more parameters come first.
                return CoroutineLauncher.compareValues(((Constructor) o2).getParameterTypes().length, ((Constructor) o1).getParameterTypes().length);

            case 13:
                // Uses the objects' natural order, so both must implement Comparable.
                return ((Comparable) o1).compareTo(o2);

            case 14:
                return CoroutineLauncher.compareValues(((q_2) o1).m, ((q_2) o2).m);

            case 15:
                return CoroutineLauncher.compareValues((SortKey) ((DatedValue) o2).getValue(), (SortKey) ((DatedValue) o1).getValue());

            case 16:
                return CoroutineLauncher.compareValues(((Method) o1).getName(), ((Method) o2).getName());

            case 17:
                return CoroutineLauncher.compareValues(((c2_2) ((ReflectedMember) o1)).getName(), ((c2_2) ((ReflectedMember) o2)).getName());

            case 18:
                return CoroutineLauncher.compareValues(DescriptorUtils.fqName((kotlin.reflect.jvm.internal.impl.descriptors.g_2) o1).asString(), DescriptorUtils.fqName((kotlin.reflect.jvm.internal.impl.descriptors.g_2) o2).asString());

            // Same rule as mode 18: ascending by the fully qualified name string.
            default:
                return CoroutineLauncher.compareValues(DescriptorUtils.fqName((kotlin.reflect.jvm.internal.impl.descriptors.g_2) o1).asString(), DescriptorUtils.fqName((kotlin.reflect.jvm.internal.impl.descriptors.g_2) o2).asString());
        }
    }

}
