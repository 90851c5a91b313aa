/*
 * Parcelable redirect configuration holding only the environment; its Builder builds one from the
 * environment it was given.
 */
package redirect

import android.content.Context
import elements.paymentcomponent.ElementConfiguration
import io.elements.pay.api.Environment
import kotlinx.parcelize.Parcelize

@Parcelize
class RedirectConfiguration(override val environment: Environment) : ElementConfiguration {
    class Builder(context: Context, private val environment: Environment) {
        fun build() = RedirectConfiguration(environment)
    }
}
