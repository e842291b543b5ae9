/*
 * Each run does one job picked by kind, with target as the object the job acts on and payload as
 * its input, and every branch casts both to the types that job expects. The first two constructors
 * set all three fields. The EventBus constructor fixes kind 24 and supplies its own pending-post
 * queue. The payload field is mutable because kind 23 swaps in each next task before it may
 * re-dispatch this same object. Only kind 6 changes toString.
 */
package app.tasks

import android.animation.ValueAnimator
import android.bluetooth.BluetoothDevice
import android.graphics.Rect
import android.os.Handler
import android.util.Log
import ble.BleConnection
import checks.Checks
import com.google.android.gms.tasks.RuntimeExecutionException
import com.dradanor.orunningplus.function.contact.sos.RippleView
import com.dradanor.orunningplus.manager.SaveBloodOxygenRecordAction
import com.dradanor.orunningplus.manager.ConnectionManager
import com.dradanor.orunningplus.utils.TimeUtils
import com.evmero.protocol.model.datas.Spo2hOriginData
import common.Preconditions
import app.db.DatabaseHolder.Companion.db
import errors.CoroutineErrors
import org.greenrobot.eventbus.EventBus
import futureaccess.FailureAccessFuture
import futures.AbstractFuture
import futures.Failure
import futures.FutureCallback
import futures.ResultFuture
import futures.TrustedFuture
import holders.ValueHolder
import io.reactivex.internal.schedulers.u_2
import io.reactivex.internal.schedulers.v_2
import io.realm.kotlin.internal.RealmImpl
import io.realm.l0_2
import io.realm.log.RealmLog
import java.io.File
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.net.Socket
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.z_2
import logging.AppLog
import messaging.Message
import messaging.Receiver
import messaging.ReceiverImpl
import pl.droidsonroids.gif.GifTextureView
import processing.Processor
import queues.PendingPostQueue
import remoteaccess.ObjectServer
import ripple.RippleUpdateListener
import strings.Strings
import textdiff.CharacterDiff
import textmorph.MorphTextAnimator
import threads.ThreadCallback
import workitems.WorkItem

/**
 * Work that the compiled app had merged into DispatchTask and that no caller of the app reaches:
 * library internals (Play-services Tasks continuations and listeners, Guava future callbacks, WorkManager
 * processor, HTextView's evaporate animation step, thread-utils failure, object-server challenge,
 * RxJava single and scheduler internals, Realm file deletion, kotlinx.coroutines resumptions and
 * dispatch loop, EventBus pending posts, GIF texture view) and the future-callback toString. Kept as
 * they were; out of the build while the library internals they name do not resolve. Kinds 10 to 13
 * stay in DispatchTask.
 */
class DispatchTaskParts : Runnable {
    /**
     * Selects the branch of run. Values without a branch of their own reach the final else branch,
     * which treats target and payload as the GIF types.
     */
    @JvmField
    val kind: Int

    /**
     * The receiver of the job. Its real type depends on kind, and a mismatch fails with
     * ClassCastException at the branch's cast.
     */
    @JvmField
    val target: Any?

