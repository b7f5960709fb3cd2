package com.torvinor.bauhinia.db.message;

import com.ch999.im.imui.model.IMWelcomeInfoBean;

import java.util.List;

/** Extras of a "botMenu" message: a group of questions that the bot suggests, under its title. */
public class EBBotMenu extends Text.MsgBodyBean.ExtrasBean {
    public String title;
    public String content;
    public String link;
    public List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean> recommendQuestions;

    public EBBotMenu() {
        type = "botMenu";
    }

    public EBBotMenu(String title, String content, String link) {
        this();
        this.title = title;
        this.content = content;
        this.link = link;
    }
}
