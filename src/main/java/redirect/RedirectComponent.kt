package redirect

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import component.ElementData
import element.ElementError
import org.json.JSONObject

/**
 * Opens redirect actions in the browser and turns the URI the browser returns with into
 * [ElementData]. One component serves each activity, so a response handed to it from anywhere
 * reaches that activity's observers.
 */
class RedirectComponent(
    application: Application,
    val configuration: RedirectConfiguration
) : AndroidViewModel(application) {
    /**
     * These are var so start() can swap in fresh streams.
     */
    private var resultData = MutableLiveData<ElementData>()
    private var errors = MutableLiveData<ElementError>()

    /**
     * Starts new result and error streams, so observers added from now on see only what comes
     * after, and none of an earlier redirect's.
     */
    fun start() {
        // Observers added before this stay on the old streams and get nothing more, so observe
        // again after start.
        resultData = MutableLiveData()
        errors = MutableLiveData()
    }

    fun observe(owner: LifecycleOwner, observer: Observer<ElementData>) {
        resultData.observe(owner, observer)
    }

    fun observeErrors(owner: LifecycleOwner, observer: Observer<ElementError>) {
        errors.observe(owner, observer)
    }

    fun handleNextAction(activity: Activity, action: NextAction) {
        when (action) {
            is NextAction.RedirectAction -> try {
                // Opens the URL in whichever app handles ACTION_VIEW for it.
                activity.startActivity(Intent(Intent.ACTION_VIEW, action.url))
            } catch (e: ActivityNotFoundException) {
                // With no app to open the URL, the failure goes to the error stream instead of
                // crashing.
                errors.value = ElementError("No app can open ${action.url}")
            }
        }
    }

    /**
     * The query parameters of the returning URI become the data; a URI without any is an error.
     */
    fun handleResponse(data: Uri) {
        // Duplicate names keep only their first value, since getQueryParameter returns the first.
        val names = data.queryParameterNames
        if (names.isEmpty()) {
            // Setting value must happen on the main thread, as LiveData requires.
            errors.value = ElementError("Redirect response has no data")
            return
        }
        // Values are decoded strings: "?status=ok&id=7" gives {"status":"ok","id":"7"}.
        resultData.value = ElementData(JSONObject().apply { names.forEach { put(it, data.getQueryParameter(it)) } })
    }

    class Provider {
        fun get(owner: ViewModelStoreOwner, application: Application, configuration: RedirectConfiguration): RedirectComponent =
            ViewModelProvider(owner, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    RedirectComponent(application, configuration) as T
            })[RedirectComponent::class.java]
    }

    companion object {
        /**
         * Exposed to Java as a static field.
         */
        @JvmField
        val PROVIDER = Provider()

        /**
         * The URI the browser returns to when a redirect payment is done.
         */
        fun getReturnUrl(context: Context): String = "elementspay://${context.packageName}"
    }
}
