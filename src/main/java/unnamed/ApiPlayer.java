/*
 * Binder-backed player control interface: every call may throw RemoteException, and the player
 * factory's create call returns an instance of it, built on the client side from a returned
 * binder.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;

public interface ApiPlayer extends IInterface {
	  public abstract boolean isReady() throws RemoteException;
	  /**
	   * saveState and restoreState exchange the state as a raw byte array whose format is left to
	   * the implementation; restoreState reports its outcome as a boolean.
	   */
	  public abstract boolean restoreState(byte[] state)
			    throws RemoteException; 
	  public abstract byte[] saveState() throws RemoteException;
	  public abstract void stop() throws RemoteException;
	  public abstract void pause() throws RemoteException;
	  public abstract void resume() throws RemoteException;
	  public abstract void next() throws RemoteException;
	  public abstract void preload(java.lang.String id, int start)
			    throws RemoteException;
	  public abstract void preloadRange(java.lang.String ids,
			    int index, int start)
			    throws RemoteException;
	  public abstract void loadVideo(java.lang.String id, int start)
			    throws RemoteException;
	  /**
	   * The two loadVideo overloads differ only in the extra int, so a call with two ints after
	   * the string selects this one.
	   */
	  public abstract void loadVideo(java.lang.String ids, int index, int start)
			    throws RemoteException;
	  /**
	   * Playlist methods take a raw List, so element types are not checked at compile time.
	   */
	  public abstract void loadPlaylist(List ids, int index,
			    int start)
			    throws RemoteException;
	  
	  public abstract void setVolume(int volume)
			    throws RemoteException;
	  public abstract void mute() throws RemoteException;
	  public abstract void unmute() throws RemoteException;
	  public abstract void setReady(boolean ready)
			    throws RemoteException;
	  public abstract void setInteractive(boolean interactive)
			    throws RemoteException;
	  /**
	   * setMuted takes the state as a flag, while mute and unmute each set one state with no
	   * argument.
	   */
	  public abstract void setMuted(boolean muted)
			    throws RemoteException;
	  public abstract void release() throws RemoteException;
	  public abstract void setAutoplay(boolean autoplay)
			    throws RemoteException;
	  public abstract void reset() throws RemoteException;
	  public abstract void keyDown(int keyCode, KeyEvent event)
			    throws RemoteException;
	  public abstract void keyUp(int keyCode, KeyEvent event)
			    throws RemoteException;
	  public abstract void setSpeed(int speed)
			    throws RemoteException;
	  public abstract void setPlaylist(List ids, int index, int start)
			    throws RemoteException;
	  public abstract void setLooping(boolean looping)
			    throws RemoteException;
}
