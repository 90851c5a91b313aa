/*
 * Implements PaymentApi over HTTP: each override hands off to a private helper that builds an
 * ApiRequest with the environment's client token as API key and sends it through executeRequest.
 * For model results, requestModel then parses the JSON with a parser chosen by the caller.
 * executeRequest sets the JVM DNS cache TTL to zero around the call and turns transport and HTTP
 * failures into typed exceptions through handleErrorResponse. URLs come from environment.baseUrl
 * via buildUrl or buildApiUrl, while event submission picks a fixed host from resolveBaseUrl. The
 * list of offered payment methods is built locally, and only the stored methods come from the
 * server.
 */
package app.payment.api

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.VisibleForTesting
import app.core.ElementsLibraryConfig
import app.encoding.ParamsEncoder
import app.exception.CardException
import app.inject.ApiRequestExecutor
import app.inject.ApiResponse
import app.inject.DefaultApiRequestExecutor
import app.marker.PaymentValue
import app.model.parser.CapturedAttributesParser
import app.model.parser.ElementsTokenParser
import app.model.parser.ItemListParser
import app.model.parser.JsonParser
import app.model.parser.TokenParser
import app.payments.ChargeData
import app.payments.ChargeResponse
import app.payments.GooglePayTokenizationRequest
import app.payments.ListPaymentMethodsResponse
import app.payments.ListStoredPaymentMethodsResponse
import app.payments.PaymentAction
import app.payments.PaymentMethodsApiResponse
import app.payments.PaymentsSetupRequest
import app.payments.TokenizationRequest
import app.text.ApiRequest
import app.text.ApiRequest.RequestOptions
import io.elements.pay.api.Environment
import io.elements.pay.foundation.exception.api.APIConnectionException
import io.elements.pay.foundation.exception.api.APIException
import io.elements.pay.foundation.exception.api.AuthenticationException
import io.elements.pay.foundation.exception.api.InvalidRequestException
import io.elements.pay.foundation.exception.api.PermissionException
import io.elements.pay.foundation.exception.api.RateLimitException
import io.elements.pay.model.internalmodel.paymentmethods.CardPaymentMethod
import io.elements.pay.model.paymentmethods.PaymentMethod
import io.elements.pay.model.paymentmethods.PaymentMethodSupportedData
import io.elements.pay.model.publicinterface.ElementsToken
import java.io.IOException
import java.security.Security
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import logging.LogTagProvider
import logging.Logger
import model.ElementsError
import org.json.JSONException

/**
 * workContext is also handed to the default executor, so both run in the same context unless a
 * different executor is injected; sdkVersion is given to the request builder shared by every
 * request.
 */
