package com.ch999.jiujibase.data;

/**
 * The lottery that a share can win: the prompt shown to the user after sharing.
 */
public class LotteryInfoEntity {
    private String prompt;

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
