/*
 * Lets clients bind to a service: bind wraps the listener in a new connection and starts the
 * binding, and onBind answers each binding with a new, plain Binder.
 */
package com.google.android.apps.ogyoutube.core.transfer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.UploadListener;
import unnamed.UploadServiceConnection;

/**
 * The service that uploads run in; clients bind to it to follow them.
 */
public class UploadService extends Service {
  public static UploadServiceConnection bind(Context context, UploadListener listener) {
    UploadServiceConnection connection = new UploadServiceConnection(listener);
    // BIND_AUTO_CREATE creates the service if it is not running; the caller keeps the returned
    // connection to unbind later.
    context.bindService(new Intent(context, UploadService.class), connection, Context.BIND_AUTO_CREATE);
    return connection;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return new Binder();
  }
}
