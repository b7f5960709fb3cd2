/*
 * Serves as the router target for the message center and puts a single NewMsgCenterFragment into
 * its container. The history flag from the launching intent, false when absent, is copied into the
 * fragment's arguments. initViews and initData are empty, so all setup happens in onCreate.
 */
package com.ch999.msgcenter.view

import android.os.Bundle
import androidx.fragment.app.commit
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.msgcenter.R
import com.github.mzule.activityrouter.annotation.Module
import com.github.mzule.activityrouter.annotation.Router

@Module("msgcenter")
@Router(
    value = ["msgCenter", "https://m.shop.example/message"], booleanParams = [
        NewMsgCenterActivity.keyIsHistory
    ]
)
class NewMsgCenterActivity : PririlixBaseActivity() {
    companion object {
        /**
         * The same key names the router boolean parameter, the intent extra and the fragment
         * argument.
         */
        const val keyIsHistory = "KEY_IS_HISTORY"
    }
    override fun initViews() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_msg_center)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.fragment_container_view, NewMsgCenterFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(keyIsHistory, intent.getBooleanExtra(keyIsHistory, false))
                    }
                })
            }
        }
    }
}
