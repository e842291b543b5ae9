/*
 * Replaces or detects emoji-like characters in text by looking characters up in one shared set of
 * 16-bit char values, built once when the single instance is created. The private constructor
 * allocates the set and calls initSignatures, which passes hundreds of single values and inclusive
 * ranges through addCodePointRange and addCodePoint. Every value is cast to char there, so only
 * its low 16 bits are stored. replaceEmoji and containsEmoji walk a string one UTF-16 unit at a
 * time, fold a high/low surrogate pair into one code point, cast it to char the same way, and test
 * that against the set. excludeCodePoints shrinks the same set afterwards, so every later lookup
 * on the shared instance sees the smaller set until initSignatures adds the values back.
 */
package com.caltenex.emoji;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 过滤emoji字符.
 *
 */
public class EmojiFilter {

    /**
     * Appended once per matched char or matched surrogate pair in replaceEmoji, so a two-unit
     * character yields one "[emoji]" rather than two.
     */
    private static final String EMOJI_PLACEHOLDER = "[emoji]";
    /**
     * 摄像机表情符号的替换文本
     */
    private static final String VIDEO_CAMERA_PLACEHOLDER = "[Video Camera]";

    /**
     * Holds the low 16 bits of each registered code point, not full code points; for example
     * 0x1f600 is stored as the char 0xf600. initSignatures and excludeCodePoints write it, and
     * replaceEmoji, containsEmoji and isEmoji read it, all through the one shared instance.
     */
    private Set<Character> emojiChars;

    /**
     * Private, so the holder's INSTANCE is the only filter that exists. The set has to be
     * allocated before initSignatures runs, because addCodePoint and addCodePointRange return
     * without adding anything when handed a null set.
     */
    private EmojiFilter() {
        // 1801 is only the starting capacity of the HashSet; the set resizes as needed and the
        // number places no limit on how many chars can be registered.
        emojiChars = new HashSet<>(1801);
        // Runs inside the constructor, so the set is fully populated before the instance is handed
        // to any caller.
        initSignatures();
    }

    /**
     * Delegates to the holder, so the filter and its set-building work are created on the first
     * call rather than when EmojiFilter itself is loaded.
     */
    public static EmojiFilter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The JVM initializes this nested class, and so runs the EmojiFilter constructor, only when
     * one of its static members is first used; class initialization runs once even when several
     * threads make the first call together. Being public, SingletonHolder.getInstance() is a
     * second entry point that returns the same object.
     */
    public static class SingletonHolder {
        /**
         * Created during holder class initialization, which runs the whole initSignatures body
         * exactly once for the life of the class.
         */
        private static final EmojiFilter INSTANCE = new EmojiFilter();

