package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chat's file uploads by file id: each one's state (1 uploading, 2 uploaded, 3 failed, 4
 * message sent) and the local id of the message row that stands for it (0 when it has none).
 */
public class UploadTaskCache {
    private static final UploadTaskCache instance = new UploadTaskCache();
    private final Map<String, Integer> states = new ConcurrentHashMap<>();
    private final Map<String, Long> messageLocalIds = new ConcurrentHashMap<>();

    public static UploadTaskCache getInstance() {
        return instance;
    }

    public void setState(String id, int state) {
        states.put(id, state);
    }

    public long getMessageLocalId(String id) {
        Long localId = messageLocalIds.get(id);
        return localId == null ? 0 : localId;
    }

    public void remove(long fid) {
        String id = String.valueOf(fid);
        states.remove(id);
        messageLocalIds.remove(id);
    }
}
