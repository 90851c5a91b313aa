/*
 * Base activity that hosts fragments under a toolbar whose navigation icon follows the fragment
 * back stack. onCreate installs the fragment factory, a back-stack listener and the toolbar click
 * handler, and each stack change shows a close icon when the stack is empty and a back icon
 * otherwise. The system back button and the toolbar icon both pop a fragment when one is stacked;
 * otherwise they call the navigator's reload instead of finishing.
 */
package payment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar
import io.elements.pay.R
import navigation.NavigationHelper
import walletui.WalletBaseViewModel

internal abstract class ToolbarActivity<ResultType> : AppCompatActivity() {

    abstract val navigator: WalletBaseViewModel<*>
    abstract val container: ViewGroup
    abstract val composeView: ComposeView

    abstract val toolbar: MaterialToolbar

    abstract fun deliverResult(result: ResultType)

    private val navigationHelper by lazy { NavigationHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate because fragments restored from saved state are created during
        // that call and need this factory.
        supportFragmentManager.fragmentFactory = PaymentFragmentFactory(navigator.eventReporter)

        super.onCreate(savedInstanceState)

        supportFragmentManager.addOnBackStackChangedListener { onBackStackChanged(this) }

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationOnClickListener { view -> onNavigationClick(this, view) }

        // The listener fires only on later changes, so the first icon is set here; a fresh
        // activity with no entries shows close.
        updateNavigationIcon(supportFragmentManager.backStackEntryCount == 0)
    }

    override fun finish() {
        super.finish()
        // Called after finish so the closing screen leaves without a transition animation.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            // With no fragment to pop, back does not finish the activity; it hands off to the
            // navigator instead.
            navigator.reload()
        }
    }

    internal fun getHelper(): NavigationHelper {
        return navigationHelper
    }

    private fun updateNavigationIcon(isStackEmpty: Boolean) {
        val toolbarResources = if (isStackEmpty) {
            ToolbarResources(
                icon = R.drawable.wallet_toolbar_close,
                description = R.string.close
            )
        } else {
            ToolbarResources(
                icon = R.drawable.wallet_toolbar_back,
                description = R.string.back
            )
        }

        toolbar.navigationIcon = ContextCompat.getDrawable(this, toolbarResources.icon)
        toolbar.navigationContentDescription = resources.getString(toolbarResources.description)
    }

    /**
     * Notifies the helper first, then reuses onBackPressed, so an empty stack ends in reload
     * rather than a pop.
     */
    fun navigateBack() {
        getHelper().onNavigateBack()
        onBackPressed()
    }

    data class ToolbarResources(@DrawableRes val icon: Int, @StringRes val description: Int)

    companion object {
        private fun onBackStackChanged(activity: ToolbarActivity<*>) {
            activity.updateNavigationIcon(activity.supportFragmentManager.backStackEntryCount == 0)
        }

        private fun onNavigationClick(activity: ToolbarActivity<*>, view: View) {
            // Clicks are ignored while the toolbar is disabled.
            if (activity.toolbar.isEnabled) {
                if (activity.supportFragmentManager.backStackEntryCount == 0) {
                    activity.navigator.reload()
                } else {
                    activity.navigateBack()
                }
            }
        }
    }
}
