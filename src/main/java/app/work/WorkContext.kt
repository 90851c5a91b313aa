package app.work

import javax.inject.Qualifier

/**
 * Marks the CoroutineContext that background work runs on.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkContext
