package navigation

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Tidies the screen before the activity navigates back: the soft keyboard is closed.
 */
class NavigationHelper(private val activity: Activity) {
    fun onNavigateBack() {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        activity.currentFocus?.let { view ->
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