class ElementsPaymentApi(
    private val environment: Environment,
    private val workContext: CoroutineContext = Dispatchers.IO,
    private val stripeApiRequestExecutor: ApiRequestExecutor = DefaultApiRequestExecutor(workContext),
    apiVersion: String = ElementsLibraryConfig.getInstance().apiVersion,
    sdkVersion: String = "AndroidBindings/1.0.0"
) : PaymentApi {
    // 요청 빌더
    private val requestBuilder = ApiRequest.Builder(sdkVersion)

    //토큰화
    override suspend fun createToken(
        cardParams: CardPaymentMethod,
        allowAuthentication: Boolean?,
        idempotencyKey: String
    ): ElementsToken =
        tokenizeCard(cardParams, allowAuthentication,
            idempotencyKey)

    //결제승인
    override suspend fun charge(data: ChargeData): ChargeResponse =
        chargeTransaction(data)

    /**
     * Delegates to the setup call, which posts the request's params and parses the reply into a
     * PaymentAction.
     */
    override suspend fun sendRequest(requestData: PaymentsSetupRequest): PaymentAction =
        performPaymentSetup(requestData)

    //결제 가능한 수단
    override suspend fun fetchConfig(): PaymentMethodsApiResponse =
        listPaymentMethods()

    //저장된 결제 수단
    override suspend fun fetchStatus(): ListStoredPaymentMethodsResponse =
        listStoredPaymentMethods()

    //이미지 로드
    override suspend fun loadImage(url: String): BitmapDrawable = fetchImage(url)
    //구글페이 토큰
    override suspend fun confirmPayment(request: GooglePayTokenizationRequest):
            ElementsToken = tokenizeGooglePay(request)

    /**
     * Returns Unit, so the caller only learns of failure through a thrown exception.
     */
    override suspend fun sendEvents(params: Map<String, Any?>) =
        submitParams(params)

    /**
     * create ElementsToken
     */
    private suspend fun tokenizeCard(
        cardParams: CardPaymentMethod,
        allowAuthentication: Boolean?,
        idempotencyKey: String
    ): ElementsToken {
        // The caller's idempotency key is forwarded unchanged, and the card and
        // allowAuthentication flag are flattened to a param map before ParamsEncoder encodes them.
        Logger.d(TAG, "tokenizeCard")
        val request = requestBuilder.build(
            url = buildUrl(TOKENIZE_PATH),
            requestOptions = RequestOptions(
                apiKey = environment.clientToken,
                idempotencyKey = idempotencyKey
            ),
            postParams = ParamsEncoder.encode(TokenizationRequest(cardParams, allowAuthentication).toParamMap())
        )

        // The non-null assertion in requestModel means a reply the parser cannot read ends in a
        // NullPointerException rather than a null token.
        return requestModel(apiRequest = request, jsonParser = ElementsTokenParser())
    }

    //charge transaction
    private suspend fun chargeTransaction(data: ChargeData): ChargeResponse {
        Logger.d(TAG, "charge transaction")
        // Unlike tokenization, no idempotency key is set; ChargeData is posted to base +
        // api/v1/transactions/auth and read by CapturedAttributesParser.
        val request = requestBuilder.build(
            url = buildApiUrl(AUTH_TRANSACTIONS_PATH),
            requestOptions = RequestOptions(
                apiKey = environment.clientToken
            ),
            postParams = ParamsEncoder.encode(data.toParamMap())
        )

        return requestModel(apiRequest = request, jsonParser = CapturedAttributesParser())
    }

    //payment 셋업
    private suspend fun performPaymentSetup(requestData: PaymentsSetupRequest): PaymentAction {
        Logger.d(TAG, "perform payment setup")
        val request = requestBuilder.build(
            url = buildApiUrl(PAYMENT_METHOD_SETUP_PATH),
            requestOptions = RequestOptions(
                apiKey = environment.clientToken
            ),
            postParams = ParamsEncoder.encode(requestData.toParamMap())
        )

        return requestModel(apiRequest = request, jsonParser = TokenParser())
    }

    //payment 수단 요청
    private suspend fun listPaymentMethods(): PaymentMethodsApiResponse {
        // Only the stored methods come from the network; the offered methods are a fixed list
        // built below, so changing what is offered means editing this method.
        Logger.d(TAG, "Request - list all payment methods")

        // Goes through the public fetchStatus, so any exception from the stored-methods request
        // propagates and no list is returned.
        val storedPaymentMethodsApiResponse = fetchStatus()

        val paymentMethodsApiResponse = PaymentMethodsApiResponse()

        // Card is the only method with supported brands, two of them, each given decodeType card
        // like its parent.
        val creditCard = PaymentMethod()
        creditCard.type = "card"
        creditCard.name = "Credit Card"
        val mastercard = PaymentMethodSupportedData()
        mastercard.brand = "master"
        mastercard.label = "Mastercard"
        mastercard.decodeType = "card"
        val visa = PaymentMethodSupportedData()
        visa.brand = "visa"
        visa.label = "Visa"
        visa.decodeType = "card"
        creditCard.supportedDataList = listOf(mastercard, visa)
        creditCard.decodeType = "card"

        val paypal = PaymentMethod()
        paypal.type = "paypal"
        paypal.name = "Paypal"
        paypal.decodeType = "paypal"

        val kakaoPay = PaymentMethod()
        kakaoPay.type = "kakao_pay"
        kakaoPay.name = "Kakao Pay"
        kakaoPay.decodeType = "kakao_pay"

        val googlePay = PaymentMethod()
        googlePay.type = "google_pay"
        googlePay.name = "Google Pay"
        googlePay.decodeType = "google_pay"

        // The order in this list becomes the order of paymentMethods in the result: card first,
        // then the three wallet types as listed.
        val res = ListPaymentMethodsResponse(listOf(creditCard, paypal, kakaoPay, googlePay))

        paymentMethodsApiResponse.paymentMethods = res.paymentMethods
        // storedPaymentMethods takes whatever list the parsed stored-methods response holds.
        paymentMethodsApiResponse.storedPaymentMethods = storedPaymentMethodsApiResponse?.storedPaymentMethods

        return paymentMethodsApiResponse
    }

    private suspend fun listStoredPaymentMethods(): ListStoredPaymentMethodsResponse {
        Logger.d(TAG, "Request - list stored payment methods")

        // No postParams are passed, so the request has only the path and the API key options;
        // ItemListParser reads the reply.
        val request = requestBuilder.build(
            url = buildApiUrl(PAYMENT_METHODS_PATH),
            requestOptions = RequestOptions(
                apiKey = environment.clientToken
            )
        )

        return requestModel(apiRequest = request, jsonParser = ItemListParser())
    }

    private suspend fun fetchImage(url: String): BitmapDrawable {
        // The url is used as given and is not joined to environment.baseUrl.
        Logger.d(TAG, "fetch image - $url")

        val request = requestBuilder.build(
            url = url,
            requestOptions = RequestOptions(
                apiKey = environment.clientToken
            )
        )

        // The empty onResponse makes the callback step a no-op, and the raw bytes are read instead
        // of JSON.
        val response = executeRequest(request, onResponse = {})
        // With no bytes, an empty array is decoded: decodeByteArray yields null, which gives an
        // empty drawable instead of an exception.
        val data = response.responseBytes ?: ByteArray(0)
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
        // Resources.getSystem() gives the drawable the system display metrics, not the app's own
        // resources.
        return BitmapDrawable(Resources.getSystem(), bitmap)
    }

    private suspend fun tokenizeGooglePay(request: GooglePayTokenizationRequest):
            ElementsToken {
        Logger.d(TAG, "tokenizeGooglePay")
        // A fresh random UUID is made for every call, so two calls with the same request are sent
        // with different idempotency keys; the path and parser are the same as for card
        // tokenization.
        val apiRequest = requestBuilder.build(
            url = buildUrl(TOKENIZE_PATH),
            requestOptions = RequestOptions(
                apiKey = environment.clientToken,
                idempotencyKey = UUID.randomUUID().toString()
            ),
            postParams = ParamsEncoder.encode(request.toParamMap())
        )

        return requestModel(apiRequest = apiRequest, jsonParser = ElementsTokenParser())
    }

    /**
     * Sends the parameters to the host chosen by [resolveBaseUrl].
     *
     * @param params map of parameters to send
     */
    private suspend fun submitParams(params: Map<String, Any?>) {
        // The returned ApiResponse is discarded and onResponse is null, so only a thrown exception
        // shows that sending failed.
        executeRequest(
            requestBuilder.build(
                url = resolveBaseUrl(),
                requestOptions = RequestOptions(
                    apiKey = environment.clientToken,
                    idempotencyKey = UUID.randomUUID().toString()
                ),
                postParams = ParamsEncoder.encode(params)
            ),
            null
        )
    }

    /**
     * Generic over PaymentValue, so each caller gets the model type of the parser it passes;
     * onResponse runs after the network call and before parsing.
     */
    private suspend fun <ModelType : PaymentValue> requestModel(
        apiRequest: ApiRequest,
        jsonParser: JsonParser<out ModelType>,
        onResponse: (() -> Unit)? = null
    ): ModelType = executeRequest(
        apiRequest = apiRequest,
        onResponse = onResponse
    ).let { jsonParser.parse(it.responseJson)!! }

    @VisibleForTesting
    @Throws(
        AuthenticationException::class,
        InvalidRequestException::class,
        APIConnectionException::class,
        CardException::class,
        APIException::class
    )
    /**
     * Steps in order: set the DNS cache TTL to 0, run the request inside runCatching so any
     * throwable is captured, call onResponse, then map the result to a response or an exception.
     */
    suspend fun executeRequest(
        apiRequest: ApiRequest,
        onResponse: (() -> Unit)?
    ): ApiResponse {
        // Keeps the previous TTL so it can be written back once a response arrives.
        val originalDnsCacheTtl = disableDnsCache()
        val result = runCatching {
            stripeApiRequestExecutor.execute(apiRequest)
        }
        // Runs even when execute threw, because the failure is held in result until fold.
        onResponse?.invoke()

        return result.fold(
            onSuccess = { response ->
                if (response.isError) {
                    // For error responses this always throws, so such a response is never returned
                    // to the caller.
                    handleErrorResponse(response)
                }
                restoreDnsCache(originalDnsCacheTtl)
                response
            },
            onFailure = {
                throw when (it) {
                    is IOException -> {
                        // Only IOException is wrapped, adding the request's baseUrl; any other
                        // throwable is rethrown as it is.
                        APIConnectionException.create(
                            it, apiRequest.baseUrl
                        )
                    }
                    else -> it
                }
            }
        )
    }

    @Throws(
        InvalidRequestException::class,
        AuthenticationException::class,
        CardException::class,
        APIException::class
    )
    /**
     * Maps the status code to an exception type; e.g. 402 with a readable error object throws
     * CardException, and a code not listed, such as 500, throws APIException carrying 500.
     */
    private fun handleErrorResponse(response: ApiResponse) {
        // May be null when the response has no request id; it is passed into every exception
        // thrown below.
        val requestId = response.requestId?.value
        val statusCode = response.statusCode
        try {
            // getJSONObject throws JSONException when the body has no error object, and the catch
            // below turns that into an APIException without an ElementsError.
            val elementsError: ElementsError =
                ElementsError.SERIALIZER.deserialize(response.responseJson.getJSONObject("error"))

            when (statusCode) {
                // 400 bad request || 404 not found
                400, 404 -> {
                    // 400 and 404 share this type, which is why the status code is kept in the
                    // exception here.
                    throw InvalidRequestException(
                        elementsError,
                        requestId, statusCode
                    )
                }
                // 401 auth failure
                401 -> {
                    throw AuthenticationException(elementsError, requestId)
                }
                // 403 permission error
                403 -> {
                    throw PermissionException(elementsError, requestId)
                }
                // 402 card declined
                402 -> {
                    throw CardException(elementsError, requestId)
                }
                // 429 too many requests
                429 -> {
                    throw RateLimitException(elementsError, requestId)
                }
                else -> {
                    throw APIException(
                        elementsError,
                        requestId, statusCode
                    )
                }
            }
        } catch (e: JSONException) {
            // Keeps the request id and status code even though the error body could not be read.
            throw APIException(
                null, requestId, statusCode
            )
        }
    }

    private fun disableDnsCache(): DnsCacheData {
        return runCatching {
            // Security.getProperty returns null when the property is unset, and that null is kept
            // in Success.
            val originalDnsCacheTtl = Security.getProperty(
                DNS_CACHE_TTL_PROPERTY
            )

            // disable DNS cache
            Security.setProperty(DNS_CACHE_TTL_PROPERTY, "0")
            // Any exception on reading or setting the property yields Failure, and restoreDnsCache
            // then leaves the property alone.
            DnsCacheData.Success(originalDnsCacheTtl = originalDnsCacheTtl)
        }.getOrDefault(DnsCacheData.Failure)
    }

    private fun restoreDnsCache(dnsCacheData: DnsCacheData) {
        if (dnsCacheData is DnsCacheData.Success) {
            // A null original, meaning the property was unset, is written back as the string -1.
            Security.setProperty(
                DNS_CACHE_TTL_PROPERTY,
                dnsCacheData.originalDnsCacheTtl ?: "-1"
            )
        }
    }

    private fun buildUrl(path: String): String {
        return environment.baseUrl.toString() + path
    }

    private fun buildApiUrl(path: String): String {
        return environment.baseUrl.toString() + "api/" + path
    }

    private fun resolveBaseUrl(): String =
        if (environment.baseUrl.toString() == "https://api.payments-sandbox.example/") {
            SANDBOX_BASE_URL
        } else {
            LIVE_BASE_URL
        }

    /**
     * Lets restoreDnsCache tell a property it could not read or set apart from one it read, even
     * as null.
     */
    private sealed class DnsCacheData {
        object Failure : DnsCacheData()
        data class Success(val originalDnsCacheTtl: String?) : DnsCacheData()
    }

    internal companion object {
        private val TAG: String = LogTagProvider.getTag()
        /**
         * The JVM security property that sets how long successful DNS lookups are cached, in
         * seconds.
         */
        const val DNS_CACHE_TTL_PROPERTY = "networkaddress.cache.ttl"

        private const val TOKENIZE_PATH = "v1/tokenize"
        private const val TOKENIZE_PATH_V1 = "v1/tokenize"

        private const val AUTH_TRANSACTIONS_PATH = "v1/transactions/auth"

        private const val PAYMENT_METHOD_SETUP_PATH = "v1/sdk/payment/payment_methods/setup"

        private const val PAYMENT_METHODS_PATH = "v1/sdk/payment/payment_methods"
        /**
         * Used only by submitParams as the full URL, with no path appended.
         */
        const val SANDBOX_BASE_URL = "https://t.payments-sandbox.example"
        const val LIVE_BASE_URL = "https://t.payments.example"
    }
}
