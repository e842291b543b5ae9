package kotlin.collections;

/** collectionSizeOrDefault of the Kotlin library under the obfuscated name the app calls. */
public final class r_2 {
    private r_2() {
    }

    public static int V0(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
