/*
 * Holds shared composable lambdas for the payment top bar: topBarContent is handed to TopAppBar as
 * its row content and places a button that shows backIcon. Inside a 40dp-high Box the two Rows are
 * stacked over each other rather than laid side by side, so the title is centered across the bar's
 * full width no matter how wide the button is.
 */
package app.ui.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.elements.pay.R

object PaymentSingletons {
    // Top bar content: a back button with the title centered over the full width
    val topBarContent: @Composable RowScope.() -> Unit = {
        Box(modifier = Modifier.height(40.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // backIcon is read only when this lambda runs during composition, after the object
                // has finished initializing, so declaring it later does not leave it null here.
                FloatingActionButton(
                    content = PaymentSingletons.backIcon,
                    // The back button has no action attached
                    onClick = {},
                    modifier = Modifier.size(40.dp),
                    backgroundColor = Color.White,
                )
            }
            // fillMaxSize stretches this Row over the whole 40dp-high Box, so the centered text
            // lines up with the middle of the bar.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One line keeps the title inside the 40dp height, and letterSpacing 0 overrides
                // whatever the h6 style sets.
                Text(
                    text = "Payment",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.h6.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        letterSpacing = 0.sp,
                    ),
                )
            }
        }
    }
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
        )
    }
}
