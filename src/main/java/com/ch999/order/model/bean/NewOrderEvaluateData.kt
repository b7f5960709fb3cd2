/*
 * Holds one order's evaluation: scores, selected tags and texts for employees, products, the
 * store, the service recommendation and an optional standby comment, plus read-only flags worked
 * out from them. copy(data) moves the user's choices from another instance into this one in place,
 * writing into the nested beans and lists this object already holds instead of replacing them.
 * Tags are matched by level first and then by id, so selections carry over only where both sides
 * have a matching group. The derived properties combine the platform check with these fields to
 * decide what the screen shows and allows.
 */
package com.ch999.order.model.bean

import com.ch999.jiujibase.util.PririlixCommonUtils

data class NewOrderEvaluateData(
    var evaluationId: Int = 0,
    var experienceComment: String = "",
    var orderId: Int = 0,
    var type: String = "",
    var from: String = "",
    var anonymous: Boolean = false,
    var hasJishu: Boolean = false,
    var employees: MutableList<EmployeesBean> = mutableListOf(),
    var productComments: MutableList<ProductCommentBean> = mutableListOf(),
    var defaultComments: MutableList<DefaultCommentBean> = mutableListOf(),
    var recommend: ServiceRecommendBean = ServiceRecommendBean(),
    var areaComments: AreaCommentBean = AreaCommentBean(),
    var areaImg: String = "",
    var areaRemark: String = "",
    var productEvaluationPicture: String = "",
    var evaluationTopInfo: String = "", //金牌推荐信息
    var areaName: String = "", //金牌推荐名称
    var explain: ExplainBean = ExplainBean(),
    var totalPoints: Int = 0, //评价获金币数
    var evaluationPointsRule: EvaluationPointsRuleBean = EvaluationPointsRuleBean(),
    var delivery: Int = 0, //是否为送货 0不是 1是
    var addNewVersionType: Int = 0,//0：旧版 1：新版 2: 新版脚气币
    var guideStatus: Int = 0, //0:没完成检测，1完成完成检测->是否有无安装服务检测
    var rewardTips: String = "", //完成品质保检测获得品质保奖励金币提示文案
    var standbyComment: StandbyCommentBean? = StandbyCommentBean(),
    var standbyFlag: Boolean? = false, //true: 有未评价的上门安装或快速返厂单
    var maxTotalPoints: Int = 0, //可获金币数
    var productUnfold: Boolean? = false, //false:收敛 true:展开
    var relaxScoreLimit: Boolean = false, //false:只能编辑，不能自由调整评分，true:可随意调整评分
    var limitTime: String? = "",
    var overFiveFlg: Int = 0, // 5分已评
    var complaintLink: String? = "", //真诚吐槽链接
    var introSubsidyGoodsQuestion: String? = "", //引流补贴商品文案
    var introSubsidyGoods: Int = 0, //引流补贴商品
    var hasLocalCache: Boolean = false, //用户有没有保存的评价
    var localProductExpanded: Boolean = false, //产品已评是否展开
    var experienceCommentTips: String? = null,
    var employeeLowerTips: String? = null
) {

    // Takes over the user's scores, selected tags and texts from another instance
    fun copy(data: NewOrderEvaluateData?) {
        // A null source leaves every field unchanged.
        if (data == null) {
            return
        }
        guideStatus = data.guideStatus
        introSubsidyGoods = data.introSubsidyGoods
        recommend.remark = data.recommend.remark
        recommend.score = data.recommend.score
        // Tags are copied only for the group whose level equals the score just copied, so a score
        // of 4 transfers selections in the level-4 group only. If either side lacks that group,
        // the score is still taken but no tag selection moves.
        recommend.recommendTags.find {
            it.level == recommend.score
        }?.let { tags ->
            data.recommend.recommendTags.find {
                it.level == recommend.score
            }?.let {
                copyTags(it.tags , tags.tags)
            }
        }
        areaRemark = data.areaRemark
        areaComments.score = data.areaComments.score
        areaComments.evaluateTags.find {
            it.level == areaComments.score
        }?.let { tags ->
            data.areaComments.evaluateTags.find {
                it.level == areaComments.score
            }?.let {
                copyTags(it.tags, tags.tags)
            }
        }
        // The standby part is copied only when the source flags it, and nothing is written if this
        // instance's own standbyComment is null.
        if (data.standbyFlag == true) {
            data.standbyComment?.let { standbyComment ->
                this.standbyComment?.score = standbyComment.score
                this.standbyComment?.used = standbyComment.used
                this.standbyComment?.evaluateTags?.find {
                    it.level == standbyComment.score
                }?.let { tags ->
                    standbyComment.evaluateTags.find {
                        it.level == standbyComment.score
                    }?.let {
                        copyTags(it.tags, tags.tags)
                    }
                }
            }
        }
        experienceComment = data.experienceComment
        // Employees pair up by both staffId and job, with every pair checked. If the source holds
        // several matches, the last one wins.
        employees.forEach { e1 ->
            data.employees.forEach { e2 ->
                if (e1.staffId == e2.staffId && e1.job == e2.job) {
                    e1.score = e2.score
                    e1.isScoreSelect = e2.isScoreSelect
                    e1.notServiceMe = e2.notServiceMe
                    // Only the first score type's tags are considered. e1.score already equals
                    // e2.score here, so both lookups use the same level.
                    e1.scoreTypes.getOrNull(0)?.let {
                        it.evaluateTags?.find {
                            it.level == e2.score
                        }?.let {
                            copyTags(e2.scoreTypes.getOrNull(0)?.evaluateTags?.find {
                                it.level == e1.score
                            }?.tags, it.tags)
                        }
                    }
                }
            }
        }
        localProductExpanded = data.localProductExpanded
        productComments.forEach { p1 ->
            data.productComments.forEach { p2 ->
                if (p1.basketId == p2.basketId) {
                    p1.score = p2.score
                    p1.isEvaluateExpand = p2.isEvaluateExpand
                    // The free text is cleared here, and the source's draft text is carried only
                    // through localContent below.
                    p1.content = ""
                    // The source files replace the files this item already has.
                    p1.files.clear()
                    p1.files.addAll(p2.files)
                    // Selections are only added, so a tag already selected in this item stays
                    // selected even if the source did not select it.
                    p2.tags?.filter {
                        it.isLocalSelected
                    }?.forEach { s ->
                        p1.tags?.find {
                            it.id == s.id
                        }?.apply {
                            isLocalSelected = true
                            localText = s.localText
                        }
                    }
                    // The draft's tags are rebuilt from this item's own tag objects by id, and
                    // source tags with no matching id are dropped. A missing source draft gives
                    // empty content and an empty tag list.
                    mutableListOf<ForecastTagData>().apply {
                        p2.localContent?.tags?.forEach { t1 ->
                            p1.tags?.find {
                                t1.id == it.id
                            }?.let { t2 ->
                                add(t2)
                            }
                        }
                    }.let {
                        p1.localContent = LocalContent(
                            p2.localContent?.content ?: "",
                            it
                        )
                    }
                }
            }
        }
    }

    // Marks the tags in desc as selected whose ids are selected in src
    private fun copyTags(src: MutableList<TagsBean>?, desc: MutableList<TagsBean>?) {
        // Either list being null makes this a no-op.
        if (src == null) {
            return
        }
        if (desc == null) {
            return
        }
        // This only ever sets select to true and never clears it, so the result merges both sides'
        // selections.
        src.filter {
            it.select
        }.forEach {s ->
            desc.find {
                s.id == it.id
            }?.let {
                it.select = true
            }
        }
    }

    // A per-order key, for example orderId 123 gives "OrderEvaluateHistory_123".
    val keyHistory: String
        get() = "OrderEvaluateHistory_${orderId}"

    val isEmployeeInFirstView: Boolean
        get() = delivery == 1 && PririlixCommonUtils.isZlfPlatform()

    //如果负责人为空就不显示在进入评价界面
    val hideAreaView: Boolean
        get() = areaName.length == 0 || areaComments == AreaCommentBean()

    //是否全部5星评论过了
    val isAll5StarComment: Boolean
        get() = PririlixCommonUtils.isZlfPlatform() && overFiveFlg == 0 && employees.isNotEmpty() && employees.find {
            // All conditions must hold: there is at least one employee and none scored under 5,
            // the experience text has at least 10 characters, and no product scored under 5. An
            // empty product list passes the product check.
            it.score < 5
        } == null && experienceComment.length >= 10 && productComments.find {
            // The store score counts only when the area view is shown. The standby score counts
            // only when standbyFlag is true, and a null standby comment counts as 0 there.
            it.score < 5
        } == null && (hideAreaView || areaComments.score >= 5) && if (standbyFlag == true) {
            (standbyComment?.score ?: 0) >= 5
        } else {
            true
        }

    // A nonzero evaluationId means the evaluation was already submitted.
    val isCommented: Boolean
        get() = evaluationId != 0

    // Everything stays editable before the first submission, or afterwards only when
    // relaxScoreLimit is set.
    val canEditAll: Boolean
        get() = !isCommented || relaxScoreLimit

    // This is true only when overFiveFlg is 1, whereas isAll5StarComment requires it to be 0, so
    // on this platform the two are never true together.
    val hasDoneOver5StarComment: Boolean
        get() = PririlixCommonUtils.isZlfPlatform() && overFiveFlg == 1
}
