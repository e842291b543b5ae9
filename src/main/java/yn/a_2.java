package yn;

/**
 * RxJava's completion action (io.reactivex.rxjava3.functions.Action) under the obfuscated name the
 * completion callbacks implement it by.
 */
public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
