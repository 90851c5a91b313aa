/*
 * Builds a new ImageLoader on every call, backed by its own ElementsPaymentApi for the given
 * environment.
 */
package app.imageloading

import android.content.Context
import app.payment.api.ElementsPaymentApi
import image.ImageLoader
import io.elements.pay.api.Environment

object ImageLoaderFactory {
    fun getInstance(context: Context, environment: Environment): ImageLoader =
        ImageLoader(ElementsPaymentApi(environment))
}
