package payment

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.payment.PaymentItem
import payment.stored.StoredPaymentMethod
import walletui.WalletViewModel

/**
 * The stored payment methods the wallet view model loaded, under the section header. Without a
 * view model, the one of the screen that shows this is used.
 */
@Composable
internal fun PaymentMethodsScreen(viewModel: WalletViewModel?) {
    // The cast throws unless the composition's context is a ViewModelStoreOwner, such as a
    // ComponentActivity.
    val walletViewModel = viewModel
        ?: ViewModelProvider(LocalContext.current as ViewModelStoreOwner)[WalletViewModel::class.java]
    // Starts from the current value, so the first frame need not wait for the observer.
    var items by remember { mutableStateOf(walletViewModel.items.value) }
    DisposableEffect(walletViewModel) {
        // observeForever ignores lifecycle, so the observer must be removed on dispose.
        val observer = Observer<List<StoredPaymentMethod>?> { items = it }
        walletViewModel.items.observeForever(observer)
        onDispose { walletViewModel.items.removeObserver(observer) }
    }
    LazyColumn {
        item(content = PaymentComposables.sectionHeaderLambda)
        // A null list shows the header alone.
        items(items.orEmpty()) { PaymentItem(it) }
    }
}
