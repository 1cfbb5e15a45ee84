/*
 * Binder object that unpacks incoming transactions and runs them against its own
 * ThumbnailLoaderService methods. The constructor that takes a YouTubeService builds a single
 * PlayerBroker, which every getBinder call returns. It also keeps the service, so that each
 * attachLoader call can build a new ClientThumbnailLoader from it. Both the broker and every
 * loader get a reference to this stub, which carries the volatile enabled flag that setEnabled
 * writes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.nortavo.onlinepetclub.api.service.YouTubeService;

/**
 * Receiving side of the service. Transaction codes 1, 2 and 3 map to getBinder, attachLoader and
 * setEnabled. getBinder hands out the broker, behind whose caller check the players are; while
 * disabled, the broker refuses and the loaders fail.
 */
public class YouTubeServiceStub extends Binder implements ThumbnailLoaderService {
    private YouTubeService service;
    private ServiceBrokerStub broker;
    /**
     * Volatile, so a value written by one binder thread is seen by reads on other threads; the
     * flag starts out true.
     */
    volatile boolean enabled = true;

    /**
     * With this constructor alone, service and broker stay null, so getBinder returns null and
     * attachLoader passes a null service.
     */
    public YouTubeServiceStub() {
        attachInterface(this, "com.nortavo.onlinepetclub.player.internal.IYouTubeService");
    }

    public YouTubeServiceStub(YouTubeService service) {
        this();
        this.service = service;
        this.broker = new PlayerBroker(service, this);
    }

    @Override
    public IBinder getBinder() {
        return broker;
    }

    @Override
    public PlaybackController attachLoader(ThumbnailLoaderClient client) {
        // Each call builds a new loader; none is cached, so every client gets its own.
        return new ClientThumbnailLoader(service, this, client);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // enforceInterface throws a SecurityException when the caller's token is not this
                // descriptor.
                data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IYouTubeService");
                IBinder youtubeServiceBinder = getBinder();
                reply.writeNoException();
                // The success header has to come before the binder, because the caller reads the
                // exception status first.
                reply.writeStrongBinder(youtubeServiceBinder);
                return true;
            case 2:
                ThumbnailLoaderClient client;
                data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IYouTubeService");
                IBinder iBinder = data.readStrongBinder();
                // A null binder from the caller is passed on as a null client.
                if (iBinder == null) {
                    client = null;
                } else {
                    // In the same process the client object itself comes back; otherwise it is
                    // wrapped in a ThumbnailLoaderClientProxy.
                    IInterface iInterface = iBinder.queryLocalInterface("com.nortavo.onlinepetclub.player.internal.IThumbnailLoaderClient");
                    if (iInterface == null || !(iInterface instanceof ThumbnailLoaderClient)) {
                        client = new ThumbnailLoaderClientProxy(iBinder);
                    } else {
                        client = (ThumbnailLoaderClient) iInterface;
                    }
                }
                PlaybackController thumbnailLoader = attachLoader(client);
                reply.writeNoException();
                reply.writeStrongBinder(thumbnailLoader.asBinder());
                return true;
            case 3:
                data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IYouTubeService");
                // Any non-zero int means true: 1 enables and 0 disables.
                setEnabled(data.readInt() != 0);
                reply.writeNoException();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString("com.nortavo.onlinepetclub.player.internal.IYouTubeService");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
