/*
 * Adds read-only status flags to IMWelcomeInfoBean, with one flag true when either the waiting or
 * the joined state is set.
 */
package com.ch999.im.imui.model

val IMWelcomeInfoBean.isInQueue: Boolean
    get() {
        return isWaitKefu
    }

val IMWelcomeInfoBean.isInService: Boolean
    get() {
        return isJoinedKefu
    }

val IMWelcomeInfoBean.isInServiceOrInQueue: Boolean
    get() {
        return isInService || isInQueue
    }
