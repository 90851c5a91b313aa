/*
 * Renders the payment screen's app bar with a transparent, shadowless background and fills it with
 * the shared topBarContent.
 */
package app.ui.payment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TopBar() {
    // An 84dp height minus 12dp padding above and below leaves 60dp for the 40dp-high content.
    TopAppBar(
        modifier = Modifier.fillMaxWidth().height(84.dp).padding(horizontal = 16.dp, vertical = 12.dp),
        backgroundColor = Color.Transparent,
        elevation = 0.dp,
        content = PaymentSingletons.topBarContent,
    )
}
