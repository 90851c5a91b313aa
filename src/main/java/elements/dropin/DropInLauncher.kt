package elements.dropin

import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import logging.LogTagProvider
import io.elements.pay.api.Environment
import kotlinx.parcelize.Parcelize
import launcher.ResultLauncher
import launcher.ResultLauncherImpl

/**
 * Launches the drop-in with a [DropInConfiguration].
 */
class DropInLauncher internal constructor(private val launcher: ResultLauncher) {

    /**
     * Constructor of DropInLauncher.
     *
     * @param activity    Activity used to create the [ResultLauncher].
     * @param callback    Callback that receives the [DropInResult].
     */
    constructor(activity: ComponentActivity, callback: DropInResultCallback) : this(
        ResultLauncherImpl(
            activity,
            callback
        )
    )

    /**
     * Constructor of DropInLauncher.
     *
     * @param fragment   Fragment used to create the [ResultLauncher].
     * @param callback   Callback that receives the [DropInResult].
     */
    constructor(fragment: Fragment, callback: DropInResultCallback) : this(
        ResultLauncherImpl(
            fragment,
            callback
        )
    )

    /**
     * Call this to launch the drop-in.
     *
     * @param configuration DropInConfiguration to use for launching the drop-in.
     */
    fun launch(configuration: DropInConfiguration) {
        // The configuration is Parcelable, so it can be passed to the launched screen.
        launcher.launch(configuration)
    }

    /**
     * DropIn configuration to use for launching the Drop-in.
     *
     * @param environment  Environment to be used
     */
    @Parcelize
    data class DropInConfiguration(val environment: Environment) : Parcelable

    /**
     * Log tag for this launcher.
     */
    private val tag = LogTagProvider.getTag()
}
