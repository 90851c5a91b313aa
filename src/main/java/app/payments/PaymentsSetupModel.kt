/*
 * Holds the return and cancel URLs for the payments flow and maps them to request parameters;
 * nothing here checks that either string is a well-formed URL.
 */
package app.payments

import android.os.Parcelable
import app.marker.ParamsMappable
import kotlinx.parcelize.Parcelize

/**
 * PaymentsSetupModel
 *
 * A model containing the configuration for the Payments flow
 */
@Parcelize
data class PaymentsSetupModel(
    private val returnURL: String,
    private val cancelURL: String
) : ParamsMappable, Parcelable {

    /**
     * Both keys are marked deprecated, yet they are still the keys toParamMap writes.
     */
    companion object {
        @Deprecated("")
        const val RETURN_URL_KEY = "return_url"

        @Deprecated("")
        const val CANCEL_URL_KEY = "cancel_url"
    }

    fun getReturnURLValue(): String {
        return returnURL
    }

    fun getCancelURLValue(): String {
        return cancelURL
    }


    override fun toParamMap(): Map<String, Any> {
        return mapOf(
            RETURN_URL_KEY to returnURL,
            CANCEL_URL_KEY to cancelURL
        )
    }
}
