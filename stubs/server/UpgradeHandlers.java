// Stand-in for the app server's upgrade service: the version check, the audit-mode query and the apk download.
package server;

import com.google.gson.JsonObject;

/**
 * The paths of the upgrade service (http.HttpDataSource, com.ch999.upgrade): the release that the
 * data file's "upgrade" block publishes, and its apk.
 */
public class UpgradeHandlers implements ApiServer.Part {

    @Override
    public void register(ApiServer server) {
        ServerState state = server.getState();

        // The published release; its url is whole on this server. An app id is required.
        server.route("/upgrade/check", request -> {
            request.required("appId");
            JsonObject release = upgrade(state).getAsJsonObject("release").deepCopy();
            release.addProperty("url", request.host() + release.remove("apkPath").getAsString());
            release.remove("apkSize");
            return release;
        });

        server.route("/upgrade/auditMode", request -> {
            request.required("appId");
            return upgrade(state).getAsJsonObject("audit");
        });

        // The apk of the published release: apkSize bytes, made from its version name.
        server.route("/upgrade/download/pririlix_app.apk", request -> {
            JsonObject release = upgrade(state).getAsJsonObject("release");
            byte[] name = release.get("versionName").getAsString().getBytes();
            byte[] apk = new byte[release.get("apkSize").getAsInt()];
            for (int i = 0; i < apk.length; i++) {
                apk[i] = name[i % name.length];
            }
            return apk;
        });
    }

    private static JsonObject upgrade(ServerState state) {
        return state.setting("upgrade").getAsJsonObject();
    }
}
