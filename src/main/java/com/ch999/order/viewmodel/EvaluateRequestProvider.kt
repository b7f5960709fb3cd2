/*
 * A private function object that creates a new StaffCommentRepository each time it is invoked.
 */
package com.ch999.order.viewmodel

import com.ch999.order.model.request.StaffCommentRepository

private object EvaluateRequestProvider: () -> StaffCommentRepository {

    override fun invoke(): StaffCommentRepository {

        return StaffCommentRepository()
    }

}