        public static EmojiFilter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Registers every value through addCodePoint or addCodePointRange. Many ranges below appear
     * two or more times; that is harmless because the HashSet ignores duplicates, so the final
     * contents are the union of all calls. Being public, it can be called again later: it only
     * adds, so a second call restores anything excludeCodePoints removed but never drops an entry.
     */
    public void initSignatures() {
        // Paired with the size log at the end, so the two messages bracket the time spent filling
        // the set.
        LogUtil.log("initSignatureSet start");
        // Values from here to 0x3299 are below 0x10000, so the cast in addCodePoint leaves them
        // unchanged and they match single chars in the scanned text directly.
        addCodePoint(emojiChars, 0xa9);
        addCodePoint(emojiChars, 0xae);
        addCodePoint(emojiChars, 0x203c);
        addCodePoint(emojiChars, 0x2049);
        addCodePoint(emojiChars, 0x2122);
        addCodePoint(emojiChars, 0x2139);
        addCodePointRange(emojiChars, 0x2194, 0x2199);
        addCodePointRange(emojiChars, 0x21a9, 0x21aa);
        addCodePointRange(emojiChars, 0x231a, 0x231b);
        addCodePoint(emojiChars, 0x2328);
        addCodePoint(emojiChars, 0x23cf);
        addCodePointRange(emojiChars, 0x23e9, 0x23f3);
        addCodePointRange(emojiChars, 0x23f8, 0x23fa);
        addCodePoint(emojiChars, 0x24c2);
        addCodePointRange(emojiChars, 0x25aa, 0x25ab);
        addCodePoint(emojiChars, 0x25b6);
        addCodePoint(emojiChars, 0x25c0);
        addCodePointRange(emojiChars, 0x25fb, 0x25fe);
        addCodePointRange(emojiChars, 0x2600, 0x2604);
        addCodePoint(emojiChars, 0x260e);
        addCodePoint(emojiChars, 0x2611);
        addCodePointRange(emojiChars, 0x2614, 0x2615);
        addCodePoint(emojiChars, 0x2618);
        addCodePoint(emojiChars, 0x261d);
        addCodePoint(emojiChars, 0x2620);
        addCodePointRange(emojiChars, 0x2622, 0x2623);
        addCodePoint(emojiChars, 0x2626);
        addCodePoint(emojiChars, 0x262a);
        addCodePointRange(emojiChars, 0x262e, 0x262f);
        addCodePointRange(emojiChars, 0x2638, 0x263a);
        addCodePoint(emojiChars, 0x2640);
        addCodePoint(emojiChars, 0x2642);
        addCodePointRange(emojiChars, 0x2648, 0x2653);
        addCodePointRange(emojiChars, 0x265f, 0x2660);
        addCodePoint(emojiChars, 0x2663);
        addCodePointRange(emojiChars, 0x2665, 0x2666);
        addCodePoint(emojiChars, 0x2668);
        addCodePoint(emojiChars, 0x267b);
        addCodePointRange(emojiChars, 0x267e, 0x267f);
        addCodePointRange(emojiChars, 0x2692, 0x2697);
        addCodePoint(emojiChars, 0x2699);
        addCodePointRange(emojiChars, 0x269b, 0x269c);
        addCodePointRange(emojiChars, 0x26a0, 0x26a1);
        addCodePointRange(emojiChars, 0x26aa, 0x26ab);
        addCodePointRange(emojiChars, 0x26b0, 0x26b1);
        addCodePointRange(emojiChars, 0x26bd, 0x26be);
        addCodePointRange(emojiChars, 0x26c4, 0x26c5);
        addCodePoint(emojiChars, 0x26c8);
        addCodePoint(emojiChars, 0x26ce);
        addCodePoint(emojiChars, 0x26cf);
        addCodePoint(emojiChars, 0x26d1);
        addCodePointRange(emojiChars, 0x26d3, 0x26d4);
        addCodePointRange(emojiChars, 0x26e9, 0x26ea);
        addCodePointRange(emojiChars, 0x26f0, 0x26f5);
        addCodePointRange(emojiChars, 0x26f7, 0x26fa);
        addCodePoint(emojiChars, 0x26fd);
        addCodePoint(emojiChars, 0x2702);
        addCodePoint(emojiChars, 0x2705);
        addCodePointRange(emojiChars, 0x2708, 0x2709);
        addCodePointRange(emojiChars, 0x270a, 0x270b);
        addCodePointRange(emojiChars, 0x270c, 0x270d);
        addCodePoint(emojiChars, 0x270f);
        addCodePoint(emojiChars, 0x2712);
        addCodePoint(emojiChars, 0x2714);
        addCodePoint(emojiChars, 0x2716);
        addCodePoint(emojiChars, 0x271d);
        addCodePoint(emojiChars, 0x2721);
        addCodePoint(emojiChars, 0x2728);
        addCodePointRange(emojiChars, 0x2733, 0x2734);
        addCodePoint(emojiChars, 0x2744);
        addCodePoint(emojiChars, 0x2747);

        addCodePoint(emojiChars, 0x274c);
        addCodePoint(emojiChars, 0x274e);
        addCodePointRange(emojiChars, 0x2753, 0x2755);
        addCodePoint(emojiChars, 0x2757);
        addCodePointRange(emojiChars, 0x2763, 0x2764);
        addCodePointRange(emojiChars, 0x2795, 0x2797);
        addCodePoint(emojiChars, 0x27a1);
        addCodePoint(emojiChars, 0x27b0);
        addCodePoint(emojiChars, 0x27bf);
        addCodePointRange(emojiChars, 0x2934, 0x2935);
        addCodePointRange(emojiChars, 0x2b05, 0x2b07);
        addCodePointRange(emojiChars, 0x2b1b, 0x2b1c);
        addCodePoint(emojiChars, 0x2b50);
        addCodePoint(emojiChars, 0x2b55);
        addCodePoint(emojiChars, 0x3030);
        addCodePoint(emojiChars, 0x303d);
        addCodePoint(emojiChars, 0x3297);
        addCodePoint(emojiChars, 0x3299);

        // From here on the values exceed 0xffff. Each is stored as its low 16 bits, e.g. 0x1f004
        // becomes 0xf004, which is the same value replaceEmoji and containsEmoji compute when they
        // fold the matching surrogate pair and cast it to char.
        addCodePoint(emojiChars, 0x1f004);
        addCodePoint(emojiChars, 0x1f0cf);
        addCodePointRange(emojiChars, 0x1f170, 0x1f171);
        addCodePoint(emojiChars, 0x1f17e);
        addCodePoint(emojiChars, 0x1f17f);
        addCodePoint(emojiChars, 0x1f18e);
        addCodePointRange(emojiChars, 0x1f191, 0x1f19a);
        addCodePointRange(emojiChars, 0x1f201, 0x1f202);
        addCodePoint(emojiChars, 0x1f21a);
        addCodePoint(emojiChars, 0x1f22f);
        addCodePointRange(emojiChars, 0x1f232, 0x1f23a);
        addCodePointRange(emojiChars, 0x1f250, 0x1f251);
        addCodePointRange(emojiChars, 0x1f300, 0x1f320);
        addCodePoint(emojiChars, 0x1f321);

        addCodePointRange(emojiChars, 0x1f324, 0x1f32c);
        addCodePointRange(emojiChars, 0x1f32d, 0x1f32f);
        addCodePointRange(emojiChars, 0x1f330, 0x1f335);
        addCodePoint(emojiChars, 0x1f336);
        addCodePointRange(emojiChars, 0x1f337, 0x1f37c);
        addCodePoint(emojiChars, 0x1f37d);
        addCodePointRange(emojiChars, 0x1f37e, 0x1f37f);
        addCodePointRange(emojiChars, 0x1f380, 0x1f393);
        addCodePointRange(emojiChars, 0x1f396, 0x1f397);
        addCodePointRange(emojiChars, 0x1f399, 0x1f39b);
        addCodePointRange(emojiChars, 0x1f39e, 0x1f39f);
        addCodePointRange(emojiChars, 0x1f3a0, 0x1f3c4);
        addCodePoint(emojiChars, 0x1f3c5);
        addCodePointRange(emojiChars, 0x1f3c6, 0x1f3ca);
        addCodePointRange(emojiChars, 0x1f3cb, 0x1f3ce);
        addCodePointRange(emojiChars, 0x1f3cf, 0x1f3d3);
        addCodePointRange(emojiChars, 0x1f3d4, 0x1f3df);
        addCodePointRange(emojiChars, 0x1f3e0, 0x1f3f0);
        addCodePointRange(emojiChars, 0x1f3f3, 0x1f3f5);
        addCodePoint(emojiChars, 0x1f3f7);
        addCodePointRange(emojiChars, 0x1f3f8, 0x1f3ff);
        addCodePointRange(emojiChars, 0x1f400, 0x1f43e);
        addCodePoint(emojiChars, 0x1f43f);
        addCodePoint(emojiChars, 0x1f440);
        addCodePoint(emojiChars, 0x1f441);
        addCodePointRange(emojiChars, 0x1f442, 0x1f4f7);
        addCodePoint(emojiChars, 0x1f4f8);
        addCodePointRange(emojiChars, 0x1f4f9, 0x1f4fc);
        addCodePoint(emojiChars, 0x1f4fd);
        addCodePoint(emojiChars, 0x1f4ff);
        addCodePointRange(emojiChars, 0x1f500, 0x1f53d);
        addCodePointRange(emojiChars, 0x1f549, 0x1f54a);
        addCodePointRange(emojiChars, 0x1f54b, 0x1f54e);
        addCodePointRange(emojiChars, 0x1f550, 0x1f567);
        addCodePointRange(emojiChars, 0x1f56f, 0x1f570);
        addCodePointRange(emojiChars, 0x1f573, 0x1f579);
        addCodePoint(emojiChars, 0x1f57a);
        addCodePoint(emojiChars, 0x1f587);
        addCodePointRange(emojiChars, 0x1f58a, 0x1f58d);
        addCodePoint(emojiChars, 0x1f590);
        addCodePointRange(emojiChars, 0x1f595, 0x1f596);
        addCodePoint(emojiChars, 0x1f5a4);
        addCodePoint(emojiChars, 0x1f5a5);
        addCodePoint(emojiChars, 0x1f5a8);
        addCodePointRange(emojiChars, 0x1f5b1, 0x1f5b2);
        addCodePoint(emojiChars, 0x1f5bc);
        addCodePointRange(emojiChars, 0x1f5c2, 0x1f5c4);
        addCodePointRange(emojiChars, 0x1f5d1, 0x1f5d3);
        addCodePointRange(emojiChars, 0x1f5dc, 0x1f5de);
        addCodePoint(emojiChars, 0x1f5e1);
        addCodePoint(emojiChars, 0x1f5e3);
        addCodePoint(emojiChars, 0x1f5e8);
        addCodePoint(emojiChars, 0x1f5ef);
        addCodePoint(emojiChars, 0x1f5f3);
        addCodePoint(emojiChars, 0x1f5fa);
        addCodePointRange(emojiChars, 0x1f5fb, 0x1f5ff);

        addCodePoint(emojiChars, 0x1f600);
        addCodePointRange(emojiChars, 0x1f601, 0x1f610);
        addCodePoint(emojiChars, 0x1f611);
        addCodePointRange(emojiChars, 0x1f612, 0x1f614);
        addCodePoint(emojiChars, 0x1f615);
        addCodePoint(emojiChars, 0x1f616);
        addCodePoint(emojiChars, 0x1f617);
        addCodePoint(emojiChars, 0x1f618);
        addCodePoint(emojiChars, 0x1f619);
        addCodePoint(emojiChars, 0x1f61a);
        addCodePoint(emojiChars, 0x1f61b);
        addCodePointRange(emojiChars, 0x1f61c, 0x1f61e);
        addCodePoint(emojiChars, 0x1f61f);
        addCodePointRange(emojiChars, 0x1f620, 0x1f625);
        addCodePointRange(emojiChars, 0x1f626, 0x1f627);
        addCodePointRange(emojiChars, 0x1f628, 0x1f62b);
        addCodePoint(emojiChars, 0x1f62c);
        addCodePoint(emojiChars, 0x1f62d);
        addCodePointRange(emojiChars, 0x1f62e, 0x1f62f);
        addCodePointRange(emojiChars, 0x1f630, 0x1f633);
        addCodePoint(emojiChars, 0x1f634);
        addCodePointRange(emojiChars, 0x1f635, 0x1f640);
        addCodePointRange(emojiChars, 0x1f641, 0x1f642);
        addCodePointRange(emojiChars, 0x1f643, 0x1f644);
        addCodePointRange(emojiChars, 0x1f645, 0x1f64f);
        addCodePointRange(emojiChars, 0x1f680, 0x1f6c5);
        addCodePointRange(emojiChars, 0x1f6cb, 0x1f6cf);
        addCodePoint(emojiChars, 0x1f6d0);
        addCodePointRange(emojiChars, 0x1f6d1, 0x1f6d2);
        addCodePointRange(emojiChars, 0x1f6e0, 0x1f6e5);
        addCodePoint(emojiChars, 0x1f6e9);
        addCodePointRange(emojiChars, 0x1f6eb, 0x1f6ec);
        addCodePoint(emojiChars, 0x1f6f0);
        addCodePoint(emojiChars, 0x1f6f3);
        addCodePointRange(emojiChars, 0x1f6f4, 0x1f6f6);
        addCodePointRange(emojiChars, 0x1f6f7, 0x1f6f8);
        addCodePoint(emojiChars, 0x1f6f9);
        addCodePointRange(emojiChars, 0x1f910, 0x1f918);
        addCodePointRange(emojiChars, 0x1f919, 0x1f91e);
        addCodePoint(emojiChars, 0x1f91f);
        addCodePointRange(emojiChars, 0x1f920, 0x1f927);
        addCodePointRange(emojiChars, 0x1f928, 0x1f92f);
        addCodePoint(emojiChars, 0x1f930);
        addCodePointRange(emojiChars, 0x1f931, 0x1f932);
        addCodePointRange(emojiChars, 0x1f933, 0x1f93a);
        addCodePointRange(emojiChars, 0x1f93c, 0x1f93e);
        addCodePointRange(emojiChars, 0x1f940, 0x1f945);
        addCodePointRange(emojiChars, 0x1f947, 0x1f94b);
        addCodePoint(emojiChars, 0x1f94c);
        addCodePointRange(emojiChars, 0x1f94d, 0x1f94f);
        addCodePointRange(emojiChars, 0x1f950, 0x1f95e);
        addCodePointRange(emojiChars, 0x1f95f, 0x1f96b);
        addCodePointRange(emojiChars, 0x1f96c, 0x1f970);
        addCodePointRange(emojiChars, 0x1f973, 0x1f976);
        addCodePoint(emojiChars, 0x1f97a);
        addCodePointRange(emojiChars, 0x1f97c, 0x1f97f);
        addCodePointRange(emojiChars, 0x1f980, 0x1f984);
        addCodePointRange(emojiChars, 0x1f985, 0x1f991);
        addCodePointRange(emojiChars, 0x1f992, 0x1f997);
        addCodePointRange(emojiChars, 0x1f998, 0x1f9a2);
        addCodePointRange(emojiChars, 0x1f9b0, 0x1f9b9);
        addCodePoint(emojiChars, 0x1f9c0);
        addCodePointRange(emojiChars, 0x1f9c1, 0x1f9c2);
        addCodePointRange(emojiChars, 0x1f9d0, 0x1f9e6);
        addCodePointRange(emojiChars, 0x1f9e7, 0x1f9ff);

        addCodePointRange(emojiChars, 0x1f1e6, 0x1f1ff);

        // Most ranges from here to the end repeat ones already added above, so they only change
        // the set where they reach values not yet present.
        addCodePointRange(emojiChars, 0x231a, 0x231b);
        addCodePointRange(emojiChars, 0x23e9, 0x23ec);
        addCodePoint(emojiChars, 0x23f0);
        addCodePoint(emojiChars, 0x23f3);
        addCodePointRange(emojiChars, 0x25fd, 0x25fe);
        addCodePointRange(emojiChars, 0x2614, 0x2615);
        addCodePointRange(emojiChars, 0x2648, 0x2653);
        addCodePoint(emojiChars, 0x267f);
        addCodePoint(emojiChars, 0x2693);
        addCodePoint(emojiChars, 0x26a1);
        addCodePointRange(emojiChars, 0x26aa, 0x26ab);
        addCodePointRange(emojiChars, 0x26bd, 0x26be);
        addCodePointRange(emojiChars, 0x26c4, 0x26c5);
        addCodePoint(emojiChars, 0x26ce);
        addCodePoint(emojiChars, 0x26d4);
        addCodePoint(emojiChars, 0x26ea);
        addCodePointRange(emojiChars, 0x26f2, 0x26f3);
        addCodePoint(emojiChars, 0x26f5);
        addCodePoint(emojiChars, 0x26fa);
        addCodePoint(emojiChars, 0x26fd);
        addCodePoint(emojiChars, 0x2705);
        addCodePointRange(emojiChars, 0x270a, 0x270b);
        addCodePoint(emojiChars, 0x2728);
        addCodePoint(emojiChars, 0x274c);
        addCodePoint(emojiChars, 0x274e);
        addCodePointRange(emojiChars, 0x2753, 0x2755);
        addCodePoint(emojiChars, 0x2757);
        addCodePointRange(emojiChars, 0x2795, 0x2797);
        addCodePoint(emojiChars, 0x27b0);
        addCodePoint(emojiChars, 0x27bf);
        addCodePointRange(emojiChars, 0x2b1b, 0x2b1c);
        addCodePoint(emojiChars, 0x2b50);
        addCodePoint(emojiChars, 0x2b55);
        addCodePoint(emojiChars, 0x1f004);
        addCodePoint(emojiChars, 0x1f0cf);
        addCodePoint(emojiChars, 0x1f18e);
        addCodePointRange(emojiChars, 0x1f191, 0x1f19a);
        addCodePointRange(emojiChars, 0x1f1e6, 0x1f1ff);
        addCodePoint(emojiChars, 0x1f201);
        addCodePoint(emojiChars, 0x1f21a);
        addCodePoint(emojiChars, 0x1f22f);
        addCodePointRange(emojiChars, 0x1f232, 0x1f236);
        addCodePointRange(emojiChars, 0x1f238, 0x1f23a);
        addCodePointRange(emojiChars, 0x1f250, 0x1f251);
        addCodePointRange(emojiChars, 0x1f300, 0x1f320);
        addCodePointRange(emojiChars, 0x1f32d, 0x1f32f);
        addCodePointRange(emojiChars, 0x1f330, 0x1f335);
        addCodePointRange(emojiChars, 0x1f337, 0x1f37c);
        addCodePointRange(emojiChars, 0x1f37e, 0x1f37f);
        addCodePointRange(emojiChars, 0x1f380, 0x1f393);
        addCodePointRange(emojiChars, 0x1f3a0, 0x1f3c4);
        addCodePoint(emojiChars, 0x1f3c5);
        addCodePointRange(emojiChars, 0x1f3c6, 0x1f3ca);
        addCodePointRange(emojiChars, 0x1f3cf, 0x1f3d3);
        addCodePointRange(emojiChars, 0x1f3e0, 0x1f3f0);
        addCodePoint(emojiChars, 0x1f3f4);
        addCodePointRange(emojiChars, 0x1f3f8, 0x1f3ff);
        addCodePointRange(emojiChars, 0x1f400, 0x1f43e);
        addCodePoint(emojiChars, 0x1f440);
        addCodePointRange(emojiChars, 0x1f442, 0x1f4f7);
        addCodePoint(emojiChars, 0x1f4f8);
        addCodePointRange(emojiChars, 0x1f4f9, 0x1f4fc);
        addCodePoint(emojiChars, 0x1f4ff);
        addCodePointRange(emojiChars, 0x1f500, 0x1f53d);
        addCodePointRange(emojiChars, 0x1f54b, 0x1f54e);
        addCodePointRange(emojiChars, 0x1f550, 0x1f567);
        addCodePoint(emojiChars, 0x1f57a);
        addCodePointRange(emojiChars, 0x1f595, 0x1f596);
        addCodePoint(emojiChars, 0x1f5a4);
        addCodePointRange(emojiChars, 0x1f5fb, 0x1f5ff);
        addCodePoint(emojiChars, 0x1f600);
        addCodePointRange(emojiChars, 0x1f601, 0x1f610);
        addCodePoint(emojiChars, 0x1f611);
        addCodePointRange(emojiChars, 0x1f612, 0x1f614);
        addCodePoint(emojiChars, 0x1f615);
        addCodePoint(emojiChars, 0x1f616);
        addCodePoint(emojiChars, 0x1f617);
        addCodePoint(emojiChars, 0x1f618);
        addCodePoint(emojiChars, 0x1f619);
        addCodePoint(emojiChars, 0x1f61a);
        addCodePoint(emojiChars, 0x1f61b);
        addCodePointRange(emojiChars, 0x1f61c, 0x1f61e);
        addCodePoint(emojiChars, 0x1f61f);
        addCodePointRange(emojiChars, 0x1f620, 0x1f625);
        addCodePointRange(emojiChars, 0x1f626, 0x1f627);
        addCodePointRange(emojiChars, 0x1f628, 0x1f62b);
        addCodePoint(emojiChars, 0x1f62c);
        addCodePoint(emojiChars, 0x1f62d);
        addCodePointRange(emojiChars, 0x1f62e, 0x1f62f);
        addCodePointRange(emojiChars, 0x1f630, 0x1f633);
        addCodePoint(emojiChars, 0x1f634);
        addCodePointRange(emojiChars, 0x1f635, 0x1f640);
        addCodePointRange(emojiChars, 0x1f641, 0x1f642);
        addCodePointRange(emojiChars, 0x1f643, 0x1f644);
        addCodePointRange(emojiChars, 0x1f645, 0x1f64f);
        addCodePointRange(emojiChars, 0x1f680, 0x1f6c5);
        addCodePoint(emojiChars, 0x1f6cc);
        addCodePoint(emojiChars, 0x1f6d0);
        addCodePointRange(emojiChars, 0x1f6d1, 0x1f6d2);
        addCodePointRange(emojiChars, 0x1f6eb, 0x1f6ec);
        addCodePointRange(emojiChars, 0x1f6f4, 0x1f6f6);
        addCodePointRange(emojiChars, 0x1f6f7, 0x1f6f8);
        addCodePoint(emojiChars, 0x1f6f9);
        addCodePointRange(emojiChars, 0x1f910, 0x1f918);
        addCodePointRange(emojiChars, 0x1f919, 0x1f91e);
        addCodePoint(emojiChars, 0x1f91f);
        addCodePointRange(emojiChars, 0x1f920, 0x1f927);
        addCodePointRange(emojiChars, 0x1f928, 0x1f92f);
        addCodePoint(emojiChars, 0x1f930);
        addCodePointRange(emojiChars, 0x1f931, 0x1f932);
        addCodePointRange(emojiChars, 0x1f933, 0x1f93a);
        addCodePointRange(emojiChars, 0x1f93c, 0x1f93e);
        addCodePointRange(emojiChars, 0x1f940, 0x1f945);
        addCodePointRange(emojiChars, 0x1f947, 0x1f94b);
        addCodePoint(emojiChars, 0x1f94c);
        addCodePointRange(emojiChars, 0x1f94d, 0x1f94f);
        addCodePointRange(emojiChars, 0x1f950, 0x1f95e);
        addCodePointRange(emojiChars, 0x1f95f, 0x1f96b);
        addCodePointRange(emojiChars, 0x1f96c, 0x1f970);
        addCodePointRange(emojiChars, 0x1f973, 0x1f976);
        addCodePoint(emojiChars, 0x1f97a);
        addCodePointRange(emojiChars, 0x1f97c, 0x1f97f);
        addCodePointRange(emojiChars, 0x1f980, 0x1f984);
        addCodePointRange(emojiChars, 0x1f985, 0x1f991);
        addCodePointRange(emojiChars, 0x1f992, 0x1f997);
        addCodePointRange(emojiChars, 0x1f998, 0x1f9a2);
        addCodePointRange(emojiChars, 0x1f9b0, 0x1f9b9);
        addCodePoint(emojiChars, 0x1f9c0);
        addCodePointRange(emojiChars, 0x1f9c1, 0x1f9c2);
        addCodePointRange(emojiChars, 0x1f9d0, 0x1f9e6);
        addCodePointRange(emojiChars, 0x1f9e7, 0x1f9ff);

        // Overlaps again with earlier ranges, e.g. 0x1f3fb–0x1f3ff is already inside
        // 0x1f3f8–0x1f3ff added above, so only values outside earlier ranges enlarge the set.
        addCodePointRange(emojiChars, 0x1f3fb, 0x1f3ff);
        addCodePoint(emojiChars, 0x261d);
        addCodePoint(emojiChars, 0x26f9);
        addCodePointRange(emojiChars, 0x270a, 0x270b);
        addCodePointRange(emojiChars, 0x270c, 0x270d);
        addCodePoint(emojiChars, 0x1f385);
        addCodePointRange(emojiChars, 0x1f3c2, 0x1f3c4);
        addCodePoint(emojiChars, 0x1f3c7);
        addCodePoint(emojiChars, 0x1f3ca);
        addCodePointRange(emojiChars, 0x1f3cb, 0x1f3cc);
        addCodePointRange(emojiChars, 0x1f442, 0x1f443);
        addCodePointRange(emojiChars, 0x1f446, 0x1f450);
        addCodePointRange(emojiChars, 0x1f466, 0x1f469);
        addCodePoint(emojiChars, 0x1f46e);
        addCodePointRange(emojiChars, 0x1f470, 0x1f478);
        addCodePoint(emojiChars, 0x1f47c);
        addCodePointRange(emojiChars, 0x1f481, 0x1f483);
        addCodePointRange(emojiChars, 0x1f485, 0x1f487);
        addCodePoint(emojiChars, 0x1f4aa);
        addCodePointRange(emojiChars, 0x1f574, 0x1f575);
        addCodePoint(emojiChars, 0x1f57a);
        addCodePoint(emojiChars, 0x1f590);
        addCodePointRange(emojiChars, 0x1f595, 0x1f596);
        addCodePointRange(emojiChars, 0x1f645, 0x1f647);
        addCodePointRange(emojiChars, 0x1f64b, 0x1f64f);
        addCodePoint(emojiChars, 0x1f6a3);
        addCodePointRange(emojiChars, 0x1f6b4, 0x1f6b6);
        addCodePoint(emojiChars, 0x1f6c0);
        addCodePoint(emojiChars, 0x1f6cc);
        addCodePoint(emojiChars, 0x1f918);
        addCodePointRange(emojiChars, 0x1f919, 0x1f91c);
        addCodePoint(emojiChars, 0x1f91e);
        addCodePoint(emojiChars, 0x1f91f);
        addCodePoint(emojiChars, 0x1f926);
        addCodePoint(emojiChars, 0x1f930);
        addCodePointRange(emojiChars, 0x1f931, 0x1f932);
        addCodePointRange(emojiChars, 0x1f933, 0x1f939);
        addCodePointRange(emojiChars, 0x1f93d, 0x1f93e);
        addCodePointRange(emojiChars, 0x1f9b5, 0x1f9b6);
        addCodePointRange(emojiChars, 0x1f9b8, 0x1f9b9);
        addCodePointRange(emojiChars, 0x1f9d1, 0x1f9dd);

        // These values are below 0x10000, so each matches one standalone char; replaceEmoji turns
        // every such occurrence into its own placeholder, even between other matched characters.
        addCodePoint(emojiChars, 0x20e3);
        addCodePoint(emojiChars, 0xfe0e);
        addCodePoint(emojiChars, 0x200d);
        addCodePointRange(emojiChars, 0x1f1e6, 0x1f1ff);
        addCodePointRange(emojiChars, 0x1f3fb, 0x1f3ff);
        addCodePointRange(emojiChars, 0x1f9b0, 0x1f9b3);
        // The cast keeps only the low 16 bits, so this value is stored as the char 0x7f.
        addCodePoint(emojiChars, 0xe007f);

        // Ranges here are wider than most above; for instance 0x261a–0x266f adds 86 values in one
        // call, covering many single values that earlier calls already added.
        addCodePoint(emojiChars, 0xa9);
        addCodePoint(emojiChars, 0xae);
        addCodePoint(emojiChars, 0x203c);
        addCodePoint(emojiChars, 0x2049);
        addCodePoint(emojiChars, 0x2122);
        addCodePoint(emojiChars, 0x2139);
        addCodePointRange(emojiChars, 0x2194, 0x2199);
        addCodePointRange(emojiChars, 0x21a9, 0x21aa);
        addCodePointRange(emojiChars, 0x231a, 0x231b);
        addCodePoint(emojiChars, 0x2328);
        addCodePoint(emojiChars, 0x2388);
        addCodePoint(emojiChars, 0x23cf);
        addCodePointRange(emojiChars, 0x23e9, 0x23f3);
        addCodePointRange(emojiChars, 0x23f8, 0x23fa);
        addCodePoint(emojiChars, 0x24c2);
        addCodePointRange(emojiChars, 0x25aa, 0x25ab);
        addCodePoint(emojiChars, 0x25b6);
        addCodePoint(emojiChars, 0x25c0);
        addCodePointRange(emojiChars, 0x25fb, 0x25fe);
        addCodePointRange(emojiChars, 0x2600, 0x2605);
        addCodePointRange(emojiChars, 0x2607, 0x2612);
        addCodePointRange(emojiChars, 0x2614, 0x2615);
        addCodePointRange(emojiChars, 0x2616, 0x2617);
        addCodePoint(emojiChars, 0x2618);
        addCodePoint(emojiChars, 0x2619);
        addCodePointRange(emojiChars, 0x261a, 0x266f);
        addCodePointRange(emojiChars, 0x2670, 0x2671);
        addCodePointRange(emojiChars, 0x2672, 0x267d);
        addCodePointRange(emojiChars, 0x267e, 0x267f);
        addCodePointRange(emojiChars, 0x2680, 0x2685);
        addCodePointRange(emojiChars, 0x2690, 0x2691);
        addCodePointRange(emojiChars, 0x2692, 0x269c);
        addCodePoint(emojiChars, 0x269d);
        addCodePointRange(emojiChars, 0x269e, 0x269f);
        addCodePointRange(emojiChars, 0x26a0, 0x26a1);
        addCodePointRange(emojiChars, 0x26a2, 0x26b1);
        addCodePoint(emojiChars, 0x26b2);
        addCodePointRange(emojiChars, 0x26b3, 0x26bc);
        addCodePointRange(emojiChars, 0x26bd, 0x26bf);
        addCodePointRange(emojiChars, 0x26c0, 0x26c3);
        addCodePointRange(emojiChars, 0x26c4, 0x26cd);
        addCodePoint(emojiChars, 0x26ce);
        addCodePointRange(emojiChars, 0x26cf, 0x26e1);
        addCodePoint(emojiChars, 0x26e2);
        addCodePoint(emojiChars, 0x26e3);
        addCodePointRange(emojiChars, 0x26e4, 0x26e7);
        addCodePointRange(emojiChars, 0x26e8, 0x26ff);
        addCodePoint(emojiChars, 0x2700);
        addCodePointRange(emojiChars, 0x2701, 0x2704);
        addCodePoint(emojiChars, 0x2705);
        addCodePointRange(emojiChars, 0x2708, 0x2709);
        addCodePointRange(emojiChars, 0x270a, 0x270b);
        addCodePointRange(emojiChars, 0x270c, 0x2712);
        addCodePoint(emojiChars, 0x2714);
        addCodePoint(emojiChars, 0x2716);
        addCodePoint(emojiChars, 0x271d);
        addCodePoint(emojiChars, 0x2721);
        addCodePoint(emojiChars, 0x2728);
        addCodePointRange(emojiChars, 0x2733, 0x2734);
        addCodePoint(emojiChars, 0x2744);
        addCodePoint(emojiChars, 0x2747);
        addCodePoint(emojiChars, 0x274c);
        addCodePoint(emojiChars, 0x274e);
        addCodePointRange(emojiChars, 0x2753, 0x2755);
        addCodePoint(emojiChars, 0x2757);
        addCodePointRange(emojiChars, 0x2763, 0x2767);
        addCodePointRange(emojiChars, 0x2795, 0x2797);
        addCodePoint(emojiChars, 0x27a1);
        addCodePoint(emojiChars, 0x27b0);
        addCodePoint(emojiChars, 0x27bf);
        addCodePointRange(emojiChars, 0x2934, 0x2935);
        addCodePointRange(emojiChars, 0x2b05, 0x2b07);
        addCodePointRange(emojiChars, 0x2b1b, 0x2b1c);
        addCodePoint(emojiChars, 0x2b50);
        addCodePoint(emojiChars, 0x2b55);
        addCodePoint(emojiChars, 0x3030);
        addCodePoint(emojiChars, 0x303d);
        addCodePoint(emojiChars, 0x3297);
        addCodePoint(emojiChars, 0x3299);
        addCodePointRange(emojiChars, 0x1f000, 0x1f02b);
        addCodePointRange(emojiChars, 0x1f030, 0x1f093);
        addCodePointRange(emojiChars, 0x1f0a0, 0x1f0ae);
        addCodePointRange(emojiChars, 0x1f0b1, 0x1f0be);
        addCodePoint(emojiChars, 0x1f0bf);
        addCodePointRange(emojiChars, 0x1f0c1, 0x1f0cf);
        addCodePointRange(emojiChars, 0x1f0d1, 0x1f0df);
        addCodePointRange(emojiChars, 0x1f0e0, 0x1f0f5);
        addCodePoint(emojiChars, 0x1f12f);
        addCodePointRange(emojiChars, 0x1f170, 0x1f171);
        addCodePoint(emojiChars, 0x1f17e);
        addCodePoint(emojiChars, 0x1f17f);
        addCodePoint(emojiChars, 0x1f18e);
        addCodePointRange(emojiChars, 0x1f191, 0x1f19a);
        addCodePointRange(emojiChars, 0x1f201, 0x1f202);
        addCodePoint(emojiChars, 0x1f21a);
        addCodePoint(emojiChars, 0x1f22f);
        addCodePointRange(emojiChars, 0x1f232, 0x1f23a);
        addCodePointRange(emojiChars, 0x1f250, 0x1f251);
        addCodePointRange(emojiChars, 0x1f260, 0x1f265);
        addCodePointRange(emojiChars, 0x1f300, 0x1f320);
        addCodePointRange(emojiChars, 0x1f321, 0x1f32c);
        addCodePointRange(emojiChars, 0x1f32d, 0x1f32f);
        addCodePointRange(emojiChars, 0x1f330, 0x1f335);
        addCodePoint(emojiChars, 0x1f336);
        addCodePointRange(emojiChars, 0x1f337, 0x1f37c);
        addCodePoint(emojiChars, 0x1f37d);
        addCodePointRange(emojiChars, 0x1f37e, 0x1f37f);
        addCodePointRange(emojiChars, 0x1f380, 0x1f393);
        addCodePointRange(emojiChars, 0x1f394, 0x1f39f);
        addCodePointRange(emojiChars, 0x1f3a0, 0x1f3c4);
        addCodePoint(emojiChars, 0x1f3c5);
        addCodePointRange(emojiChars, 0x1f3c6, 0x1f3ca);
        addCodePointRange(emojiChars, 0x1f3cb, 0x1f3ce);
        addCodePointRange(emojiChars, 0x1f3cf, 0x1f3d3);
        addCodePointRange(emojiChars, 0x1f3d4, 0x1f3df);
        addCodePointRange(emojiChars, 0x1f3e0, 0x1f3f0);
        addCodePointRange(emojiChars, 0x1f3f1, 0x1f3f7);
        addCodePointRange(emojiChars, 0x1f3f8, 0x1f3fa);
        addCodePointRange(emojiChars, 0x1f400, 0x1f43e);
        addCodePoint(emojiChars, 0x1f43f);
        addCodePoint(emojiChars, 0x1f440);
        addCodePoint(emojiChars, 0x1f441);
        addCodePointRange(emojiChars, 0x1f442, 0x1f4f7);
        addCodePoint(emojiChars, 0x1f4f8);
        addCodePointRange(emojiChars, 0x1f4f9, 0x1f4fc);
        addCodePointRange(emojiChars, 0x1f4fd, 0x1f4fe);
        addCodePoint(emojiChars, 0x1f4ff);
        addCodePointRange(emojiChars, 0x1f500, 0x1f53d);
        addCodePointRange(emojiChars, 0x1f546, 0x1f54a);
        addCodePointRange(emojiChars, 0x1f54b, 0x1f54f);
        addCodePointRange(emojiChars, 0x1f550, 0x1f567);
        addCodePointRange(emojiChars, 0x1f568, 0x1f579);
        addCodePoint(emojiChars, 0x1f57a);
        addCodePointRange(emojiChars, 0x1f57b, 0x1f5a3);
        addCodePoint(emojiChars, 0x1f5a4);
        addCodePointRange(emojiChars, 0x1f5a5, 0x1f5fa);
        addCodePointRange(emojiChars, 0x1f5fb, 0x1f5ff);
        addCodePoint(emojiChars, 0x1f600);
        addCodePointRange(emojiChars, 0x1f601, 0x1f610);
        addCodePoint(emojiChars, 0x1f611);
        addCodePointRange(emojiChars, 0x1f612, 0x1f614);
        addCodePoint(emojiChars, 0x1f615);
        addCodePoint(emojiChars, 0x1f616);
        addCodePoint(emojiChars, 0x1f617);
        addCodePoint(emojiChars, 0x1f618);
        addCodePoint(emojiChars, 0x1f619);
        addCodePoint(emojiChars, 0x1f61a);
        addCodePoint(emojiChars, 0x1f61b);
        addCodePointRange(emojiChars, 0x1f61c, 0x1f61e);
        addCodePoint(emojiChars, 0x1f61f);
        addCodePointRange(emojiChars, 0x1f620, 0x1f625);
        addCodePointRange(emojiChars, 0x1f626, 0x1f627);
        addCodePointRange(emojiChars, 0x1f628, 0x1f62b);
        addCodePoint(emojiChars, 0x1f62c);
        addCodePoint(emojiChars, 0x1f62d);
        addCodePointRange(emojiChars, 0x1f62e, 0x1f62f);
        addCodePointRange(emojiChars, 0x1f630, 0x1f633);
        addCodePoint(emojiChars, 0x1f634);
        addCodePointRange(emojiChars, 0x1f635, 0x1f640);
        addCodePointRange(emojiChars, 0x1f641, 0x1f642);
        addCodePointRange(emojiChars, 0x1f643, 0x1f644);
        addCodePointRange(emojiChars, 0x1f645, 0x1f64f);
        addCodePointRange(emojiChars, 0x1f680, 0x1f6c5);
        addCodePointRange(emojiChars, 0x1f6c6, 0x1f6cf);
        addCodePoint(emojiChars, 0x1f6d0);
        addCodePointRange(emojiChars, 0x1f6d1, 0x1f6d2);
        addCodePointRange(emojiChars, 0x1f6d3, 0x1f6d4);
        addCodePointRange(emojiChars, 0x1f6e0, 0x1f6ec);
        addCodePointRange(emojiChars, 0x1f6f0, 0x1f6f3);
        addCodePointRange(emojiChars, 0x1f6f4, 0x1f6f6);
        addCodePointRange(emojiChars, 0x1f6f7, 0x1f6f8);
        addCodePoint(emojiChars, 0x1f6f9);
        addCodePointRange(emojiChars, 0x1f7d5, 0x1f7d8);
        addCodePointRange(emojiChars, 0x1f910, 0x1f918);
        addCodePointRange(emojiChars, 0x1f919, 0x1f91e);
        addCodePoint(emojiChars, 0x1f91f);
        addCodePointRange(emojiChars, 0x1f920, 0x1f927);
        addCodePointRange(emojiChars, 0x1f928, 0x1f92f);
        addCodePoint(emojiChars, 0x1f930);
        addCodePointRange(emojiChars, 0x1f931, 0x1f932);
        addCodePointRange(emojiChars, 0x1f933, 0x1f93a);
        addCodePointRange(emojiChars, 0x1f93c, 0x1f93e);
        addCodePointRange(emojiChars, 0x1f940, 0x1f945);
        addCodePointRange(emojiChars, 0x1f947, 0x1f94b);
        addCodePoint(emojiChars, 0x1f94c);
        addCodePointRange(emojiChars, 0x1f94d, 0x1f94f);
        addCodePointRange(emojiChars, 0x1f950, 0x1f95e);
        addCodePointRange(emojiChars, 0x1f95f, 0x1f96b);
        addCodePointRange(emojiChars, 0x1f96c, 0x1f970);
        addCodePointRange(emojiChars, 0x1f973, 0x1f976);
        addCodePoint(emojiChars, 0x1f97a);
        addCodePointRange(emojiChars, 0x1f97c, 0x1f97f);
        addCodePointRange(emojiChars, 0x1f980, 0x1f984);
        addCodePointRange(emojiChars, 0x1f985, 0x1f991);
        addCodePointRange(emojiChars, 0x1f992, 0x1f997);
        addCodePointRange(emojiChars, 0x1f998, 0x1f9a2);
        addCodePointRange(emojiChars, 0x1f9b0, 0x1f9b9);
        addCodePoint(emojiChars, 0x1f9c0);
        addCodePointRange(emojiChars, 0x1f9c1, 0x1f9c2);
        addCodePointRange(emojiChars, 0x1f9d0, 0x1f9e6);
        addCodePointRange(emojiChars, 0x1f9e7, 0x1f9ff);
        addCodePointRange(emojiChars, 0x1fa60, 0x1fa6d);

        // Logs the number of distinct chars, which is smaller than the total count of values
        // passed in because the repeated ranges collapse in the HashSet.
        LogUtil.log("initSignatureSet end: " + emojiChars.size());
    }

