/*
 * Builds one OkHttpClient whose cookie jar is constructed from the RxHttpCookie file under the
 * external cache directory, with 10-second connect, read and write timeouts, and passes it to p.o;
 * the remaining calls hand p two true flags and j.e_2 an RxHttpCache directory, the number 100000,
 * a cache mode constant and the string "time".
 */
package tai.mengzhu.circle.data;

import android.app.Application;

import j.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConfig {

    public static void init(Application app) {
        File cookieFile = new File(app.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new j.f.e.a(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        p.o(client);
        p.r(true, true);

        j.e_2.h(new File(app.getExternalCacheDir(),
                        "RxHttpCache"),
                100000, j.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);
        j.e_2.j("time");
    }
}
