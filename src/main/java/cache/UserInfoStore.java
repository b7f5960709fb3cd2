package cache;

import android.text.TextUtils;

import com.ch999.imjiuji.realm.object.IMUserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat users that the app has met, kept by uid in memory, as the chat's Realm store keeps
 * them; a user is found by uid, or by user name when the uid is 0.
 */
public class UserInfoStore {
    private static final UserInfoStore instance = new UserInfoStore();
    private final Map<Long, IMUserInfo> users = new ConcurrentHashMap<>();

    public static UserInfoStore getInstance() {
        return instance;
    }

    public IMUserInfo getUserInfo(long uid, String userName) {
        if (uid != 0) {
            return users.get(uid);
        }
        if (TextUtils.isEmpty(userName)) {
            return null;
        }
        for (IMUserInfo user : users.values()) {
            if (userName.equals(user.getUsername())) {
                return user;
            }
        }
        return null;
    }

    public void saveUserInfo(IMUserInfo userInfo) {
        if (userInfo != null) {
            users.put(userInfo.getUid(), userInfo);
        }
    }
}
