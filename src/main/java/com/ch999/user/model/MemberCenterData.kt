package com.ch999.user.model

/**
 * The member center's page (bottomTabUc/v2): its floors, and the banner images that the page
 * config adds.
 */
class MemberCenterData {

    /** A banner image of the page config: the picture and where a tap leads. */
    class AdvImageBean(val image: String?, val link: String?)
}
