package com.ch999.jiujibase.model

/** One page of the products recommended in the member center. */
class UserCenterRecommendBean : RecommendProductBean()
