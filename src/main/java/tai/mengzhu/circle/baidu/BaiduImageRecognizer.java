/*
 * Runs a two-stage image recognition over HTTPS. recognize first trades a fixed client id and
 * secret for an access token, then sends that token with the caller's image to a classification
 * endpoint. Both requests are started with the lifecycle owner and report back through
 * ResultCallback, so recognize chains them by nesting anonymous callbacks. The caller gets either
 * the raw classification response string or a short error message from the stage that failed. The
 * callback may be null, in which case results and errors are dropped.
 */
package tai.mengzhu.circle.baidu;

import androidx.lifecycle.LifecycleOwner;

import com.rxjava.rxlife.h_2;

import io.reactivex.rxjava3.observers.DisposableObserver;

import j.f.i.p;
import j.f.i.r;
import j.f.i.s;

import org.json.JSONObject;

public class BaiduImageRecognizer {

    /**
     * The image string is passed unchanged as the image parameter of the second request. A token
     * failure ends the chain before any classification request is built.
     */
    public static void recognize(final LifecycleOwner owner, final String image, final ResultCallback callback) {
        fetchAccessToken(owner, "YOUR_API_KEY", "YOUR_SECRET_KEY", new ResultCallback() {
            @Override
            public void onSuccess(String accessToken) {
                // The token string from the first stage becomes the access_token parameter here;
                // note the argument order is callback, token, image.
                requestClassification(owner, new ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                }, accessToken, image);
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    private static void fetchAccessToken(LifecycleOwner owner, String clientId, String clientSecret, final ResultCallback callback) {
        s request = p.l("https://aip.baidubce.com/oauth/2.0/token");
        request.f("grant_type", "client_credentials");
        request.f("client_id", clientId);
        request.f("client_secret", clientSecret);

        request.e()
                .g(h_2.c(owner))
                .a(new DisposableObserver<String>() {
                    @Override
                    public void onComplete() {
                        // no-op
                    }

                    @Override
                    public void onNext(String result) {
                        try {
                            // The body must be a JSON object with a string access_token. An
                            // unparsable body or a missing key makes JSONObject throw, which lands
                            // in the catch and is reported as "accessToken is null". Transport
                            // failures skip onNext and arrive at onError with a different message.
                            JSONObject json = new JSONObject(result);
                            String token = json.getString("access_token");
                            if (callback != null) {
                                callback.onSuccess(token);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onError("accessToken is null");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (callback != null) {
                            callback.onError("accessToken request error");
                        }
                    }
                });
    }

    /**
     * Passes the response on as the raw string without parsing it, so callers must read the
     * classification JSON themselves.
     */
    private static void requestClassification(LifecycleOwner owner, final ResultCallback callback, String token, String image) {
        // Exceptions while building or sending the request are caught here and reported as "异常错误".
        // Failures reported through onError get "请求错误" instead.
        try {
            r request = p.p("https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general");
            request.f("access_token", token);
            request.f("image", image);
            request.f("baike_num", 10);

            request.e()
                    .g(h_2.c(owner))
                    .a(new DisposableObserver<String>() {
                        @Override
                        public void onComplete() {
                            // no-op
                        }

                        @Override
                        public void onNext(String result) {
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            t.printStackTrace();
                            if (callback != null) {
                                callback.onError("请求错误");
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError("异常错误");
            }
        }
    }
}
