package com.ch999.user.model

/**
 * One page of the member center's product waterfall (bottomTabUc/waterfall/v1).
 */
class MemberCenterProductBean
