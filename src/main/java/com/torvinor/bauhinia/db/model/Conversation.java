/*
 * Holds one conversation's in-memory state: database keys (rowid, cid, legacy type), display data,
 * unread count, last-message summary and a message list. The setters for name, avatar, detail and
 * unreadCount report changes through a PropertyChangeSupport whose source is this object.
 * Listeners, whether registered by name or for all properties, learn only of those four fields;
 * the other setters and direct field writes change values silently. The legacy type is converted
 * to and from a newer type scheme through ChatIdUtil.
 */
package com.torvinor.bauhinia.db.model;

import com.torvinor.bauhinia.db.IMessage;
import com.ch999.im.model.data.IMConversationData;
import com.ch999.im.util.ChatIdUtil;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeListenerProxy;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;

public class Conversation {
    public static final int STATE_DEFAULT = 0;

    //置顶
    public static final int STATE_TOP = 1;
    public static final int STATE_DELETE = 2;
    /**
     * The value 3 equals STATE_TOP | STATE_DELETE, that is 1 | 2.
     */
    public static final int STATE_DELETE_TOP = 3;



    public static final int CONVERSATION_PEER = 1;
    public static final int CONVERSATION_GROUP = 2;
    public static final int CONVERSATION_CUSTOMER_SERVICE = 3;
    public static final int CONVERSATION_PEER_SECRET = 4;
    public static final int CONVERSATION_PEER_CUSTOM = 5;


    /**
     * Row id written by ConversationDB.addConversation; ConversationDB updates and deletes rows by
     * this value.
     */
    public long rowid;
    /**
     * Together with the legacy type, this is the lookup key used by
     * ConversationDB.getConversation.
     */
    public long cid;
    @Deprecated
    public int type;

    private String serviceId;
    private String avatar;
    private String name;
    public int state;
    private int unreadCount;
    public long lastMsgTime;
    public String lastMsgContent;

    private boolean isSelected;

    private String targetId;
    private String groupId;
    private String remark;
    private String detail;
    private IMessage message;
    public ArrayList<IMessage> messages = new ArrayList<>();
    /**
     * Because the field is transient, both Java serialization and Gson skip this cached data.
     */
    private transient IMConversationData newConversationData;//缓存数据

    /**
     * Created in the constructor, so every instance can accept listeners right away.
     */
    private PropertyChangeSupport changeSupport;

    public Conversation() {
        super();
        changeSupport = new PropertyChangeSupport(this);
    }


    public String getRemark() {
        return remark;
    }

    public String getDetail() {
        return detail;
    }

    public String getServiceId() {
        return serviceId;
    }

    public IMessage getMessage() {
        return message;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * firePropertyChange sends no event when the old and new values are equal and non-null.
     */
    public void setDetail(String detail) {
        String oldValue = this.detail;
        this.detail = detail;
        changeSupport.firePropertyChange("detail", oldValue, detail);
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setMessage(IMessage message) {
        this.message = message;
    }


    public String getAvatar() {
        return this.avatar;
    }

    public String getName() {
        return this.name;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }


    public void setAvatar(String avatar) {
        String oldValue = this.avatar;
        this.avatar = avatar;
        changeSupport.firePropertyChange("avatar", oldValue, avatar);
    }

    public void setName(String name) {
        String oldValue = this.name;
        this.name = name;
        changeSupport.firePropertyChange("name", oldValue, name);
    }

    /**
     * The int form of firePropertyChange sends nothing when the count is unchanged, for example
     * going from 3 to 3.
     */
    public void setUnreadCount(int count) {
        int oldValue = this.unreadCount;
        this.unreadCount = count;
        changeSupport.firePropertyChange("unreadCount", oldValue, count);
    }
    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public String getLastMsgContent() {
        return lastMsgContent;
    }

    /**
     * Unlike the name or unreadCount setters, the last-message setters fire no change event.
     */
    public void setLastMsgContent(String lastMsgContent) {
        this.lastMsgContent = lastMsgContent;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isSelected() {
        return isSelected;
    }


    @Deprecated
    public int getLegacyType() {
        return type;
    }

    @Deprecated
    public void setLegacyType(int type) {
        this.type = type;
    }

    /**
     * Derived from the legacy type on every call; no new-type value is stored.
     */
    public int getNewConversationType() {
        return ChatIdUtil.conversationTypes.toNewType(getLegacyType());
    }

    /**
     * Only the legacy equivalent is stored, so getNewConversationType returns whatever toNewType
     * maps that equivalent back to.
     */
    public void setNewConversationType(int newTypeValue) {
        setLegacyType(ChatIdUtil.conversationTypes.toLegacyType(newTypeValue));
    }

    public IMConversationData getNewConversationData() {
        return newConversationData;
    }

    public void setNewConversationData(IMConversationData newConversationData) {
        this.newConversationData = newConversationData;
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Listeners added with a property name are kept as PropertyChangeListenerProxy wrappers, and
     * the plain removal leaves those in place. The loop finds each proxy wrapping this listener
     * and removes that named registration too; for example, a listener added for both "name" and
     * "avatar" loses both registrations.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.removePropertyChangeListener(listener);
        for (PropertyChangeListener l : changeSupport.getPropertyChangeListeners()) {
            if (l instanceof PropertyChangeListenerProxy
                    && ((PropertyChangeListenerProxy) l).getListener() == listener) {
                changeSupport.removePropertyChangeListener(((PropertyChangeListenerProxy) l).getPropertyName(), listener);
            }
        }
    }
}