    /**
     * 将输入的emoji替换为占位字符.
     *
     * @param text 输入的文本
     * @return emoji替换后的文本
     */
    public String replaceEmoji(String text) {
        // TextUtils.isEmpty is true for both null and "", and both cases return null rather than
        // an empty string, so callers must handle a null result.
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        // Runs before the scan, so this one surrogate pair becomes its own text instead of the
        // generic placeholder; the replacement is plain ASCII and is then scanned like the rest of
        // the string.
        text = text.replace("\uD83D\uDCF9", VIDEO_CAMERA_PLACEHOLDER);
        // Receives either the original unit(s) or EMOJI_PLACEHOLDER for each position, so the
        // result is usually longer than the input when anything matches.
        StringBuilder sb = new StringBuilder();
        // Works on UTF-16 code units rather than code points, which is why pairs are recombined by
        // hand below.
        char[] textChars = text.toCharArray();
        int len = textChars.length;

        // i can advance by two in one pass: once here and once inside the surrogate branch.
        for (int i = 0; i < len; i++) {
            char c = textChars[i];
            // Lookup key: the char itself, or the low 16 bits of the combined code point when a
            // pair is folded.
            char ch;
            // Records that i was already moved onto the low surrogate, so a miss can copy both
            // halves back.
            boolean supplementary = false;
            if ((c >= 0xd800 && c <= 0xdbff) && (i + 1) < len) {
                //surrogate
                ch = (char) (0x10000 + (textChars[++i] - 0xdc00) + (c - 0xd800) * 0x400);
                // Set after ++i has moved onto the low surrogate, so the loop's own i++ then
                // continues at the next unread unit.
                supplementary = true;
            } else {
                // Ordinary BMP chars, low surrogates not preceded by a high one, and a trailing
                // lone high surrogate all take this path.
                ch = c;
            }

            // ch is autoboxed to Character for the HashSet lookup; a hit covers either one unit or
            // a whole pair.
            if (emojiChars.contains(ch)) {
                // One placeholder replaces the whole pair, since i already points past both
                // halves.
                sb.append(EMOJI_PLACEHOLDER);
            } else {
                // Appends c, the original unit, not ch, because ch may be a truncated folded value
                // that was never in the text.
                sb.append(c);
                if (supplementary) {
                    // textChars[i] is the low surrogate here because i was advanced, so the pair
                    // is copied back in its original order.
                    sb.append(textChars[i]);
                }
            }
        }

        // When nothing matches, this equals the input after the earlier video camera substitution.
        return sb.toString();
    }


