package dropin.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A drop-in dialog: shares the screen's [DropInViewModel] and routes the back key to [onBackPressed].
 */
internal abstract class BaseDropInFragment : DialogFragment() {
    lateinit var navigator: DropInNavigator
    lateinit var dropInViewModel: DropInViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement DropInNavigator, else this cast throws on attach.
        navigator = context as DropInNavigator
        // Only looks the view model up; the screen must have created it already.
        dropInViewModel = requireActivityViewModel<DropInViewModel> { error("DropInViewModel is created by its screen") }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                // The dialog's own handling runs only when the fragment did not take the press.
                if (!this@BaseDropInFragment.onBackPressed()) super.onBackPressed()
            }
        }

    /**
     * Returns true when the press was handled.
     */
    open fun onBackPressed(): Boolean = false
}
