package j;

import java.io.File;

import j.f.b.b;
import okhttp3.Cache;

/** Stand-in under its short name: the response cache settings, an OkHttp Cache. */
public class e_2 {
    public static Cache cache;
    public static b mode = b.ONLY_NETWORK;
    /** Parameters that name no cache entry. OkHttp keys its cache by the whole URL, so they are only kept. */
    public static String[] excludedKeys = {};

    public static void h(File directory, long maxSize, b cacheMode) {
        cache = new Cache(directory, maxSize);
        mode = cacheMode;
    }

    public static void j(String... keys) {
        excludedKeys = keys;
    }
}
