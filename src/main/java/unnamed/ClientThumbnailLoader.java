package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.nortavo.onlinepetclub.api.service.YouTubeService;

import net.welvolix.youtube.loaders.BitmapLoader;

/**
 * The thumbnail loader a client gets from attachLoader. loadVideo shows one video; seekVideo takes
 * a playlist as comma-separated ids and the index to show; play, pause and stop step to the next,
 * the previous and the first id. Each shown id is fetched from "<VideoServer>/vi/<id>/mqdefault.jpg"
 * and goes to the client as onThumbnailLoaded, or onThumbnailFailed when it can't be had or the
 * service is disabled, with (has next, has previous).
 */
final class ClientThumbnailLoader extends ThumbnailLoaderServiceStub implements ServiceClient {
   private final YouTubeService service;
   private final YouTubeServiceStub owner;
   private volatile ThumbnailLoaderClient client;
   private String[] playlist = new String[0];
   private int index;

   ClientThumbnailLoader(YouTubeService service, YouTubeServiceStub owner, ThumbnailLoaderClient client) {
      this.service = service;
      this.owner = owner;
      this.client = client;
      YouTubeService.getRegistry(service).clients.add(this);
   }

   @Override
   public void loadVideo(String id) {
      seekVideo(id, 0);
   }

   @Override
   public void seekVideo(String ids, int index) {
      playlist = ids.split(",");
      show(index);
   }

   @Override
   public void play() {
      show(index + 1);
   }

   @Override
   public void pause() {
      show(index - 1);
   }

   @Override
   public void stop() {
      show(0);
   }

   @Override
   public void release() {
      client = null;
      YouTubeService.getRegistry(service).clients.remove(this);
   }

   private void show(int to) {
      if (to < 0 || to >= playlist.length)
         return;
      index = to;
      final String id = playlist[to];
      final boolean hasNext = to < playlist.length - 1, hasPrevious = to > 0;
      if (!owner.enabled) {
         deliver(null, id, hasNext, hasPrevious);
         return;
      }
      BitmapLoader loader = new BitmapLoader(BitmapLoader.thumbs(service) + id + "/mqdefault.jpg");
      loader.setOnLoadCompleteListener(new BitmapLoader.OnLoadCompleteListener() {
         @Override
         public void onLoadComplete(Bitmap bitmap) {
            deliver(bitmap, id, hasNext, hasPrevious);
         }

         @Override
         public void onError(Exception e) {
            deliver(null, id, hasNext, hasPrevious);
         }
      });
      loader.execute();
   }

   /** A client whose process is gone is released. */
   private void deliver(Bitmap bitmap, String id, boolean hasNext, boolean hasPrevious) {
      ThumbnailLoaderClient client = this.client;
      if (client == null)
         return;
      try {
         if (bitmap != null)
            client.onThumbnailLoaded(bitmap, id, hasNext, hasPrevious);
         else
            client.onThumbnailFailed(id, hasNext, hasPrevious);
      } catch (RemoteException e) {
         release();
      }
   }
}
