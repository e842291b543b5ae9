package lifecycle

/** Marks a class that follows the app's foreground/background state (MyProcessLifecycleManager). */
interface AppStateAware
