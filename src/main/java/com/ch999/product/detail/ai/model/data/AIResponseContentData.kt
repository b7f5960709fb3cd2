/*
 * Splits a streamed AI reply into reasoning text and answer text. fromContent first tries
 * <think>/</think> pairs and falls back to <details>…</details> blocks only when neither think tag
 * appears; in those blocks the text after </summary> is reasoning. Every result is built through
 * the secondary constructor, which joins the reasoning pieces. An unclosed tag makes all remaining
 * text reasoning and leaves the answer empty.
 */
package com.ch999.product.detail.ai.model.data

import com.ch999.im.util.ChatLogger

/**
 *  数据格式示例 :
 * <details type='reasoning' done='false'>
 * <summary>Thinking...</summary>
 * 用户想要一个片酷的手机壳，我需要推荐高又性能、苹果iPhone 17 Pro max钢板科技冰感手机壳。
 *
 * 请在<think>和</think>之间写下你的思考过程
 * <think>
 * > 用户想要一个片酷的手机壳，我需要推荐高又性能、苹果iPhone 17 Pro max钢板科技冰感手机壳。 </think> 当然可以！你希望手机壳达到什么样的效果呢？是想要强大的保护能力（如防摔、耐磨）、轻薄便携的设计，还是需要特殊的材质（如轻快感、软胶硬壳、三层防护、高质感纹理等）？也可以告诉我你的手机型号，我帮你推荐更合适的选择~
 *
 *
 * 然后分两段吐, 第一段就是 <details> <summary> <think> 中的数据, 之后就是思考后的生成数据,
 * <p>第二种数据格式示例 :
 * <details type='reasoning' done='false'>
 * <summary>Thinking...</summary>
 * 当你询问“有几种颜色？”时，我需要根据具体上下文来回答。由于你没有指定商品或品牌，我需提供一个通用但实用的回答，同时说明其依赖性。这样既避免错误，又引导用户提供更多信息，是最恰当的描述。
 * </details>
 * 若上下文未明确提及商品类型或具体产品，请您补充相关信息，以便我能为您提供准确的颜色选项。例如，您是指手机壳、数据线还是其他类型的配件？感谢协助！
 *
 */
