package com.google.android.apps.ogyoutube.core.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The player service; started with extra background_mode. */
public class BackgroundPlayerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
