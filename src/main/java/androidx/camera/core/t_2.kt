package androidx.camera.core

/** The same merged callbacks as [MultiTaskDispatcher]; callers name them by this second name. */
typealias t_2 = MultiTaskDispatcher
