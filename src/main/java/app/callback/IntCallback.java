/*
 * Callback that receives a single primitive int value through accept.
 */
package app.callback;

public interface IntCallback {

    void accept(int intValue);
}
