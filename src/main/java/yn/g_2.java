package yn;

/**
 * RxJava's consumer (io.reactivex.rxjava3.functions.Consumer) under the obfuscated name the result
 * handlers implement it by.
 */
public interface g_2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
