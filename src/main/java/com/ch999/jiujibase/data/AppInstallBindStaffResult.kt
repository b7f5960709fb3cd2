package com.ch999.jiujibase.data

/**
 * The answer of binding this install to the staff member whose promotion link brought it
 * (member/installAppBindStaff/v1); its callers hand it on as it came.
 */
class AppInstallBindStaffResult
