/*
 * Exposes a bound service that hands out a YouTubeServiceStub binder, but only for the START
 * action, and keeps one client registry per service instance. The registry is created in onCreate,
 * and every client in it is released in onDestroy. The static helpers let other code read that
 * registry, push a status name to a remote callback, and check the package of a binder caller.
 */
package com.nortavo.onlinepetclub.api.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.HashSet;

import unnamed.ServiceCallback;
import unnamed.ServiceClient;
import unnamed.ServiceClientRegistry;
import unnamed.ServiceStatus;
import unnamed.YouTubeServiceStub;

public final class YouTubeService extends Service {
    private ServiceClientRegistry registry;

    public static ServiceClientRegistry getRegistry(YouTubeService youTubeService) {
        return youTubeService.registry;
    }

    /**
     * Sends only the status name, with null as the second argument; a RemoteException from a dead
     * or failing remote process ends the call without further effect.
     */
    public static void notifyRemoved(ServiceCallback callback, ServiceStatus status) {
        try {
            callback.onStatus(status.name(), null);
        } catch (RemoteException e) {
        }
    }

    /**
     * Returns true only when packageName is non-empty and is one of the packages sharing the
     * calling UID. Binder.getCallingUid gives the remote caller's UID only while an incoming
     * binder call is being handled.
     */
    public static boolean isCallingPackage(Context context, String packageName) {
        boolean found = false;
        int callingUid = Binder.getCallingUid();
        if (!TextUtils.isEmpty(packageName)) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(callingUid);
            if (packageName != null && packagesForUid != null) {
                for (int i = 0; i < packagesForUid.length; i++) {
                    if (packageName.equals(packagesForUid[i])) {
                        found = true;
                        break;
                    }
                }
            }
        }
        return found;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.registry = new ServiceClientRegistry();
    }

    @Override
    public final void onDestroy() {
        // Iterates over a copy, so the loop is not disturbed if release changes the registry's
        // client collection.
        for (ServiceClient client : new HashSet<>(registry.clients)) {
            client.release();
        }
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Any other action gets a null binder, which refuses the bind.
        if ("com.nortavo.onlinepetclub.api.service.START".equals(intent.getAction())) {
            return new YouTubeServiceStub(this).asBinder();
        }
        return null;
    }
}
