/*
 * Polls the remote player's position once a second on the main thread for MdxPlaybackController.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ProgressUpdateHandler extends Handler
{
    private MdxPlaybackController controller;

    public ProgressUpdateHandler(MdxPlaybackController controller)
    {
        super(Looper.getMainLooper());
        this.controller = controller;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 0: 
            if(controller.player != null)
            {
                PlayerState playerState = controller.player.getState();
                // A player in ERROR or UNSTARTED state leaves the last good position in place.
                if(playerState != PlayerState.ERROR && playerState != PlayerState.UNSTARTED)
                    controller.playbackPosition = (int)controller.player.getCurrentPosition();
            }
            // Reschedules even without a player, so polling continues until stopProgressUpdates
            // removes pending messages.
            sendEmptyMessageDelayed(0, 1000L);
            break;
        }
    }
}
