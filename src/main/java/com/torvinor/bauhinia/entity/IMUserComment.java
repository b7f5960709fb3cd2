package com.torvinor.bauhinia.entity;

/** One of the user's evaluations of the chat service, as the chat server answers it. */
public class IMUserComment {
    /** The dialogue that the user evaluated. */
    private long dialogueId;

    public long getDialogueId() {
        return dialogueId;
    }

    public void setDialogueId(long dialogueId) {
        this.dialogueId = dialogueId;
    }
}
