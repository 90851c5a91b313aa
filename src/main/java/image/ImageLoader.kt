/*
 * Each load runs in its own main-thread coroutine, so the drawable is set on the UI thread, and a
 * failure is logged rather than thrown.
 */
package image

import android.widget.ImageView
import app.payment.api.PaymentApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.LogTagProvider
import logging.Logger

/**
 * Loads images through the payment API and shows them in image views.
 */
class ImageLoader(private val paymentApi: PaymentApi) {
    fun load(url: String, imageView: ImageView) {
        MainScope().launch {
            // If loadImage throws, the error goes to the log and the image view keeps its previous
            // drawable.
            runCatching { paymentApi.loadImage(url) }
                .onSuccess { imageView.setImageDrawable(it) }
                .onFailure { Logger.error(TAG, "Failed loading image $url", it) }
        }
    }

    private companion object {
        val TAG: String = LogTagProvider.getTag()
    }
}
