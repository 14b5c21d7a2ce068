package com.privivio.privivio.data.network;

import java.net.URI;

/**
 * The setting that points the app at another server than the ones its endpoint classes name: the
 * system property "privivio.server", a base URL such as http://127.0.0.1:8080. When it is set, each
 * URL keeps its path on that server; when it is not, the URLs stay as given.
 */
public final class ServerSetting {
    public static final String PROPERTY = "privivio.server";

    private ServerSetting() {
    }

    public static String at(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        String path = URI.create(url).getRawPath();
        return server + (path == null ? "" : path);
    }
}
