/*
 * Condition that matches any Number whose byteValue equals expected; because of truncation, 257
 * matches expected 1.
 */
package app.bluetooth;

import app.functions.Condition;

/**
 * 字节匹配器
 */
public final class ByteMatcher implements Condition {

    public byte expected;

    public ByteMatcher(byte expected) {
        this.expected = expected;
    }

    @Override
    public boolean test(Object value) {
        return ((Number) value).byteValue() == expected;
    }

}
