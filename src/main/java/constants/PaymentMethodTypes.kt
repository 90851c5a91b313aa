package constants

object PaymentMethodTypes {
    /**
     * The payment method types this library handles.
     */
    val SUPPORTED_PAYMENT_METHODS: List<String> = listOf("card", "paypal", "kakao_pay", "google_pay")
}
