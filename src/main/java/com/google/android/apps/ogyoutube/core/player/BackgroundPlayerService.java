package com.google.android.apps.ogyoutube.core.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.apps.ogyoutube.app.WatchWhileActivity;

import net.welvolix.youtube.OG;

import unnamed.BackgroundAudioComponent;
import unnamed.HeadsetPlugListener;
import unnamed.HeadsetPlugMonitor;
import unnamed.R;

/**
 * The player service; started with extra background_mode. In background mode it keeps the watch
 * page's player going in the foreground with the now-playing notification 1005, updated on each
 * start, until the page comes back; a headset unplug that the background-audio policy does not
 * allow pauses the player and stops it. Started otherwise, it stops.
 */
public class BackgroundPlayerService extends Service implements HeadsetPlugListener {
    private HeadsetPlugMonitor monitor;
    private BackgroundAudioComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        monitor = new HeadsetPlugMonitor(this, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        component = OG.WWA instanceof WatchWhileActivity ? ((WatchWhileActivity) OG.WWA).backgroundAudio : null;
        if (component == null || OG.currentVideo == null || intent == null || !intent.getBooleanExtra("background_mode", false)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        monitor.register();
        String state = getString(OG.playerState == OG.PlayerState.Playing ? R.string.now_playing_playing : R.string.now_playing_paused);
        startForeground(1005, component.notification.show(OG.currentVideo.id, OG.currentVideo.title, state));
        return START_NOT_STICKY;
    }

    @Override
    public void onHeadsetPlugChanged(boolean pluggedIn) {
        if (!pluggedIn && component != null && !component.audioPolicy.shouldPlayInBackground()) {
            // Dismissed first, so that the page does not post it again for the pause.
            component.notification.dismiss();
            OG.pauseVideo();
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        monitor.unregister();
        stopForeground(true);
        if (component != null)
            component.notification.dismiss();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