data class AIResponseContentData(
    // 前置思考内容
    val thinking: CharSequence,
    // 正常生成内容
    val answer: CharSequence,
    // 是否有前置思考内容
    val hasThinking: Boolean,
    // 思考内容集合, 可能会有多条
    val thinkingList: List<CharSequence>,
) {
    /**
     * Pieces are joined with no separator; hasThinking is true even when every piece is empty, so
     * a list holding one "" gives thinking "" and hasThinking true.
     */
    constructor(thinkingList: List<CharSequence>, answer: CharSequence) : this(
        thinking = thinkingList.joinToString(""),
        answer = answer,
        hasThinking = thinkingList.isNotEmpty(),
        thinkingList = thinkingList
    )

    /**
     * 是否为空 (没有思考和回答)
     * @return true 没有思考和回答; false 有思考或回答
     */
    fun isEmpty(): Boolean = thinking.isEmpty() && answer.isEmpty()

    companion object {
        private const val TAG_START_THINK: String = "<think>"
        private const val TAG_END_THINK: String = "</think>"

        // <details type='reasoning' done='false'>
        private const val TAG_START_DETAILS: String = "<det"
        private const val TAG_END_SUMMARY: String = "</summary>"
        private const val TAG_END_DETAILS: String = "</details>"


        // Returns null when neither tag occurs, which lets fromContent try the details format
        // instead. Each loop pass records one reasoning piece and moves currentStartIndex past the
        // next </think>.
        private fun fromContentCheckThink(content: CharSequence): AIResponseContentData? {
            var thinkingStartIndex = content.indexOf(TAG_START_THINK, 0)
            var thinkingEndIndex = content.indexOf(TAG_END_THINK, 0)
            if (thinkingStartIndex == -1 && thinkingEndIndex == -1) {
                return null
            }
            val thinkingList = mutableListOf<CharSequence>()
            var currentStartIndex = 0
            var maxCount = 0
            // The loop is capped at 100 passes as a guard against running forever.
            while ((thinkingStartIndex != -1 || thinkingEndIndex != -1) && maxCount++ < 100) {
                // 没有开始标签, 只有结束标签
                val tag = if (thinkingStartIndex == -1 ||
                    (thinkingEndIndex != -1 && thinkingEndIndex < thinkingStartIndex)
                ) {
                    // A closing tag with no opener before it takes the text from the current
                    // position as reasoning, e.g. "abc</think>ok" gives thinking "abc" and answer
                    // "ok".
                    thinkingList.add(content.subSequence(currentStartIndex, thinkingEndIndex))
                    thinkingEndIndex + TAG_END_THINK.length
                } else {
                    // An opener with no closer means reasoning is still arriving: everything after
                    // <think> becomes reasoning, earlier pieces are kept and the answer is empty.
                    if (thinkingEndIndex == -1) {
                        thinkingList.add(
                            content.subSequence(
                                thinkingStartIndex + TAG_START_THINK.length,
                                content.length
                            )
                        )
                        return AIResponseContentData(thinkingList, "")
                    }
                    // For a normal pair, only the text between the tags is kept; any text between
                    // the last position and <think> is dropped, e.g. "hi<think>x</think>y" gives
                    // thinking "x" and answer "y".
                    thinkingList.add(
                        content.subSequence(
                            thinkingStartIndex + TAG_START_THINK.length,
                            thinkingEndIndex
                        )
                    )
                    thinkingEndIndex + TAG_END_THINK.length
                }

                // Both searches restart after the consumed </think>, so no tag is counted twice.
                currentStartIndex = tag
                thinkingStartIndex = content.indexOf(TAG_START_THINK, tag)
                thinkingEndIndex = content.indexOf(TAG_END_THINK, tag)
            }
            if (maxCount >= 100) {
                ChatLogger.log("发生了死循环，此时 content 为：\n$content")
            }
            // The answer is everything after the last consumed </think>.
            return AIResponseContentData(
                thinkingList,
                content.subSequence(currentStartIndex, content.length)
            )
        }

        /**
         * 尝试性解析内容格式
         */
        fun fromContent(content: CharSequence?): AIResponseContentData {
            // Null or empty input gives empty thinking and answer, with hasThinking false.
            if (content == null || content.isEmpty()) {
                return AIResponseContentData(emptyList(), "")
            }
            val structDataForThink = fromContentCheckThink(content)
            if (structDataForThink != null) return structDataForThink
            var currentStartIndex = 0
            var currentEndIndex = content.indexOf(TAG_END_DETAILS, 0)

            val developThinkingList = mutableListOf<CharSequence>()

            // 1) 思考片段
            while (currentEndIndex != -1) {
                // Each closed </details> block adds one piece. If </summary> lies inside the
                // block, the piece is the text after it; otherwise it is the whole span from
                // currentStartIndex, including the opening tag text.
                val developEndSummary = content.indexOf(TAG_END_SUMMARY, currentStartIndex)
                if (developEndSummary != -1 && developEndSummary < currentEndIndex) {
                    // 有 </summary>
                    developThinkingList.add(
                        content.subSequence(
                            developEndSummary + TAG_END_SUMMARY.length,
                            currentEndIndex
                        )
                    )
                } else {
                    // 没有 </summary>
                    developThinkingList.add(
                        content.subSequence(
                            currentStartIndex,
                            currentEndIndex
                        )
                    )
                }
                // Moves past </details>, so text between blocks falls into the next piece's range.
                currentStartIndex = currentEndIndex + TAG_END_DETAILS.length
                currentEndIndex = content.indexOf(TAG_END_DETAILS, currentStartIndex)
            }

            // 2) 最后一个片段
            val developEndSummary = content.indexOf(TAG_END_SUMMARY, currentStartIndex)
            // After the last closed block, a </summary> means a block whose reasoning is still
            // streaming: the rest is reasoning and the answer is empty.
            return if (developEndSummary != -1) {
                // 有 </summary>, 剩余内容都是思考内容
                developThinkingList.add(
                    content.subSequence(
                        developEndSummary + TAG_END_SUMMARY.length,
                        content.length
                    )
                )

                AIResponseContentData(developThinkingList, "")
            } else {
                // 查找是否有 "<det" 开头的标签, 且之前只有空白, 说明是标签数据, 内容不展示
                val developStartDetails = content.indexOf(TAG_START_DETAILS, currentStartIndex)
                // Whitespace followed by "<det" is a block that has not reached </summary> yet, so
                // no answer is shown.
                if (developStartDetails != -1 && content.subSequence(
                        currentStartIndex,
                        developStartDetails
                    ).trim().isEmpty()
                ) {
                    AIResponseContentData(developThinkingList, "")
                } else {
                    // Otherwise the remaining text is the answer, leading whitespace included; in
                    // the second sample format this is the sentence after </details>.
                    AIResponseContentData(
                        developThinkingList,
                        content.subSequence(currentStartIndex, content.length)
                    )
                }
            }
        }
    }
}
