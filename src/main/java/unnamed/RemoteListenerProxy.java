/*
 * Forwards player events to a remote player client: each method checks that a client is set, calls
 * the matching client method, and swallows RemoteException, so a missing or unreachable client
 * turns every event into a no-op. Only RemoteException is caught; other exceptions from the client
 * still reach the caller.
 */
package unnamed;

import android.os.RemoteException;

final class RemoteListenerProxy implements PlayerListener {
	/**
	 * May be null, set by the constructor or from within the package; null makes every method
	 * below do nothing.
	 */
	ApiPlayerClient client;

	public RemoteListenerProxy(ApiPlayerClient client) {
		this.client = client;
	}

	/**
	 * A failed delivery is dropped silently, so the caller cannot tell whether the client saw the
	 * event.
	 */
	public final void play() {
		if (this.client != null) {
			try {
				this.client.play();
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	public final void pause() {
		if (this.client != null) {
			try {
				this.client.pause();
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	public final void stop() {
		if (this.client != null) {
			try {
				this.client.stop();
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	public final void next() {
		if (this.client != null) {
			try {
				this.client.next();
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	/**
	 * All six values are passed through in the same order, with no range checks.
	 */
	public final void init(String videoId, String title,
			int durationMs, int positionMs, boolean playing,
			boolean looping) {
		if (this.client != null) {
			try {
				this.client.init(videoId, title, durationMs,
						positionMs, playing, looping);
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	public final void release() {
		if (this.client != null) {
			try {
				this.client.release();
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	public final void prepare() {
		if (this.client != null) {
			try {
				this.client.prepare();
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	public final void reset() {
		if (this.client != null) {
			try {
				this.client.reset();
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	/**
	 * The client receives the enum constant's name, so renaming a PlayerState constant changes
	 * what it is sent.
	 */
	public final void setState(PlayerState state) {
		if (this.client != null) {
			try {
				// state must be non-null whenever a client is set, since name() is called on it
				// inside the try.
				String name = state.name();
				this.client.loadVideo(name);
			} catch (RemoteException e) {
			}
		}
	}

	/**
	 * Width and height are forwarded as given; nothing here rejects zero or negative sizes.
	 */
	public final void setBounds(int width, int height) {
		if (this.client != null) {
			try {
				this.client.setBounds(width, height);
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	public final void setVolume(int volume) {
		if (this.client != null) {
			try {
				this.client.setVolume(volume);
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	/**
	 * Unlike the other methods, the catch here has no return, but control reaches the method's end
	 * either way.
	 */
	public final void mute() {
		if (this.client != null) {
			try {
				this.client.mute();
				return;
			} catch (RemoteException e) {
			}
		}
	}
	
	  /**
	   * The flag and the int reach the client unchanged and in this order.
	   */
	  public final void setFullscreen(boolean fullscreen, int value) {
		    if (this.client != null) {
		      try {
		        this.client.setFullscreen(fullscreen, value);
		        return;
		      } catch (RemoteException e) {
		        return;
		      }
		    }
		  }

	  /**
	   * The speed is an int passed as is; no scale or range is applied here.
	   */
	  public final void setSpeed(int speed) {
		    if (this.client != null) {
		      try {
		        this.client.setSpeed(speed);
		        return;
		      } catch (RemoteException e) {
		        return;
		      }
		    }
		  }

	  public final void setLooping(boolean looping) {
		    if (this.client != null) {
		      try {
		        this.client.setLooping(looping);
		        return;
		      } catch (RemoteException e) {
		        return;
		      }
		    }
		  }

	public final void unmute() {
		if (this.client != null) {
			try {
				this.client.unmute();
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	public final void rewind() {
		if (this.client != null) {
			try {
				this.client.rewind();
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	public final void resume() {
		if (this.client != null) {
			try {
				this.client.resume();
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}

	/**
	 * Position and duration keep their order; no check that the position is within the duration.
	 */
	public final void setRange(int positionMs, int durationMs) {
		if (this.client != null) {
			try {
				this.client.setRange(positionMs, durationMs);
				return;
			} catch (RemoteException e) {
				return;
			}
		}
	}
}
