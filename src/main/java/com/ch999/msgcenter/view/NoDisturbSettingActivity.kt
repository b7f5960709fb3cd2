/*
 * Reads the message type and the current setting from the intent, shows that setting on the
 * switch, and sends each toggle to the presenter. The presenter answers through the two
 * NoDisturbView callbacks below. On an error the switch is put back without sending again; on
 * success nothing changes, since the switch already shows the new state.
 */
package com.ch999.msgcenter.view

import android.os.Bundle
import android.widget.CompoundButton
import android.widget.Toast
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.msgcenter.R
import com.ch999.msgcenter.presenter.NoDisturbPresenter
import com.ch999.msgcenter.presenter.NoDisturbView

/**
 * Do-not-disturb for one message type (router path MsgNoDisturbSetting, extras itemType and
 * noDisturb): one switch, sent through NoDisturbPresenter; a change that the server refuses goes
 * back.
 */
class NoDisturbSettingActivity : PririlixBaseActivity(), NoDisturbView {
    private lateinit var presenter: NoDisturbPresenter
    private lateinit var switch: CompoundButton
    private var itemType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_disturb_setting)
        presenter = NoDisturbPresenter(this, this)
        itemType = intent.getIntExtra("itemType", 0)
        switch = findViewById<CompoundButton>(R.id.switch_no_disturb)!!
        // This is set before the listener is attached, so showing the starting state sends no
        // request.
        switch.isChecked = intent.getBooleanExtra("noDisturb", false)
        switch.setOnCheckedChangeListener { _, isChecked -> presenter.setNoDisturb(isChecked, itemType) }
    }

    override fun onNoDisturbError(msg: String?) {
        // The listener is detached so that flipping the switch back does not send the reverted
        // value to the server; the same listener is then attached again.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = !switch.isChecked
        switch.setOnCheckedChangeListener { _, isChecked -> presenter.setNoDisturb(isChecked, itemType) }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onNoDisturbSuccess(result: String?) {
    }
}
