/*
 * Runs the live-comments drawer. It finds its views, wires the input, send button, handle and
 * sign-in taps, and creates a TranscriptAdapter that reports back through this panel. Showing the
 * drawer loads the transcript once per selected video. Incoming base64 payloads are parsed into
 * transcripts, appended on the UI thread, and their continuations handed to the adapter. The
 * listeners share hasLoadedComments and selectedVideoId with the panel, and reset clears both; the
 * data observer keeps lastCount to decide whether to follow new rows.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.apps.ogyoutube.app.ui.VerticalDrawerLayout;

public final class WatchCommentsPanel implements CommentsView, ViewSource {
   public final TranscriptAdapter commentsAdapterController;
   public final EditText commentInput;
   final ListView commentsList;
   /**
    * Set after the first load for the current video. reset and showError clear it, so the next
    * opening loads again.
    */
   public boolean hasLoadedComments;
   /**
    * Index of the last row at the previous data change; it is compared with the last visible
    * position.
    */
   int lastCount;
   /**
    * Null means no video is selected, and opening the drawer then loads nothing.
    */
   public String selectedVideoId;
   AccountDialogHelper accountDialogHelper;
   AccountService accountService;
   final Activity activity;
   final ImageLoader imageLoader;
   final VerticalDrawerLayout drawerLayout;
   private final View drawerHandle;
   final ImageView toggleButton;
   SignInState identity;


   public View getView() {
      return this.commentsList;
   }

   /**
    * The view and session are only null-checked, not stored; viewTracker and logger are passed on
    * without a check.
    */
   public WatchCommentsPanel(Activity activity, View view, ImageLoader imageLoader, ConversationService session, InvalidationService viewTracker, EventLogger logger, AccountService accountService, SignInState identity, AccountDialogHelper accountDialogHelper) {
      this.activity = ContextUtils.checkNotNull(activity);
      ContextUtils.checkNotNull(view);
      this.imageLoader = ContextUtils.checkNotNull(imageLoader);
      ContextUtils.checkNotNull(session);
      this.accountService = ContextUtils.checkNotNull(accountService);
      this.identity = ContextUtils.checkNotNull(identity);
      this.accountDialogHelper = ContextUtils.checkNotNull(accountDialogHelper);
      this.drawerLayout = (VerticalDrawerLayout)view.findViewById(R.id.comments_drawer);
      this.drawerHandle = view.findViewById(R.id.comments_handle);
      this.commentsList = (ListView)view.findViewById(R.id.list_widget);
      this.toggleButton = (ImageView)view.findViewById(R.id.comments_toggle);
      this.commentInput = (EditText)view.findViewById(R.id.comments_input);
      this.commentInput.setOnEditorActionListener(new CommentEditorActionListener(this));
      // The avatar view must exist, or the null check below fails.
      ImageView thumbnailView = (ImageView)this.drawerLayout.findViewById(R.id.comments_avatar);
      ImageBinder imageBinder = new ImageBinder(imageLoader, (ImageView)ContextUtils.checkNotNull(thumbnailView));
      // New rows stack from the bottom. Transcript mode 0 turns off the list's own scrolling, so
      // CommentsDataObserver does the following instead.
      this.commentsList.setStackFromBottom(true);
      this.commentsList.setTranscriptMode(0);
      this.lastCount = 0;
      Context context = view.getContext();
      CommentsViewFactoryListener factoryListener = new CommentsViewFactoryListener(this);
      this.commentsAdapterController = new TranscriptAdapter(context, session, viewTracker, this, imageBinder, logger, accountService, factoryListener);
      this.drawerHandle.setOnClickListener(new CommentsDrawerClickListener(this));
      CommentsPanelVisibilityListener visibilityListener = new CommentsPanelVisibilityListener(this);
      this.drawerLayout.listeners.add(visibilityListener);
      ImageView sendButton = (ImageView)view.findViewById(R.id.comments_send);
      sendButton.setOnClickListener(new CommentSendClickListener(this));
      this.hasLoadedComments = false;
      CommentsSignInClickListener signInClickListener = new CommentsSignInClickListener(this);
      // A tap on the input while signed out opens sign-in.
      this.commentInput.setOnClickListener(signInClickListener);
   }

   public final void setPanelVisible(boolean visible) {
      int visibility;
      if(visible) {
         // 0 and 8 are View.VISIBLE and View.GONE.
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.drawerLayout.setVisibility(visibility);
   }

   public final void reset() {
      // After this, the next opening with a new selectedVideoId loads from scratch.
      this.commentsAdapterController.cancelPendingLoads();
      this.hasLoadedComments = false;
      this.selectedVideoId = null;
      this.drawerLayout.close();
   }

   public final void setCommentsAdapter(ListAdapter adapter) {
      this.commentsList.setAdapter(adapter);
      // The observer keeps the list at the end as rows arrive.
      CommentsDataObserver observer = new CommentsDataObserver(this, adapter);
      adapter.registerDataSetObserver(observer);
   }

   public final void setHint(CharSequence hint) {
      this.commentInput.setHint(hint);
   }

   public final void submitComment() {
      String message = this.commentInput.getText().toString();
      // Empty input sends nothing and leaves the keyboard open.
      if(!TextUtils.isEmpty(message)) {
         this.commentsAdapterController.sendMessage(this.selectedVideoId, message);
         this.commentInput.getText().clear();
         ViewUtils.hideKeyboard(this.commentInput);
      }

   }

   public final void updateFocusable(TranscriptResponse state, boolean changed) {
      // Without a session token the input cannot take focus, so nothing can be typed; a tap still
      // reaches the sign-in click listener.
      if(state.getSession().getConfig().settings.token == null) {
         this.commentInput.setFocusable(false);
         this.commentInput.setFocusableInTouchMode(false);
      } else {
         this.commentInput.setFocusable(true);
         this.commentInput.setFocusableInTouchMode(true);
      }
   }

   public final void onCommentsReceived(byte[] payload) {
      if(payload != null) {
         try {
            // Flag 8 is Base64.URL_SAFE.
            byte[] decoded = Base64.decode(payload, 8);
            Transcript.Proto proto = new Transcript.Proto();
            ProtoParser.parse(proto, decoded);
            Transcript response = new Transcript(proto);
            Activity hostActivity = this.activity;
            CommentsUpdateRunnable updateRunnable = new CommentsUpdateRunnable(this, response);
            // Appending runs later on the UI thread, while the invalidations are applied right
            // away on the calling thread.
            hostActivity.runOnUiThread(updateRunnable);
            this.commentsAdapterController.applyInvalidations(response.getContinuations());
         } catch (ProtoParseException e) {
            // a payload that cannot be parsed is dropped
         }
      }

   }

   public final void onError(RequestError error) {
      ViewUtils.showToast(this.activity, R.string.comments_error, Toast.LENGTH_SHORT);
   }

   /** A failed load shows the error toast; the next opening loads again. */
   public final void showError() {
      this.hasLoadedComments = false;
      this.onError(null);
   }

   public final void onNothing() {}

   public final void onReset() {
      this.reset();
   }

   public final void onSignInRequired() {
      ViewUtils.showToast(this.activity, R.string.comments_sign_in_required, Toast.LENGTH_SHORT);
   }

   public final void scrollToEnd() {
      ListView list = this.commentsList;
      // An empty list gives position -1.
      int lastPosition = this.commentsList.getCount() - 1;
      list.setSelection(lastPosition);
   }
}
