/*
 * Draws one stored payment method as a full-width row on the surface color: the brand icon,
 * fetched from its URL by the image loader provided in the composition, followed by the brand's
 * display name.
 */
package app.ui.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import payment.stored.StoredPaymentMethod

@Composable
fun PaymentItem(
    item: StoredPaymentMethod,
) {
    Column(
        modifier = Modifier.background(color = MaterialTheme.colors.surface)
    ) {
        // Padding comes before fillMaxWidth and background, so the row fills the width left inside
        // the 16dp and 6dp insets and its background covers only that inner area, while the
        // Column's matching surface color fills the inset band.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.surface),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn 40dp square with no content description, so accessibility services
            // get no label from it.
            Image(
                painter = rememberImagePainter(
                    data = item.brandIconURL.toString(),
                    imageLoader = LocalImageLoader.current,
                ),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
            )
            // A null display name becomes an empty string, leaving the icon alone in the row.
            Text(
                text = item.brandDisplayName ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6.copy(
                    fontSize = 16.sp,
                ),
            )
        }
    }
}
