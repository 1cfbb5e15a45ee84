/*
 * Abstract fragment that shows one conversation's transcript in a list, with an input field, a
 * send button and a panel that subclasses build. onCreateView reads the conversation id from the
 * arguments, builds a TranscriptAdapter that fills the list and handles its scrolling, registers
 * on the event bus and starts the first load. Results come back through the TranscriptView
 * callbacks showTranscript, showError and onSendSuccess. Each showTranscript or showError re-arms
 * a one-shot ten-second timer whose task loads again, so reloads form a chain while the fragment
 * is resumed and visible. onDestroyView undoes the wiring made in onCreateView, and the helper
 * listener classes read this fragment's package-private fields directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.libraries.youtube.common.ui.ScrollLockListView;
import com.google.android.libraries.youtube.conversation.DraggableEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

public abstract class ChatFragment extends BaseFragment implements PayloadListener, TranscriptView {

    /** The delay in milliseconds between cycles of reloading the conversation. */
    private static final long REFRESH_DELAY_MS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Package-private so ClearButtonWatcher can hide it while the input is empty; its clicks go to
     * SendClickListener, which sends the input text.
     */
    Button clearButton;
    private DraggableEditText draggableInput;
    private ErrorHandler errorHandler;
    private GridView emojiGrid;
    /**
     * Largest visible-frame bottom seen so far, written by KeyboardLayoutListener on every global
     * layout; it starts at 0.
     */
    int maxBottom;
    /**
     * True while the current visible-frame bottom sits above maxBottom, which
     * KeyboardLayoutListener takes as the soft keyboard being open.
     */
    boolean keyboardOpen;
    /**
     * Reused buffer that KeyboardLayoutListener fills with the window's visible display frame.
     */
    Rect visibleFrame;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private Button extraButton;
    private ContentWidthPopup popup;
    /**
     * Empty when no "ID" argument was given; loadTranscript issues no request for an empty id, and
     * SendClickListener checks it with checkNotEmpty before sending.
     */
    String conversationId;
    /**
     * Built by the subclass in createPanel; showTranscript refills its adapter, and
     * PanelToggleClickListener shows or resets it.
     */
    ConversationPanel panel;
    ScrollLockListView transcriptList;
    TranscriptAdapter transcriptAdapter;
    private View jumpToLatestView;
    private View rootView;
    /**
     * Holds at most one pending refresh, because startRefreshTimer cancels the previous timer
     * before scheduling a new one.
     */
    private Timer refreshTimer;
    private AppEventBus eventBus;

    private Button toggleButton;
    EditText inputField;

    /**
     * Order matters here: transcriptList must exist before the TranscriptAdapter is built, because
     * the adapter's constructor calls setAdapter on this fragment, and conversationId must be set
     * before the adapter's first loadTranscript call.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Without an "ID" argument the id falls back to "", so the first load cancels requests and
        // sends nothing.
        if (arguments != null && arguments.getString("ID") != null) {
            this.conversationId = arguments.getString("ID");
        } else {
            this.conversationId = "";
        }

        // The application must implement HasChatDependencies, HasImageComponent and
        // HasCommonComponent; otherwise these casts throw ClassCastException.
        ChatDependencies dependencies =
                ((HasChatDependencies) activity.getApplication()).getChatDependencies();
        ImageComponent imageLoader = ((HasImageComponent) activity.getApplication()).getImageComponent();
        errorHandler = ((HasCommonComponent) activity.getApplication()).getCommonComponent()
                .getErrorHandler();

        rootView = inflater.inflate(R.layout.conversation_fragment, container, false);

        transcriptList = (ScrollLockListView) rootView.findViewById(R.id.list_widget);
        // Stacking from the bottom with TRANSCRIPT_MODE_NORMAL starts the list at its last row and
        // follows new rows only while the list is already scrolled to the bottom.
        transcriptList.setStackFromBottom(true);
        transcriptList.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

        inputField = (EditText) rootView.findViewById(R.id.input_box);

        ImageView backgroundView = (ImageView) rootView.findViewById(R.id.background_view);
        jumpToLatestView = rootView.findViewById(R.id.notification_container);

        ImageBinder backgroundLoader = new ImageBinder(imageLoader.getImageLoader(),
                ContextUtils.checkNotNull(backgroundView));
        // The null invalidation service means the adapter builds no InvalidationTracker, so
        // INVALIDATION continuations are skipped in applyInvalidations while TIMED ones are still
        // scheduled.
        transcriptAdapter = new TranscriptAdapter(inflater.getContext(),
                dependencies.getRequestFactory(), null, this, backgroundLoader,
                dependencies.getEventBus(), errorHandler, getBindingModule());
        // With no text watcher, TranscriptResponseListener skips passing the transcript hint to a
        // watcher.
        transcriptAdapter.textWatcher = null;
        // The false flag reaches showTranscript as refreshTimerEnabled, so the first result does
        // not force the list to its last row; reloadConversation passes true.
        transcriptAdapter.loadTranscript(conversationId, false);

        // The adapter forwards each scroll event to this set after its own handling.
        transcriptAdapter.scrollListeners.add(new ImageScrollListener(imageLoader.getImageLoader()));

        // The adapter loads NEXT continuations when the list nears its top and updates the
        // jump-to-latest view on every scroll.
        transcriptList.setOnScrollListener(transcriptAdapter);
        transcriptList.setRecyclerListener(new ChatRecyclerListener(this));
        eventBus = dependencies.getEventBus();
        // Delivers ServiceResponseRefreshEvent to the @EventHandler method below; onDestroyView
        // unregisters.
        eventBus.register(this, ChatFragment.class);

        inputField.addTextChangedListener(new ClearButtonWatcher(this));

        clearButton = (Button) rootView.findViewById(R.id.clear_button);
        clearButton.setOnClickListener(new SendClickListener(this));

        extraButton = (Button) rootView.findViewById(R.id.extra_button);

        // Configure the emoji panel
        View emojiPanel = rootView.findViewById(R.id.emoji_panel);
        emojiGrid = (GridView) rootView.findViewById(R.id.emoji_grid);
        View panelHeaderBar = rootView.findViewById(R.id.panel_header);
        toggleButton = (Button) rootView.findViewById(R.id.toggle_button);
        View dragHandle = panelHeaderBar.findViewById(R.id.drag_handle);
        draggableInput = (DraggableEditText) rootView.findViewById(R.id.draggable_edit_text_container);
        draggableInput.dragHandle = dragHandle;
        // The panel must exist before the toggle listener is set, since PanelToggleClickListener
        // reads fragment.panel on every click.
        panel = createPanel(emojiGrid, panelHeaderBar, emojiPanel, inputField,
                activity, imageLoader.getImageLoader(), extraButton, draggableInput);
        toggleButton.setOnClickListener(new PanelToggleClickListener(this));

        ActionCardModule module = new ActionCardModule(activity, getEventDispatcher());
        popup = new ContentWidthPopup(activity, getEventDispatcher(), module);
        ActionCardViewFactory factory = module.getFactory();
        factory.dataProvider = new ActionDataProvider(factory, popup);
        factory.dismisser = new DialogDismisser(factory, popup);

        // Allocated before the layout listener is added, because onGlobalLayout writes into this
        // rect.
        visibleFrame = new Rect();
        layoutListener = new KeyboardLayoutListener(this);
        // Removed again in onDestroyView with the API-level-specific method.
        transcriptList.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        return rootView;
    }

    /**
     * Creates the panel that contains the ui for the emoji picker etc. Implemented by subclasses.
     */
    public abstract ConversationPanel createPanel(GridView actionsGrid,
            View panelHeaderBar, View emojiPanel, EditText searchInput,
            Context context, ImageLoader imageLoader, Button confirmButton,
            DraggableEditText draggableInput);

    /** The host's binding module, which knows the transcript's row factories. */
    public abstract BindingModule getBindingModule();

    /**
     * Supplies the dispatcher handed to ActionCardModule and ContentWidthPopup in onCreateView.
     */
    public abstract EventDispatcher getEventDispatcher();

    /**
     * Reloads the data when the refresh event references this conversation.
     */
    @EventHandler
    public void handleServiceResponseRefreshEvent(ServiceResponseRefreshEvent event) {
        // Events without an endpoint are ignored. TextUtils.equals accepts nulls, so a watermark
        // or echo with a null id matches only when conversationId is also null.
        Endpoint endpoint = event.endpoint;
        if (endpoint != null) {
            boolean isWatermarkEvent = endpoint.watermark != null
                    && TextUtils.equals(endpoint.watermark.conversationId, conversationId);
            boolean isEcho = endpoint.echo != null
                    && TextUtils.equals(endpoint.echo.conversationId, conversationId);
            // Example: with conversationId "b", an echo for "a" and no watermark leaves
            // isWatermarkEvent and isEcho false, so nothing is reloaded.
            if (isWatermarkEvent || isEcho) {
                transcriptAdapter.loadTranscript(conversationId, false);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The hidden flag comes from BaseFragment; a hidden fragment resumes without polling.
        if (!hidden) {
            startRefreshTimer();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        cancelRefreshTimer();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Polling follows visibility: becoming visible starts a fresh ten-second timer and
        // becoming invisible cancels it.
        if (isVisibleToUser) {
            startRefreshTimer();
        } else {
            cancelRefreshTimer();
        }
    }

    @Override
    public final void showTranscript(TranscriptResponse response, boolean refreshTimerEnabled) {
        // Rebuilds the panel from the response's tile set and keeps the refresh chain running.
        ConversationPanel conversationPanel = panel;
        // Lazily build the tile set from the first entry of the response.
        if (response.tileSet == null && response.proto.tileContainer != null
                && response.proto.tileContainer.tileList != null
                && response.proto.tileContainer.tileList.entries != null
                && response.proto.tileContainer.tileList.entries.length > 0
                && response.proto.tileContainer.tileList.entries[0].tileSetProto != null) {
            // Only the first entry's tile set is used, and it is cached on the response so later
            // calls with the same response skip this step.
            response.tileSet = new TileSet(response.proto.tileContainer.tileList.entries[0].tileSetProto);
        }

        TileSet tileSet = response.tileSet;
        conversationPanel.adapter.clear();
        if (tileSet != null) {
            // Item objects are built once per tile set and cached; tiles without an item proto are
            // skipped.
            if (tileSet.items == null) {
                tileSet.items = new ArrayList<ListItem>();
                for (Tile tile : tileSet.proto.tiles) {
                    if (tile.itemProto != null) {
                        tileSet.items.add(new ListItem(tile.itemProto));
                    }
                }
            }
            for (ListItem item : (List<ListItem>) tileSet.items) {
                conversationPanel.adapter.add(item);
            }
        }

        // True only for loads started by reloadConversation, for example after a successful send,
        // so the list jumps to its last row.
        if (refreshTimerEnabled) {
            transcriptList.setSelection((transcriptList.getCount() - 1));
        }
        // Re-arms the one-shot timer, so the next automatic reload happens ten seconds after this
        // result.
        startRefreshTimer();
    }

    @Override
    public final void showError() {
        // activity can be null once the fragment is detached; the toast is then skipped, but the
        // timer is still re-armed so polling continues.
        if (activity != null) {
            Toast.makeText(activity, R.string.conversation_connection_error, Toast.LENGTH_SHORT).show();
        }
        startRefreshTimer();
    }

    @Override
    public final void onSendSuccess() {
        // Reloads with the jump-to-last flag, so the sent message's row is brought into view when
        // the result arrives.
        reloadConversation();
    }

    @Override
    public final void onError(RequestError error) {
        errorHandler.handleError(error);
    }

    @Override
    public final void setInputHint(CharSequence hint) {
        inputField.setHint(hint);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A null view makes SendResponseListener, TranscriptResponseListener and applyFilter drop
        // callbacks that arrive after teardown.
        transcriptAdapter.view = null;
        eventBus.unregister(this);
        transcriptAdapter.itemAdapter.clear();
        transcriptAdapter.scrollListeners.clear();
        transcriptAdapter.imageLoader = null;
        if (transcriptAdapter.invalidationTracker != null) {
            transcriptAdapter.invalidationTracker.reset();
            transcriptAdapter.invalidationTracker = null;
        }
        if (panel != null) {
            panel.gridView.setOnItemClickListener(null);
            panel.adapter.clear();
            panel.confirmButton.setOnClickListener(null);
            panel.toggleButton.setOnClickListener(null);
        }
        // Stops the pending RefreshTimerTask so no reload is started after the view is gone.
        cancelRefreshTimer();
        toggleButton.setOnClickListener(null);
        transcriptList.setOnScrollListener(null);
        transcriptList.setRecyclerListener(null);
        // removeGlobalOnLayoutListener is the name before API 16; removeOnGlobalLayoutListener
        // exists from API 16 (JELLY_BEAN).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            transcriptList.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        } else {
            transcriptList.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public final void onPayloadReceived(byte[] payload) {
        // not used
    }

    /**
     * java.util.Timer runs its task on its own background thread, so RefreshTimerTask calls
     * loadTranscript off the main thread.
     */
    private void startRefreshTimer() {
        cancelRefreshTimer();

        // A new Timer is built each time because a cancelled Timer cannot schedule again.
        refreshTimer = new Timer();
        refreshTimer.schedule(new RefreshTimerTask(this), REFRESH_DELAY_MS);
    }

    /**
     * The true flag makes showTranscript select the last row when the result arrives.
     */
    public final void reloadConversation() {
        transcriptAdapter.loadTranscript(conversationId, true);
    }

    private void cancelRefreshTimer() {
        // refreshTimer is not nulled; calling Timer.cancel again on an already cancelled timer has
        // no effect.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    public final void setConversationId(String conversationId) {
        ContextUtils.checkNotNull(conversationId);
        // Setting the same id again does nothing; a new id does not start a load by itself.
        if (!conversationId.equals(this.conversationId)) {
            // transcriptAdapter is still null before onCreateView, so only the arguments are
            // updated then.
            if (transcriptAdapter != null) {
                // Drop the items of the previous conversation
                transcriptAdapter.itemAdapter.clear();
            }
            this.conversationId = conversationId;
            // Stores the id in the arguments so a later onCreateView reads it back under the "ID"
            // key.
            if (arguments == null) {
                Bundle args = new Bundle();
                args.putString("ID", conversationId);
                setArguments(args);
            } else {
                arguments.putString("ID", conversationId);
            }
        }
    }

    /**
     * Hides the jump-to-latest view when the last row is fully on screen or the last row's
     * progress container has a non-zero height, and shows it otherwise.
     */
    @Override
    public final void updateJumpToLatestVisibility() {
        if (jumpToLatestView != null) {
            // With no child rows, getChildAt(-1) returns null and the visibility is left
            // unchanged.
            View lastChild = transcriptList.getChildAt(transcriptList.getChildCount() - 1);
            if (lastChild != null) {
                View timestampView = lastChild.findViewById(R.id.progress_bar_container);
                boolean timestampVisible = timestampView != null ? timestampView.getHeight() > 0 : false;
                // Example: with 20 items, last visible position 19 and a 800 px list, a last-row
                // bottom of 800 hides the view, while 820 shows it.
                boolean isBottomRowFullyVisible = lastChild.getBottom() <= transcriptList.getHeight();
                boolean atEnd = transcriptList.getLastVisiblePosition() == transcriptList.getAdapter().getCount() - 1;
                // INVISIBLE rather than GONE keeps the view's layout space.
                if ((atEnd && isBottomRowFullyVisible) || timestampVisible) {
                    jumpToLatestView.setVisibility(View.INVISIBLE);
                } else {
                    jumpToLatestView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Called from the TranscriptAdapter constructor with its ItemAdapter.
     */
    @Override
    public final void setAdapter(ListAdapter adapter) {
        transcriptList.setAdapter(adapter);

    }

    /**
     * TranscriptAdapter casts this to ListView to keep the scroll position after prepending rows.
     */
    @Override
    public final View getListView() {
        return transcriptList;
    }
}
