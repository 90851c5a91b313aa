/*
 * Static providers for the 3DS2 graph; each call builds a new object rather than reusing an
 * earlier one.
 */
package app.threeds.di

import android.content.Context
import com.stripe.android.stripe3ds2.service.StripeThreeDs2Service
import com.stripe.android.stripe3ds2.service.StripeThreeDs2ServiceImpl
import com.stripe.android.stripe3ds2.transaction.MessageVersionRegistry
import core.SdkConfig
import dropin.DropInLauncher
import kotlin.coroutines.CoroutineContext

/**
 * Provides the 3DS2 objects that come from Stripe's 3DS2 package, and this SDK's configuration.
 */
abstract class ThreeDsModule {
    companion object {
        fun provideMessageVersionRegistry(): MessageVersionRegistry = MessageVersionRegistry()

        /**
         * The SDK version recorded in SdkConfig is the drop-in launcher's user agent string.
         */
        fun provideSdkConfig(): SdkConfig = SdkConfig(DropInLauncher.userAgent)

        /**
         * The enabled flag and the work context are handed unchanged to Stripe's service
         * implementation.
         */
        fun provideStripeThreeDs2Service(
            context: Context,
            enabled: Boolean,
            workContext: CoroutineContext
        ): StripeThreeDs2Service = StripeThreeDs2ServiceImpl(context, enabled, workContext)
    }
}
