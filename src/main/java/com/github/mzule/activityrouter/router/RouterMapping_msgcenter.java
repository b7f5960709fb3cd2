/*
 * Registers the message-centre module's routes with Routers. Each route string, whether a short
 * name, a path or a URL, is linked to an activity together with an ExtraTypes that lists its int
 * and boolean extra keys. Routes are only added when map() is called.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.msgcenter.view.MsgCenterListActivity;
import com.ch999.msgcenter.view.MsgSearchActivity;
import com.ch999.msgcenter.view.MsgSettingActivity;
import com.ch999.msgcenter.view.NewMsgCenterActivity;
import com.ch999.msgcenter.view.NoDisturbSettingActivity;

public final class RouterMapping_msgcenter {
    public static final void map() {
        ExtraTypes options;
        // Each route group gets a new ExtraTypes, and routes within a group receive the same
        // instance.
        options = new ExtraTypes();
        options.setTransfer(null);
        // One instance can hold both kinds of list, so here itemType is the int key and noDisturb
        // is the boolean key.
        options.setIntExtra("itemType".split(","));
        options.setBooleanExtra("noDisturb".split(","));
        Routers.map("MsgCenterList", MsgCenterListActivity.class, null, options);
        // These are the same int and boolean lists as MsgCenterList, held in a separate
        // ExtraTypes instance.
        options = new ExtraTypes();
        options.setTransfer(null);
        options.setIntExtra("itemType".split(","));
        options.setBooleanExtra("noDisturb".split(","));
        Routers.map("MsgNoDisturbSetting", NoDisturbSettingActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        // MsgSearch declares no int or boolean keys.
        Routers.map("MsgSearch", MsgSearchActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        // A string without a comma splits into a one-element array, so KEY_IS_HISTORY is the only
        // boolean key.
        options.setBooleanExtra("KEY_IS_HISTORY".split(","));
        Routers.map("msgCenter", NewMsgCenterActivity.class, null, options);
        // This URL shares the instance with "msgCenter", so both routes type KEY_IS_HISTORY as a
        // boolean.
        Routers.map("https://m.shop.example/message", NewMsgCenterActivity.class, null, options);
        options = new ExtraTypes();
        options.setTransfer(null);
        // The route string is a slash path, and it declares no typed keys.
        Routers.map("app/native/msgSetting", MsgSettingActivity.class, null, options);
    }
}
