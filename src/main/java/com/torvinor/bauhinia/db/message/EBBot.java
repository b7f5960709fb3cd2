package com.torvinor.bauhinia.db.message;

/** Extras of a "bot" message. */
public class EBBot extends Text.MsgBodyBean.ExtrasBean {
    public String content;
    /** 1 when the answer is a text answer, which asks whether it solved the question. */
    public int isTextAnswer;
    /** Whether the row shows the "满意 / 未解决" buttons. */
    public boolean isShouldShowResolvedState;
    /** 0 not answered yet, 1 solved, 2 not solved. */
    public int resolvedState;
    /** The answer's id that the customer's verdict is reported under. */
    public String resolved_id;

    public String getResolved_id() {
        return resolved_id;
    }

    public EBBot() {
        type = "bot";
    }

    /**
     * An action of the bot's answer that the customer can tap: its kind (type "msg", "jump",
     * "smartMsg", ...; actionType 1 open a link, 2 reply, 3 show a dialog), the text and link, a
     * question it stands for, and the ids that a reply built from it carries.
     */
    public static class ActionBean {
        public String id;
        public String text;
        public String type;
        public Integer actionType;
        public String mUrl;
        public com.ch999.im.imui.model.IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean question;
        public Integer productOrderType;
        public Integer ppid;
        public String layer;
        public String messageScene;
        public String messageType;
        public String dataId;
    }
}
