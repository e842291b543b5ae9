package kotlinx.coroutines;

/** The coroutine dispatchers under their obfuscated names: a is Default, c_3 is IO. */
public final class m0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final CoroutineDispatcher c_3 = Dispatchers.getIO();

    private m0_2() {
    }
}
