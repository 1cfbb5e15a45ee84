/*
 * Supplies a TV route provider to the route provider framework, built from components that the
 * Application object must expose through two holder interfaces.
 */
package com.nortavo.onlinepetclub.app.remote;

import android.app.Application;

import unnamed.AppComponentHolder;
import unnamed.MdxComponentHolder;
import unnamed.RouteProvider;
import unnamed.RouteProviderServiceBase;
import unnamed.TvRouteHelper;
import unnamed.TvRouteProvider;

public class YouTubeTvRouteProviderService extends RouteProviderServiceBase {
    private TvRouteHelper routeHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        Application application = getApplication();
        // The Application must implement both MdxComponentHolder and AppComponentHolder, or these
        // casts throw.
        this.routeHelper = new TvRouteHelper(getApplicationContext(), ((MdxComponentHolder) application).getMdxComponent(), ((AppComponentHolder) application).getAppComponent());
    }

    @Override
    public final RouteProvider createRouteProvider() {
        // Reads routeHelper, so it relies on onCreate having run first.
        return (TvRouteProvider) this.routeHelper.routeProvider.get();
    }
}
