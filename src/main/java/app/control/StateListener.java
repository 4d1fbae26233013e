/*
 * Callback contract that reports progress as an int position and signals completion separately.
 */
package app.control;

public interface StateListener {
    void onProgress(int position);
    void onFinished();
}
