/*
 * Receives a height-to-width ratio, which HomeActivity uses to size its image list.
 */
package app.ui.adapter;

public interface AspectRatioCallback {
    void onAspectRatio(float ratio);
}
