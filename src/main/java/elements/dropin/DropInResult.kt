package elements.dropin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result of a drop-in operation.
 */
sealed class DropInResult : Parcelable {

    /** Dismissed result. */
    @Parcelize
    object Dismissed : DropInResult()

    /** Cancelled result. */
    @Parcelize
    object Cancelled : DropInResult()

    /** Failed result. */
    @Parcelize
    data class Failed(val error: Throwable) : DropInResult()
}