    /**
     * Uses the same pair folding and low-16-bit lookup as replaceEmoji but returns at the first
     * match and builds no output. It does not special-case the pair that replaceEmoji rewrites
     * first. There is no null check: a null text throws NullPointerException at toCharArray, while
     * an empty string returns false.
     */
    public boolean containsEmoji(String text) {
        char[] textChars = text.toCharArray();
        int len = textChars.length;

        // As in replaceEmoji, i may advance twice per pass when a pair is folded.
        for (int i = 0; i < len; i++) {
            char c = textChars[i];
            char ch;

            // Same folding as in replaceEmoji; advancing i here keeps the low surrogate from being
            // looked up on its own in the next pass.
            if ((c >= 0xd800 && c <= 0xdbff) && (i + 1) < len) {
                //surrogate
                ch = (char) (0x10000 + (textChars[++i] - 0xdc00) + (c - 0xd800) * 0x400);
            } else {
                // Single units, including a high surrogate in the last position, are checked by
                // their raw value.
                ch = c;
            }

            // Returns on the first hit, so the remainder of the string is not read.
            if (emojiChars.contains(ch)) {
                return true;
            }
        }

        // Reached for an empty string or when no unit or pair matched.
        return false;
    }

    /**
     * Each Integer is cast to char before removal, so a code point above 0xffff removes the entry
     * for its low 16 bits; passing 0x1f600 removes 0xf600. Values absent from the set are ignored
     * by remove, and a null element throws NullPointerException on intValue. Removals persist on
     * the shared instance for all later callers until initSignatures adds the values back.
     */
    public void excludeCodePoints(List<Integer> codePoints) {
        for (Integer codePoint : codePoints) {
            // The cast must match the one in addCodePoint; removing by the plain int would box to
            // Integer and never equal any Character in the set.
            emojiChars.remove((char) codePoint.intValue());
        }
        // Reports the set size after the removals, reusing the log text that initSignatures prints
        // at its end.
        LogUtil.log("initSignatureSet end: " + emojiChars.size());
    }

    /**
     * The cast drops all bits above 16, so e.g. 0x1f3f7 is stored as 0xf3f7. The boolean returned
     * by add is ignored, so adding a value that is already present is a silent no-op.
     */
    private void addCodePoint(Set<Character> set, int codePoint) {
        // A null set is skipped without error, so nothing is registered in that case.
        if (null == set) {
            return;
        }

        set.add((char) codePoint);
    }

    /**
     * Both bounds are inclusive: (0x2194, 0x2199) adds six values. If start is greater than end
     * the loop body never runs and nothing is added.
     */
    private void addCodePointRange(Set<Character> set, int start, int end) {
        if (null == set) {
            return;
        }

        // Uses <= so end itself is registered; with start equal to end exactly one value is added.
        for (int i = start; i <= end; i++) {
            addCodePoint(set, i);
        }
    }

    /**
     * 判断字符是否是 emoji.
     *
     * @return true-是
     */
    public boolean isEmoji(char c) {
        // Looks up the char as given, with no surrogate pairing, so a supplementary character
        // matches only when the caller passes the low 16 bits of its code point, the form the set
        // stores. A lone surrogate half is checked by its raw value.
        return emojiChars.contains(c);
    }
}
