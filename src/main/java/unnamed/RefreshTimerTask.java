/*
 * Runs on the refresh Timer's thread and reloads the current conversation without jumping to the
 * last row.
 */
package unnamed;

import java.util.TimerTask;

final class RefreshTimerTask extends TimerTask {

    private ChatFragment fragment;

    RefreshTimerTask(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.transcriptAdapter.loadTranscript(fragment.conversationId, false);
    }
}
