/*
 * A WebView for payment authentication pages, with constructors for both code and XML.
 */
package io.elements.pay.modules.threeds.authentication

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class PaymentAuthWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
