package com.ch999.product.data

/**
 * The AI question floor of the product introduction.
 */
class ProDetailIntroductionAIQuestionData
