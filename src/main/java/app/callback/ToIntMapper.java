/*
 * Function type that maps a value of type T to a primitive int.
 */
package app.callback;

public interface ToIntMapper<T> {

    int toInt(T value);
}
