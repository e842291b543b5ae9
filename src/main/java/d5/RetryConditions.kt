package d5

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import io.reactivex.rxjava3.functions.Predicate

/** Which errors an operation is retried on. */
object RetryConditions {
    /** The link dropped or was not up yet: worth retrying once it reconnects. */
    @JvmField
    val connectRetry: Predicate<Throwable> = Predicate { it is BleDisconnectedException }
}
