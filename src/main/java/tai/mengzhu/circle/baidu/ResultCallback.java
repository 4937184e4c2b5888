/*
 * Callback that carries a string result, or a string error that is ignored unless overridden.
 */
package tai.mengzhu.circle.baidu;

public interface ResultCallback {
    void onSuccess(String result);
    default void onError(String error) {}
}
