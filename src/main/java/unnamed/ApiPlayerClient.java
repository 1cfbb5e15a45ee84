/*
 * Declares the player events a client app receives over Binder; each method maps to one
 * transaction code that ApiPlayerClientProxy sends.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The client app's player events (IApiPlayerClient), fed by RemoteListenerProxy; loadVideo carries
 * the name of the player's new PlayerState. Codes follow the declaration order, 1 to 19.
 */
public interface ApiPlayerClient extends IInterface {
   void play() throws RemoteException;

   void pause() throws RemoteException;

   void stop() throws RemoteException;

   void next() throws RemoteException;

   /**
    * Takes the current video's id, title, duration and position, plus whether it plays and loops;
    * the proxy sends both flags as ints.
    */
   void init(String videoId, String title, int durationMs, int positionMs, boolean playing, boolean looping) throws RemoteException;

   void release() throws RemoteException;

   void prepare() throws RemoteException;

   void reset() throws RemoteException;

   void loadVideo(String state) throws RemoteException;

   void setBounds(int width, int height) throws RemoteException;

   void setVolume(int volume) throws RemoteException;

   void mute() throws RemoteException;

   void setFullscreen(boolean fullscreen, int value) throws RemoteException;

   void setSpeed(int speed) throws RemoteException;

   void setLooping(boolean looping) throws RemoteException;

   void unmute() throws RemoteException;

   void rewind() throws RemoteException;

   void resume() throws RemoteException;

   /**
    * Position comes before duration here, the reverse of init's order.
    */
   void setRange(int positionMs, int durationMs) throws RemoteException;
}
