/*
 * Receives progress updates as a float through its one method.
 */
package app.views;

public interface ProgressListener {

    void onProgress(float progress);


}
