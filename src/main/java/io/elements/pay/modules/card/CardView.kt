/*
 * A LinearLayout that can be inflated from XML through the two-argument constructor that
 * @JvmOverloads adds.
 */
package io.elements.pay.modules.card

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
