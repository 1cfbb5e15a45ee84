/*
 * Receives player commands sent over Binder and forwards each one to the matching abstract player
 * method that a subclass supplies. onTransact picks the method by transaction code, reads that
 * method's arguments from the data parcel in a fixed order and calls it. It then writes a
 * no-exception marker into reply, followed by any result. Listener arguments arrive as binders and
 * are turned into either the local listener object or a proxy before they reach the setters. The
 * constructor registers this object under the player interface descriptor, so a caller in the same
 * process can get it back directly instead of going through a parcel.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

/**
 * Subclasses implement the EmbeddedPlayer methods; this class only decodes incoming transactions
 * and encodes their replies.
 */
public abstract class EmbeddedPlayerStub extends Binder implements EmbeddedPlayer
{
  /**
   * Registering the descriptor makes queryLocalInterface on this binder return this object, which
   * is what lets same-process callers skip marshalling.
   */
  public EmbeddedPlayerStub()
  {
    attachInterface(this, "com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
  }

  /**
   * The stub is its own binder, so handing it out through asBinder gives remote callers the object
   * whose onTransact runs here.
   */
  @Override
  public IBinder asBinder()
  {
    return this;
  }

  /**
   * Every recognized code returns true after filling reply. The writing side must put arguments
   * into the parcel in exactly the order each case reads them, since parcels carry no field names.
   * If the target method throws, the exception leaves onTransact before writeNoException is
   * reached.
   */
  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // These locals are declared before the switch because all cases share one scope; starting them
    // at false or null means an absent argument reaches the target method as false or null.
    boolean flag = false;
    Configuration configuration = null;
    KeyEvent keyEvent = null;
    Bundle bundle = null;
    OnFullscreenListener fullscreenListener = null;
    PlaylistEventListener playlistEventListener = null;
    PlayerStateChangeListener playerStateChangeListener = null;
    PlaybackEventListener playbackEventListener = null;
    switch (code)
    {
    // Codes not handled below, including system codes, go to Binder's default handling, which
    // returns false for codes it does not know.
    default:
      return super.onTransact(code, data, reply, flags);
    // Answers a descriptor query without enforceInterface, since this transaction carries no
    // interface token.
    case IBinder.INTERFACE_TRANSACTION:
      reply.writeString("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      return true;
    case 1:
      // enforceInterface checks that the caller wrote this interface's token first and throws
      // SecurityException otherwise, so every case below starts with it before reading arguments.
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      // Booleans travel as ints: any nonzero value, for example 2, sets flag to true, and 0 leaves
      // it false.
      if (data.readInt() != 0)
        flag = true;
      setLoop(flag);
      reply.writeNoException();
      return true;
    case 2:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      // Reads the string before the int; swapping the order on the writing side would misread both
      // values.
      loadVideo(data.readString(), data.readInt());
      reply.writeNoException();
      return true;
    case 3:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      cueVideo(data.readString(), data.readInt());
      reply.writeNoException();
      return true;
    case 4:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      // Three values in order, a string and then two ints, passed positionally to loadVideoAt.
      loadVideoAt(data.readString(), data.readInt(), data.readInt());
      reply.writeNoException();
      return true;
    case 5:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      cueVideoAt(data.readString(), data.readInt(), data.readInt());
      reply.writeNoException();
      return true;
    case 6:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      // createStringArrayList builds a new list, or gives null when the sender wrote a null list,
      // and it is read before the two ints.
      loadPlaylist(data.createStringArrayList(), data.readInt(), data.readInt());
      reply.writeNoException();
      return true;
    case 7:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      cuePlaylist(data.createStringArrayList(), data.readInt(), data.readInt());
      reply.writeNoException();
      return true;
    case 8:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      play();
      reply.writeNoException();
      return true;
    case 9:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      pause();
      reply.writeNoException();
      return true;
    case 10:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      // The result is written only after writeNoException because the reading side checks for an
      // exception before reading any return value; true goes out as 1 and false as 0.
      flag = isPlaying();
      reply.writeNoException();
      reply.writeInt(flag ? 1 : 0);
      return true;
    case 11:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      flag = isPaused();
      reply.writeNoException();
      reply.writeInt(flag ? 1 : 0);
      return true;
    case 12:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      flag = isFullscreen();
      reply.writeNoException();
      reply.writeInt(flag ? 1 : 0);
      return true;
    case 13:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      mute();
      reply.writeNoException();
      return true;
    case 14:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      unMute();
      reply.writeNoException();
      return true;
    case 15:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      // Int results are written unchanged after the marker.
      int currentTime = getCurrentTime();
      reply.writeNoException();
      reply.writeInt(currentTime);
      return true;
    case 16:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      int duration = getDuration();
      reply.writeNoException();
      reply.writeInt(duration);
      return true;
    case 17:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      seekTo(data.readInt());
      reply.writeNoException();
      return true;
    case 18:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      setVolume(data.readInt());
      reply.writeNoException();
      return true;
    case 19:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      if (data.readInt() != 0)
        flag = true;
      setShuffle(flag);
      reply.writeNoException();
      return true;
    case 20:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      setPlaybackRate(data.readInt());
      reply.writeNoException();
      return true;
    case 21:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      int volume = getVolume();
      reply.writeNoException();
      reply.writeInt(volume);
      return true;
    case 22:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      setRepeatMode(data.readInt());
      reply.writeNoException();
      return true;
    case 23:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      setSource(data.readString());
      reply.writeNoException();
      return true;
    case 24:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      if (data.readInt() != 0)
        flag = true;
      setAutoplay(flag);
      reply.writeNoException();
      return true;
    case 25:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      if (data.readInt() != 0)
        flag = true;
      setCaptions(flag);
      reply.writeNoException();
      return true;
    case 26:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      // A null binder leaves fullscreenListener null, so setOnFullscreenListener receives null.
      IBinder fullscreenBinder = data.readStrongBinder();
      if (fullscreenBinder != null)
      {
        // queryLocalInterface returns the local listener when the binder lives in this process and
        // was registered under this descriptor; otherwise it returns null.
        IInterface fullscreenInterface = fullscreenBinder.queryLocalInterface("com.nortavo.onlinepetclub.player.internal.IOnFullscreenListener");
        // When no local object of the right type is found, the binder is wrapped in a proxy, so
        // calls on the listener become transactions to the sender.
        if ((fullscreenInterface == null) || (!(fullscreenInterface instanceof OnFullscreenListener)))
          fullscreenListener = new OnFullscreenListenerProxy(fullscreenBinder);
        else
          fullscreenListener = (OnFullscreenListener)fullscreenInterface;
      }
      // Cases 27 to 29 repeat this unwrap-or-proxy pattern for the other listener types, each with
      // its own descriptor.
      setOnFullscreenListener(fullscreenListener);
      reply.writeNoException();
      return true;
    case 27:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      IBinder playlistBinder = data.readStrongBinder();
      if (playlistBinder != null)
      {
        IInterface playlistInterface = playlistBinder.queryLocalInterface("com.nortavo.onlinepetclub.player.internal.IPlaylistEventListener");
        if ((playlistInterface == null) || (!(playlistInterface instanceof PlaylistEventListener)))
          playlistEventListener = new PlaylistEventListenerProxy(playlistBinder);
        else
          playlistEventListener = (PlaylistEventListener)playlistInterface;
      }
      setPlaylistEventListener(playlistEventListener);
      reply.writeNoException();
      return true;
    case 28:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      IBinder stateBinder = data.readStrongBinder();
      if (stateBinder != null)
      {
        IInterface stateInterface = stateBinder.queryLocalInterface("com.nortavo.onlinepetclub.player.internal.IPlayerStateChangeListener");
        if ((stateInterface == null) || (!(stateInterface instanceof PlayerStateChangeListener)))
          playerStateChangeListener = new PlayerStateChangeListenerProxy(stateBinder);
        else
          playerStateChangeListener = (PlayerStateChangeListener)stateInterface;
      }
      setPlayerStateChangeListener(playerStateChangeListener);
      reply.writeNoException();
      return true;
    case 29:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      IBinder playbackBinder = data.readStrongBinder();
      if (playbackBinder != null)
      {
        IInterface playbackInterface = playbackBinder.queryLocalInterface("com.nortavo.onlinepetclub.player.internal.IPlaybackEventListener");
        if ((playbackInterface == null) || (!(playbackInterface instanceof PlaybackEventListener)))
          playbackEventListener = new PlaybackEventListenerProxy(playbackBinder);
        else
          playbackEventListener = (PlaybackEventListener)playbackInterface;
      }
      setPlaybackEventListener(playbackEventListener);
      reply.writeNoException();
      return true;
    case 30:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      hideControls();
      reply.writeNoException();
      return true;
    case 31:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      showControls();
      reply.writeNoException();
      return true;
    case 32:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      // A leading int of 0 means the sender wrote no Configuration, and null is passed on; a
      // nonzero value means the Configuration follows in the parcel.
      if (data.readInt() != 0)
        configuration = Configuration.CREATOR.createFromParcel(data);
      onConfigurationChanged(configuration);
      reply.writeNoException();
      return true;
    case 33:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      enterFullscreen();
      reply.writeNoException();
      return true;
    case 34:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      exitFullscreen();
      reply.writeNoException();
      return true;
    case 35:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      dispose();
      reply.writeNoException();
      return true;
    case 36:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      requestFocus();
      reply.writeNoException();
      return true;
    case 37:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      if (data.readInt() != 0)
        flag = true;
      setControlsEnabled(flag);
      reply.writeNoException();
      return true;
    case 38:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      toggleCaptions();
      reply.writeNoException();
      return true;
    case 39:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      // Nullable results use the same presence int: 1 followed by the Bundle, or just 0 for null.
      Bundle state = getState();
      reply.writeNoException();
      if (state != null)
      {
        reply.writeInt(1);
        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, marking that the Bundle is being written as a
        // return value.
        state.writeToParcel(reply, 1);
        return true;
      }
      reply.writeInt(0);
      return true;
    case 40:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      if (data.readInt() != 0)
        bundle = Bundle.CREATOR.createFromParcel(data);
      // restoreState gets null when the presence int is 0, and its boolean result is sent back as
      // 1 or 0.
      boolean restored = restoreState(bundle);
      reply.writeNoException();
      reply.writeInt(restored ? 1 : 0);
      return true;
    case 41:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      // The key code is read before the presence int. For example, a parcel holding a code, then
      // 1, then a KeyEvent yields both values, while a code followed by 0 yields a null KeyEvent.
      int downKeyCode = data.readInt();
      if (data.readInt() != 0)
        keyEvent = KeyEvent.CREATOR.createFromParcel(data);
      boolean downHandled = dispatchKeyDown(downKeyCode, keyEvent);
      reply.writeNoException();
      reply.writeInt(downHandled ? 1 : 0);
      return true;
    case 42:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      int upKeyCode = data.readInt();
      // keyEvent is shared with case 41, but each call runs only one case, so it still starts null
      // here.
      if (data.readInt() != 0)
        keyEvent = KeyEvent.CREATOR.createFromParcel(data);
      boolean upHandled = dispatchKeyUp(upKeyCode, keyEvent);
      reply.writeNoException();
      reply.writeInt(upHandled ? 1 : 0);
      return true;
    case 43:
      data.enforceInterface("com.nortavo.onlinepetclub.player.internal.IEmbeddedPlayer");
      ObjectWrapper view = getView();
      reply.writeNoException();
      // The view goes back as its binder, or as a null binder when getView returns null, so the
      // reader must handle both.
      reply.writeStrongBinder(view != null ? view.asBinder() : null);
      return true;
    }
  }
}
