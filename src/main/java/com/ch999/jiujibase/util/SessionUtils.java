package com.ch999.jiujibase.util;

import com.blankj.utilcode.util.Utils;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.util.BaseData;
import com.gardevex.mylib.Tools.StringUtils2;

/**
 * Whether a user session is stored (a signed-in user id in BaseInfo).
 */
public class SessionUtils {

    public static boolean hasSession() {
        BaseData data = BaseInfo.getInstance(Utils.getApp()).getInfo();
        return data != null && !StringUtils2.isEmpty(data.getUserId());
    }
}
