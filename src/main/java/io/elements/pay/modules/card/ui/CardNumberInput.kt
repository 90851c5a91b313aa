/*
 * A text input for the card number, built on ElementsTextInputEditText and inflatable from XML.
 */
package io.elements.pay.modules.card.ui

import android.content.Context
import android.util.AttributeSet
import io.elements.pay.ui.core.view.ElementsTextInputEditText

class CardNumberInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ElementsTextInputEditText(context, attrs)
