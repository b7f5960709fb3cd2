// Stand-in for the app server's file service: upload tokens, file and video uploads (com.ch999.upload).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The token path hands out a token; the upload paths take a file as the request body, with the
 * token in the "token" header and the collection and file name as query values, keep it, and
 * answer its id and address. A file sent with an unknown token or without a name is refused.
 */
public class UploadHandlers implements ApiServer.Part {

    /** One kept file. */
    public static class StoredFile {
        public final String collection;
        public final String fileName;
        public final byte[] bytes;

        StoredFile(String collection, String fileName, byte[] bytes) {
            this.collection = collection;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private final List<String> tokens = new ArrayList<>();
    /** The kept files by id, in the order they came. */
    public final Map<String, StoredFile> files = java.util.Collections.synchronizedMap(new LinkedHashMap<>());

    @Override
    public void register(ApiServer server) {
        server.api("fileService/getToken/v1", request -> {
            String token = UUID.randomUUID().toString();
            synchronized (tokens) {
                tokens.add(token);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("token", token);
            answer.put("expireTime", System.currentTimeMillis() + 3_600_000L);
            return answer;
        });

        server.route("/file/upload/v1", request -> {
            String fid = keep(request);
            StoredFile file = files.get(fid);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("fid", fid);
            answer.put("fileName", file.fileName);
            answer.put("fileRelativePath", "/file/" + fid + "/" + file.fileName);
            answer.put("fileUrl", request.host() + "/file/" + fid + "/" + file.fileName);
            answer.put("size", file.bytes.length);
            return answer;
        });

        server.route("/video/upload/v1", request -> {
            String fid = keep(request);
            StoredFile file = files.get(fid);
            Map<String, Object> play = new LinkedHashMap<>();
            play.put("resolution", "720p");
            play.put("url", request.host() + "/video/" + fid + "/720p.mp4");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("fid", fid);
            answer.put("framePath", request.host() + "/video/" + fid + "/frame.jpg");
            answer.put("playPath", List.of(play));
            return answer;
        });
    }

    /** Keeps the request's file and answers its id. */
    private String keep(ApiServer.Request request) throws ApiServer.ApiError {
        String token = request.header("token");
        synchronized (tokens) {
            if (token == null || !tokens.contains(token)) {
                throw new ApiServer.ApiError(401, "上传token无效");
            }
        }
        String fileName = request.required("fileName");
        StoredFile file = new StoredFile(request.param("collection"), fileName, request.bytes());
        String fid = UUID.randomUUID().toString().replace("-", "");
        files.put(fid, file);
        return fid;
    }
}
