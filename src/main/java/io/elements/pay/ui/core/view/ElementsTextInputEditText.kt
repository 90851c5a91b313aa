/*
 * An open TextInputEditText that the card inputs extend; @JvmOverloads supplies the constructor
 * XML inflation uses.
 */
package io.elements.pay.ui.core.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

open class ElementsTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs)
