package app.scope

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

interface JobScope : CoroutineScope
{
	// Every coroutine launched from this scope runs on the IO dispatcher under the scope's own
	// supervisor job, so one child failing does not cancel its siblings.
	override val coroutineContext: CoroutineContext
		get()
		{
			return Dispatchers.IO + job
		}

	// One supervisor job per scope instance, created on first access; the lookup holds the
	// container's lock, so threads that ask at once share the one job.
	val job: CompletableJob
		get()
		{
			return synchronized(jobContainer) {
				jobContainer[this] ?: SupervisorJob()
					.also { jobContainer[this] = it }
			}
		}

	// Suspends until the block finishes on the main thread.
	suspend fun runOnMain(job: () -> Unit)
	{
		withContext(Dispatchers.Main) { job() }
	}

	companion object
	{
		// Keys compare by equals and hashCode, so two equal scope instances share one job.
		val jobContainer = hashMapOf<Any, CompletableJob>()
	}
}