    @JvmField
    var payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Stores the same three fields as the first constructor, with payload first and kind last. The
     * two parameter orders, (Int, Any?, Any?) and (Any?, Any?, Int), give the constructors
     * distinct signatures.
     */
    constructor(payload: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Each run of kind 24 polls one post from this queue. Posts must therefore be queued before
     * the task runs, and a run that finds the queue empty throws.
     */
    constructor(dispatcher: EventBus) {
        kind = 24
        target = dispatcher
        payload = PendingPostQueue(20, 0)
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Applies the continuation to the finished task in payload. An exception thrown by
                // the continuation goes straight to resultTask. A returned task is chained with td
                // as its success, failure and cancel listener, so td completes when that task
                // does.
                val td = target as ContinuationCompletionListener
                val task = try {
                    (td.continuation as TaskContinuation).then(payload as Task)
                } catch (e: RuntimeExecutionException) {
                    // A RuntimeExecutionException is unwrapped to its cause only when the cause is
                    // an Exception. Otherwise the wrapper itself is stored.
                    val cause = e.cause
                    if (cause is Exception) {
                        td.resultTask.setException(cause)
                    } else {
                        td.resultTask.setException(e)
                    }
                    return
                } catch (e: Exception) {
                    td.resultTask.setException(e)
                    return
                }
                // A continuation that returns null is reported to td as a NullPointerException
                // instead of being chained.
                if (task == null) {
                    td.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor = TaskExecutors.listenerExecutor
                    task.addSuccessListener(executor, td)
                    task.addFailureListener(executor, td)
                    task.addCanceledListener(executor, td)
                }
            }
            // Kinds 1 to 3 read the listener while holding the holder's lock and skip the call
            // when the listener is null.
            1 -> synchronized((target as ListenerHolder).lock) {
                (target.listener as CompleteListener?)?.onComplete(payload as Task)
            }
            2 -> synchronized((target as ListenerHolder).lock) {
                val listener = target.listener as FailureListener?
                if (listener != null) {
                    val exception = (payload as Task).getException()
                    // A failure listener is only called for a task that carries an exception.
                    // checkNotNull enforces that before the call.
                    Preconditions.checkNotNull(exception)
                    listener.onFailure(exception)
                }
            }
            3 -> synchronized((target as ListenerHolder).lock) {
                (target.listener as SuccessListener?)?.onSuccess((payload as Task).getResult())
            }
            // Unlike kind 0, failures go through td.onFailure rather than resultTask. A
            // CancellationException thrown by the continuation maps to td.onCanceled.
            4 -> {
                val td = target as ContinuationCompletionListener
                val task = try {
                    (td.continuation as SuccessContinuation).then((payload as Task).getResult())
                } catch (e: RuntimeExecutionException) {
                    val cause = e.cause
                    if (cause is Exception) {
                        td.onFailure(cause)
                    } else {
                        td.onFailure(e)
                    }
                    return
                } catch (e: CancellationException) {
                    td.onCanceled()
                    return
                } catch (e: Exception) {
                    td.onFailure(e)
                    return
                }
                if (task == null) {
                    td.onFailure(NullPointerException("Continuation returned null"))
                } else {
                    val executor = TaskExecutors.listenerExecutor
                    task.addSuccessListener(executor, td)
                    task.addFailureListener(executor, td)
                    task.addCanceledListener(executor, td)
                }
            }
            // Stores the callable's result in the payload task. An Exception is stored as-is, and
            // any other Throwable is wrapped in a RuntimeException first.
            5 -> {
                try {
                    (payload as TaskImpl).setResult((target as Callable<*>).call())
                } catch (e: Exception) {
                    (payload as TaskImpl).setException(e)
                } catch (t: Throwable) {
                    (payload as TaskImpl).setException(java.lang.RuntimeException(t))
                }
            }
            6 -> {
                val future = payload as Future<*>
                val sd = target as FutureCallback
                // A trusted future that already failed hands over its failure directly.
                if (future is FailureAccessFuture) {
                    val abstractC = future as AbstractFuture
                    // Only a TrustedFuture's stored value is inspected. Any other future, or a
                    // trusted one without a failure, goes through the normal read below.
                    val t: Throwable? = if (abstractC is TrustedFuture) {
                        val c = abstractC.value
                        if (c is Failure) {
                            c.exception
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (t != null) {
                        sd.onFailure(t)
                        return
                    }
                }
                // The result is read only after the checkState call on isDone. An
                // ExecutionException from the read is unwrapped to its cause, while
                // RuntimeException and Error reach onFailure unchanged.
                val result: Any?
                try {
                    Checks.checkState("Future was expected to be done: %s", future.isDone, future)
                    result = com.bumptech.glide.f_2.m(future)
                } catch (e: ExecutionException) {
                    sd.onFailure(e.cause)
                    return
                } catch (e: RuntimeException) {
                    sd.onFailure(e)
                    return
                } catch (e: Error) {
                    sd.onFailure(e)
                    return
                }
                sd.onSuccess(result)
            }
            7 -> {
                Processor.process(target as Processor, payload as WorkItem)
            }
            8 -> {
                target as MorphTextAnimator
                // The line's left edge is read before setText, because the layout is rebuilt for
                // the new text.
                target.previousLineLeft = target.textView.layout.getLineLeft(0)
                val newText = payload as CharSequence
                target.textView.text = newText
                // oldText takes the previous text and text the new one, so the diff below compares
                // the two.
                target.oldText = target.text
                target.text = newText
                target.prepareAnimation()
                target.diffResults.clear()
                // newStr holds the previous text and oldStr the new one. So fromIndex indexes the
                // previous text and toIndex the new one.
                val newStr = target.oldText
                val oldStr = target.text
                // Pair each character with the first unused equal character of the other text.
                val list = ArrayList<CharacterDiff>()
                // Holds positions of the new text already matched, so each maps at most once. For
                // example, previous "abca" against new "aab" gives pairs (0,0), (1,2) and (3,1),
                // and "c" stays unmatched.
                val index = HashSet<Int>()
                for (i in newStr.indices) {
                    val c = newStr[i]
                    for (j in oldStr.indices) {
                        if (index.contains(j)) {
                            continue
                        }
                        if (c == oldStr[j]) {
                            index.add(j)
                            val b = CharacterDiff()
                            b.fromIndex = i
                            b.toIndex = j
                            list.add(b)
                            break
                        }
                    }
                }
                target.diffResults.addAll(list)
                val rect = Rect()
                target.paint.getTextBounds(target.text.toString(), 0, target.text.length, rect)
                target.textHeight = rect.height()
                // Empty text counts as one character, so the duration falls back to baseDuration.
                // For example, baseDuration 400, durationDivisor 4 and 5 characters give 100 * 4 +
                // 400 = 800.
                var len = (target.text.length)
                if (len <= 0) len = 1
                target.duration = (target.baseDuration / target.durationDivisor * (len - 1) + target.baseDuration).toLong()
                // Cancelling first keeps a running animation from overlapping the restarted one.
                target.animator.cancel()
                target.animator.setFloatValues(0f, 1f)
                target.animator.duration = target.duration
                target.animator.start()
            }
            9 -> {
                target as ThreadCallback
                // Logs the failure from payload and then calls finish on the callback.
                Log.e("ThreadUtils", "onFail: ", payload as Throwable)
                target.finish()
            }
            14 -> {
                try {
                    val out = ObjectOutputStream((payload as Socket).getOutputStream())
                    // The reply stream resolves only the byte-array class. Any other class in the
                    // reply throws InvalidClassException, which the catch below logs.
                    val `in` = object : ObjectInputStream((payload as Socket).getInputStream()) {
                        override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                            if (desc.name != ByteArray::class.java.name) {
                                throw InvalidClassException(desc.name, "Unexpected class in challenge response")
                            }
                            return super.resolveClass(desc)
                        }
                    }

                    // Generate challenge bytes
                    val challenge = ByteArray(512)
                    ObjectServer.random.nextBytes(challenge)
                    out.writeInt(220)
                    out.writeObject(challenge)
                    // The expected reply is the SHA digest of the secret followed by the
                    // challenge. sharedObject is written only when the reply equals that digest,
                    // and any other reply, null included, gets null.
                    val md: MessageDigest = MessageDigest.getInstance("SHA")
                    target as ObjectServer
                    md.update(target.secret)
                    md.update(challenge)
                    val hash: ByteArray?
                    hash = `in`.readObject() as ByteArray?
                    if (Arrays.equals(hash, md.digest())) {
                        out.writeObject(target.sharedObject)
                    } else {
                        out.writeObject(null)
                    }
                } catch (e: Exception) {
                    // Any failure, including a rejected class or a broken stream, is only logged
                    // with the peer's address.
                    ObjectServer.logger.error(
                        StringBuffer("Connection to ")
                            .append(((payload as Socket).getInetAddress().getHostAddress()))
                            .append(" abruply broke")
                            .toString(),
                        e,
                    )
                }
            }
            15 -> {
                target as Receiver
                val message = payload as Message
                (target as ReceiverImpl).receive(message)
            }

            16 -> {
                target as io.reactivex.internal.operators.single.a_2
                target.b.onError(payload as Throwable)
            }
            17 -> {
                target as io.reactivex.internal.operators.single.a_2
                target.b.onSuccess(payload)
            }
            18 -> {
                val worker = payload as u_2
                worker.d = true
                target as v_2
                (target).a.remove(worker)
            }
            // Deletes in order: files in the management folder, the folder itself, the Realm file,
            // then its note file.
            19 -> {
                val configuration = payload as l0_2
                val canonicalPath = configuration.c
                val rootFolder = configuration.a
                val realmFileName = configuration.b_3
                target as AtomicBoolean
                // The management folder is rootFolder/<realmFileName>.management, and the note
                // file is the canonical path plus ".note".
                val managementFolder = File(rootFolder, Strings.concat(realmFileName, ".management"))
                val realmFile = File(canonicalPath)
                val noteFile = File(Strings.concat(canonicalPath, ".note"))
                // Clean up temporary files (if any)
                val files = managementFolder.listFiles()
                // listFiles gives null when the folder does not exist, and then this step is
                // skipped.
                if (files != null) {
                    for (file in files) {
                        val isDeleted = file.delete()
                        if (!isDeleted) {
                            RealmLog.b(
                                String.format(
                                    Locale.ENGLISH,
                                    "Realm temporary file at %s cannot be deleted",
                                    file.absolutePath
                                )
                            )
                        }
                    }
                }
                if (managementFolder.exists()) {
                    val isDeleted = managementFolder.delete()
                    if (!isDeleted) {
                        RealmLog.b(
                            String.format(
                                Locale.ENGLISH,
                                "Realm temporary folder at %s cannot be deleted",
                                managementFolder.absolutePath
                            )
                        )
                    }
                }
                // Only the Realm file's deletion decides the result in target. A missing file
                // counts as deleted, while failures on temporary or note files are only logged.
                var realmDeleted = true
                // Delete Realm file (if it exists)
                if (realmFile.exists()) {
                    realmDeleted = realmFile.delete()
                    if (!realmDeleted) {
                        RealmLog.b(
                            String.format(
                                Locale.ENGLISH,
                                "Realm file at %s cannot be deleted",
                                realmFile.absolutePath
                            )
                        )
                    }
                }
                // Delete Realm note (if it exists)
                if (noteFile.exists()) {
                    val noteDeleted = noteFile.delete()
                    if (!noteDeleted) {
                        RealmLog.b(
                            String.format(Locale.ENGLISH,
                                ".note file at %s cannot be deleted",
                                noteFile.absolutePath
                            )
                        )
                    }
                }
                target.set(realmDeleted)
            }
            20 -> {
                target as kotlinx.coroutines.j_2<Unit>
                target.m(payload as z_2, Unit)
            }
            21 -> {
                (payload as kotlinx.coroutines.j_2<Unit>).m(target as kotlinx.coroutines.android.d, Unit)
            }
            // A cancelled future resumes target through p(null). Otherwise the future's value
            // resumes it as success, or the cause of an ExecutionException as failure.
            22 -> {
                if ((payload as ResultFuture).isCancelled) {
                    target as kotlinx.coroutines.j_2<Any?>
                    target.p(null)
                } else {
                    try {
                        target as kotlinx.coroutines.j_2<Any?>
                        target.resumeWith(Result.success(com.bumptech.glide.f_2.m(payload as ResultFuture)))
                    } catch (e: ExecutionException) {
                        target as kotlinx.coroutines.j_2<Any?>
                        target.resumeWith(Result.failure(e.cause!!))
                    }
                }
            }
            23 -> {
                // Run queued tasks; after 16 of them, hand back to the dispatcher if it needs a dispatch.
                var taskCpe = 0
                while (true) {
                    try {
                        (payload as java.lang.Runnable).run()
                    } catch (e: Throwable) {
                        // A throwing task is handed to the error handler, and the loop goes on
                        // with the next task.
                        CoroutineErrors.handleException(kotlin.coroutines.k_2.a, e)
                    }
                    target as kotlinx.coroutines.internal.o_2
                    // The next task is kept in payload, so a re-dispatch of this same object
                    // resumes with it. A null from j() ends the loop.
                    payload = target.j() ?: return
                    // The counter is never reset. From the 16th task on, every further task checks
                    // isDispatchNeeded.
                    taskCpe++
                    if (taskCpe < 16 || !target.a.isDispatchNeeded(target)) continue
                    // Dispatching this object hands over the loop, and payload already holds the
                    // task it will run first.
                    target.a.dispatch(target, this)
                    return
                }
            }
            // Each run delivers exactly one queued post.
            24 -> {
                val event = (payload as PendingPostQueue).poll()
                    ?: throw IllegalStateException("No pending post available")
                (target as EventBus).deliver(event)
            }
            else -> {
                val view = payload as GifTextureView
                val state = (target as pl.droidsonroids.gif.h_2).b
                view.c(state)
            }
        }
    }

    /**
     * Only kind 6 gets a custom text, and every other kind uses Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> {
                val builder = com.google.crypto.tink.internal.u_2.m(this)
                val delegate = target as FutureCallback
                // A new node holding the delegate callback is linked after the builder's current
                // tail and becomes the new tail before the text is built.
                val newNode = ValueHolder(null)
                (builder.tail as ValueHolder).next = newNode
                builder.tail = newNode
                newNode.value = delegate
                builder.toString()
            }
            else -> super.toString()
        }
    }
}
