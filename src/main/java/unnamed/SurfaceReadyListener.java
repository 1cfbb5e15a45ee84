/*
 * Receives the SurfaceTexture that ExternalTextureSource creates in onOpen.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public interface SurfaceReadyListener {
    
	public void onSurfaceReady(SurfaceTexture texture);

}
