package com.ch999.upgrade.observable

import java.util.Observable

/**
 * Tells observers how the upgrade page ended up (the state type it reports, 1 = left the page).
 */
class UpgradeObservable private constructor() : Observable() {

    fun notifyState(type: Int) {
        setChanged()
        notifyObservers(type)
    }

    companion object {
        private val instance = UpgradeObservable()

        @JvmStatic
        fun getInstance(): UpgradeObservable = instance
    }
}
