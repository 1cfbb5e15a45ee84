/*
 * Lifecycle and surface hooks for a preview. AdapterChangeObserver calls onStart on each data
 * change.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public interface PreviewCallbacks {

    public void onStart();

    public void setRotation(int rotation);

    public void onSurfaceAvailable(SurfaceTexture texture, int width, int height);
    
    public void onStop();
    
    public BitmapSink getThumbnailSink();
    
    public void onDestroy();
    
}
