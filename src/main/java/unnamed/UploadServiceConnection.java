package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A binding to the upload service that tells its listener when the service comes and goes.
 */
public final class UploadServiceConnection implements ServiceConnection {
  private final UploadListener listener;

  public UploadServiceConnection(UploadListener listener) {
    this.listener = listener;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    listener.onServiceConnected();
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    listener.onServiceDisconnected();
  }

  public void unbind(Context context) {
    context.unbindService(this);
  }
}
