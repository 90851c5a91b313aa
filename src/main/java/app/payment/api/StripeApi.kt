/*
 * Declares the suspending network calls for creating a card payment method, authenticating and
 * retrieving a source, and retrieving or confirming a setup intent. Card creation takes a
 * publishable key; every other call takes request options. The setup-intent calls also take fields
 * to expand, which defaults to an empty list.
 */
package app.payment.api

import app.payment.CardParams
import app.payment.ElementsPaymentMethod
import app.inject.Source
import app.text.ApiRequest.RequestOptions
import io.elements.pay.foundation.exception.api.APIConnectionException
import io.elements.pay.foundation.exception.api.APIException
import io.elements.pay.foundation.exception.api.AuthenticationException
import io.elements.pay.foundation.exception.api.InvalidRequestException

internal interface StripeApi {
    suspend fun createPaymentMethod(
        publishableKey: String,
        cardParams: CardParams
    ): ElementsPaymentMethod

    suspend fun authenticate(
        authParams: AuthParams,
        requestOptions: RequestOptions
    ): Source

    suspend fun retrieveSource(
        sourceId: String,
        requestOptions: RequestOptions
    ): Source

    @Throws(
        AuthenticationException::class,
        InvalidRequestException::class,
        APIConnectionException::class,
        APIException::class
    )
    suspend fun retrieveSetupIntent(
        clientSecret: String,
        options: RequestOptions,
        expandFields: List<String> = emptyList()
    ): SetupIntent

    @Throws(
        AuthenticationException::class,
        InvalidRequestException::class,
        APIConnectionException::class,
        APIException::class
    )
    suspend fun confirmSetupIntent(
        confirmSetupIntentParams: ConfirmSetupIntentParams,
        options: RequestOptions,
        expandFields: List<String> = emptyList()
    ): SetupIntent
}
