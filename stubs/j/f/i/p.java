package j.f.i;

import android.util.Log;

import com.rxjava.rxlife.h_2;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in under its short name for an RxHttp-style request, sent with OkHttp: {@code l} a GET
 * ({@link s}), {@code p} a form POST ({@link r}). The system property {@code host.<name>} (for
 * instance {@code host.aip.baidubce.com=http://127.0.0.1:8800}) sends that host's requests to
 * another base URL, such as the loopback stand-in of a web API.
 */
public class p {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private final String url;
    private final boolean post;
    private final Map<String, String> params = new LinkedHashMap<>();
    private h_2 scope;

    p(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public static s l(String url) {
        return new s(url);
    }

    public static r p(String url) {
        return new r(url);
    }

    public static void o(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void r(boolean debugLog, boolean segmentPrint) {
        // segmentPrint is ignored here, whereas RxHttp uses it to split long log output into
        // pieces.
        debug = debugLog;
    }

    /** Adds a parameter: to the query of a GET, to the form of a POST. */
    public p f(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    /** The response body as a String. */
    public p e() {
        return this;
    }

    /** Delivers to the scope's owner, on the main thread. */
    public p g(h_2 scope) {
        this.scope = scope;
        return this;
    }

    /** Sends the request; the observer gets the body then completion, or the error. */
    public void a(Observer<String> observer) {
        // Disposing this empty Disposable stops nothing: the call is still sent and the observer
        // still called. RxHttp cancels the request on dispose.
        observer.onSubscribe(Disposable.empty());
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        String base = System.getProperty("host." + HttpUrl.get(url).host());
        if (base != null) {
            HttpUrl to = HttpUrl.get(base);
            target.scheme(to.scheme()).host(to.host()).port(to.port());
        }
        Request.Builder request = new Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach(form::add);
            request.post(form.build());
        } else {
            params.forEach(target::addQueryParameter);
        }
        request.url(target.build());
        OkHttpClient http = j.e_2.cache == null ? client : client.newBuilder().cache(j.e_2.cache).build();
        if (debug) Log.d("RxHttp", (post ? "POST " : "GET ") + url + " " + params.keySet());
        http.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    String body = r.body().string();
                    scope.post(() -> {
                        observer.onNext(body);
                        observer.onComplete();
                    });
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (j.e_2.mode == j.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE && !call.request().cacheControl().onlyIfCached()) {
                    http.newCall(call.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()).enqueue(this);
                } else {
                    scope.post(() -> observer.onError(e));
                }
            }
        });
    }
}
