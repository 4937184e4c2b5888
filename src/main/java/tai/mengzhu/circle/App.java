/*
 * Keeps the running Application in a static field, set in onCreate before HttpConfig.init runs, so
 * static helpers such as AdConfig can reach a Context without being handed one.
 */
package tai.mengzhu.circle;

import android.app.Application;

import tai.mengzhu.circle.data.HttpConfig;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HttpConfig.init(this);
    }
}
