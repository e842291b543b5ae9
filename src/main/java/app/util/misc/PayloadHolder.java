/*
 * Holds one Object payload and one int count, whose meaning depends on the method that reads them:
 * an array with its fill count, a descriptor type, a lookup key with an environment level, a
 * bitmap format with its quality, or a model list with a cursor. Each constructor prepares the
 * pair for one of these uses. Each method casts payload to the type it expects, so the wrong
 * pairing raises ClassCastException.
 */
package app.util.misc;

import android.graphics.Bitmap;

import app.descriptor.Descriptor;
import app.descriptor.DescriptorType;
import app.encoding.EncodingMode;
import app.image.bytes.BytesResource;
import app.image.engine.Resource;
import app.image.options.Options;
import app.image.transcode.ResourceTranscoder;
import app.template.ModelList;

import com.obvelio.fundo.dfu.n0_2;

import freemarker.core.BugException;
import freemarker.core.l2_2;
import freemarker.core.v2_2;
import freemarker.template.a1_2;
import freemarker.template.y0_2;

import io.realm.kotlin.internal.interop.realm_value_t;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.Arrays;

public class PayloadHolder implements ResourceTranscoder, a1_2 {
    /**
     * Created lazily by getInstance with the no-argument constructor, so it starts with a null
     * payload and a count of 0.
     */
    public static PayloadHolder instance;
    public Object payload;
    public int count;

    public PayloadHolder() {
    }

    public PayloadHolder(Serializable payload, int count) {
        this.count = count;
        this.payload = payload;
    }

    public PayloadHolder(Object compressor, int i2) {
        assign(compressor, i2);
    }

    public PayloadHolder(int mode, int extra) {
        this.initDefault(mode, extra);
    }

    public PayloadHolder(int count, realm_value_t value) {
        this.count = count;
        this.payload = value;
    }

    /**
     * The int argument is ignored; the payload becomes a new Object and count becomes 1.
     */
    public PayloadHolder(int i) {
        this.payload = new Object();
        this.count = 1;
    }

    public PayloadHolder(int indexOffset, n0_2 input) {
        this.count = indexOffset;
        this.payload = new n0_2[]{input};
    }

    public PayloadHolder(n0_2 first, n0_2 second) {
        this.count = 62;
        this.payload = new n0_2[]{first, second};
    }

    public static PayloadHolder createDefault() {
        return new PayloadHolder(3, 0);
    }

    public static PayloadHolder getInstance() {
        if (instance == null) {
            synchronized (PayloadHolder.class) {
                if (instance == null) {
                    instance = new PayloadHolder();
                }
            }
        }
        return instance;
    }

    //追加元素，数组已满时按 1.25 倍扩容
    public final void append(Object payload) {
        // count is both the number of filled slots and the next free index; payload must be null
        // or an Object array.
        int i = count;
        Object[] buf = (Object[]) this.payload;
        if (buf == null) {
            // On first use the array gets 16 slots, and the element is stored at index count.
            int initialCapacity = 16;
            buf = new Object[initialCapacity];
            this.payload = buf;
        } else {
            if (i == buf.length)
            {
                int oldCapacity = i;
                // Grows by a quarter when full: 16 becomes 20, then 25, then 31 (25 + 6).
                int newCapacity = oldCapacity + (oldCapacity >> 2);
                buf = Arrays.copyOf(buf, newCapacity);
                this.payload = buf;
            }
        }
        buf[i] = payload;
        i += 1;
        this.count = i;
    }

    public final Descriptor toDescriptor() {
        return new Descriptor(count, (DescriptorType) payload);
    }

    /**
     * Supplies the value stored for a missing key in resolve(). Here it is null, but the method is
     * public and not final, so a subclass can return something else.
     */
    public Object defaultValue() {
        return null;
    }

    //按 count 指定的层级取当前环境中以 payload 为键的值，不存在时用 defaultValue() 创建
    public final Object resolve() {
        l2_2 env = v2_2.M();
        if (env == null) {
            throw new IllegalStateException("No current environment");
        }
        // Level 0 is the current environment, 1 is its parent reached through field a, and 2 is
        // the grandparent; any other count throws BugException.
        int level = this.count;
        switch (level) {
            case 0:
                break;
            case 1:
                env = env.a;
                break;
            case 2:
                env = env.a.a;
                break;
            default:
                throw new BugException();
        }
        Object key = this.payload;
        Object v;
        // The lock covers both the lookup and the insert, so two threads cannot each create a
        // default for the same key.
        synchronized(env.c_3) {
            v = env.c_3.get(key);
            // containsKey tells a stored null apart from an absent key, so a key already mapped to
            // null returns null and is never replaced.
            if ((v == null) && (!env.c_3.containsKey(key)))
            {
                v = this.defaultValue();
                env.c_3.put(key, v);
            }
        }

        return v;
    }

    @Override
    public final Resource compressBitmap(Resource resource, Options options) {
        // payload is the CompressFormat and count is the quality; for example, JPEG at 100 after
        // the (int, int) constructor with a mode other than 3 or 5.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) payload, count, stream);
        // The input resource is recycled after compression, and only the returned BytesResource
        // holds the result.
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }

    @Override
    public final boolean hasNext() {
        // count is the cursor into the ModelList, and iteration stops once it reaches the list
        // size.
        return count < ((ModelList) payload).size();
    }

    @Override
    public final y0_2 next() {
        // Returns the element at count, then advances count by one.
        return ((ModelList) payload).get(count++);
    }

    private void assign(Object payload, int count) {
        this.payload = payload;
        this.count = count;
    }

    //mode 3: 默认类型；mode 5: NUMERIC；其它: JPEG 质量 100
    private void initDefault(int mode, int extra) {
        // Mode 3 leaves count at its current value, which is 0 after construction.
        switch (mode) {
            case 3:
                payload = DescriptorType.DEFAULT;
                return;
            case 5:
                count = 0;
                payload = EncodingMode.NUMERIC;
                return;
            default:
                assign(Bitmap.CompressFormat.JPEG, 100);
                return;
        }
    }
}
