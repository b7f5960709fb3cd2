package com.ch999.imjiuji.activity;

import com.ch999.im.imui.model.IMWelcomeInfoBean;
import com.ch999.imjiuji.activity.view.helper.ChatHelperProvider;
import com.freddy.kulakeyboard.library.KeyboardHelper;
import com.torvinor.bauhinia.db.IMessage;

import java.util.List;

/**
 * What the chat screen hands to its helpers. A Java interface, so that its callers may read the screen both as
 * getActivity() and as the property activity.
 */
public interface ChatParamProvider {
    ImChatActivity getActivity();

    /** The messages that the list shows. */
    List<IMessage> getMessages();

    /** What opened the chat, as the welcome info read it. */
    ChatIntentStore getIntentStore();

    /** Whether the chat was opened on a message that a search found. */
    boolean isFromSearch();

    /** Starts the chat once its opening requests are answered. */
    void initChat();

    /** Shows the parts of the welcome info that stand over the chat (a member's banner). */
    WelcomeView getWelcomeView();

    /** Applies the welcome info to the input panel (its menus). */
    void applyWelcomeInfo(IMWelcomeInfoBean welcomeInfo);

    /** The chat's views that helpers add to; null before the screen has them. */
    ChatHelperProvider.ChatViewHelper getChatViewHelper();

    /** The input panel's controls of the service; null before the screen has them. */
    ChatHelperProvider.ServiceInputPanel getInputPanel();

    /** The tips shown when the customer closes the service. */
    void setCloseTips(String closeTips);

    /** The input panel's keyboard helper; null before the screen has it. */
    KeyboardHelper getKeyboardHelper();

    /** Sends a message as the user. */
    void sendMessage(IMessage msg);

    /** A pick in the service's menu, as the user sends it. */
    IMessage createMenuMessage(String id, String text);

    interface WelcomeView {
        void showWelcomeInfo(IMWelcomeInfoBean welcomeInfo);
    }
}
