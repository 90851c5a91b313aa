/*
 * Maps wire strings to payment types; fromValue needs an exact, case-sensitive match and otherwise
 * returns null.
 */
package payment.stored

enum class PaymentMethodType(val value: String) {
    Card("card"),
    Paypal("paypal"),
    KakaoPay("kakao_pay");

    companion object {
        fun fromValue(s: String) = values().firstOrNull { it.value == s }
    }
}
