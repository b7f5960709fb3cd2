package activityresult

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Hands a result that came back to a fragment on to the fragments it hosts, which started their
 * screens through it.
 */
object ActivityResultHelper {
    @JvmStatic
    fun dispatch(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        if (!fragment.isAdded) return
        fragment.childFragmentManager.fragments.forEach { child ->
            @Suppress("DEPRECATION")
            child.onActivityResult(requestCode, resultCode, data)
        }
    }
}
