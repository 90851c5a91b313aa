/*
 * Holds composable lambdas as fixed values: the payment methods screen, the top bar, and a list
 * section header made of a title followed by a divider.
 */
package payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import io.elements.pay.R
import io.elements.pay.ui.core.compose.SectionTitle
import app.ui.payment.TopBar

internal object PaymentComposables {
    val paymentMethodsScreenLambda: @Composable () -> Unit = { PaymentMethodsScreen(null) }
    val topBarLambda: @Composable () -> Unit = { TopBar() }

    val sectionHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(R.string.payment_methods_title)
        Divider()
    }
}
