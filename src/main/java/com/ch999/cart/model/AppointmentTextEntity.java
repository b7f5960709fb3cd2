package com.ch999.cart.model;

/** The note shown before products are put in the cart (getCarPromptNote). */
public class AppointmentTextEntity {
    private String prompt;

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
