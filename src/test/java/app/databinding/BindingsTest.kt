/*
 * Inflates each listed view binding under Robolectric with a set-up activity's inflater, so a
 * layout lacking a view its binding expects fails, then checks how two bindings nest their views.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingFindsItsViewsInTheShippedLayout() {
        // setup() takes the activity through create, start and resume, so the inflater has a live
        // activity context.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // The await and card bindings are inflated with a fresh FrameLayout as parent; the others
        // inflate on their own.
        val bindings: List<ViewBinding> = listOf(
            ActivityDropInBinding.inflate(inflater),
            ActivityWalletBinding.inflate(inflater),
            AwaitViewBinding.inflate(inflater, FrameLayout(activity)),
            BottomSheetIndicatorBinding.inflate(inflater),
            BrandLogoBinding.inflate(inflater),
            CardViewBinding.inflate(inflater, FrameLayout(activity)),
            FragmentActionComponentBinding.inflate(inflater),
            FragmentCardComponentBinding.inflate(inflater),
            FragmentGenericComponentBinding.inflate(inflater),
            LoadingBinding.inflate(inflater),
            PaymentAuthWebViewActivityBinding.inflate(inflater),
            PaymentMethodsListBinding.inflate(inflater),
            PaymentMethodsListHeaderBinding.inflate(inflater),
            PaymentMethodsListItemBinding.inflate(inflater),
            RecyclerListWithImageBinding.inflate(inflater),
            SpinnerListWithImageBinding.inflate(inflater),
            StoredPaymentMethodBinding.inflate(inflater),
            Stripe3ds2TransactionLayoutBinding.inflate(inflater)
        )
        bindings.forEach { assertNotNull(it.root) }
        // Index 5 is the CardViewBinding and index 16 the StoredPaymentMethodBinding; reordering
        // the list breaks these casts.
        val card = bindings[5] as CardViewBinding
        // The card number edit text must sit exactly two levels below its TextInputLayout.
        assertSame(card.editTextCardNumber.parent.parent, card.textInputLayoutCardNumber)
        assertNotNull((bindings[16] as StoredPaymentMethodBinding).storedPaymentMethodItem.logo)
    }
}
