package unnamed;

/**
 * What a player reports as it plays: the ApiPlayerClient events without the binder, with the state
 * as a PlayerState. RemoteListenerProxy sends them to a client app, PlayerHost to its listeners.
 */
public interface PlayerListener {
   void play();

   void pause();

   void stop();

   void next();

   void init(String videoId, String title, int durationMs, int positionMs, boolean playing, boolean looping);

   void release();

   void prepare();

   void reset();

   void setState(PlayerState state);

   void setBounds(int width, int height);

   void setVolume(int volume);

   void mute();

   void setFullscreen(boolean fullscreen, int value);

   void setSpeed(int speed);

   void setLooping(boolean looping);

   void unmute();

   void rewind();

   void resume();

   void setRange(int positionMs, int durationMs);
}
