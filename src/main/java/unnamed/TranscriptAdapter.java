/*
 * Loads a conversation's transcript through ConversationService, keeps its rows in an ItemAdapter
 * shown by the TranscriptView's list, and handles continuations through ContinuationController.
 * loadTranscript cancels earlier work and starts a GetTranscriptCall whose
 * TranscriptResponseListener replaces the rows and stores continuations. onResult then handles
 * continuation pages: TIMED and INVALIDATION results append rows at the end, and NEXT results
 * insert rows at the top. Scrolling near the top requests NEXT pages, and sendMessage posts text
 * through SendMessageCall. The view field is cleared by the fragment in onDestroyView and is
 * checked for null before most callbacks.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Subsystem for fetching and displaying a transcript.
 */
public final class TranscriptAdapter extends ContinuationController implements AbsListView.OnScrollListener {

    Context context;
    ImageBinder imageLoader;
    /**
     * Last transcript applied; an equal response skips replacing the rows and the hint.
     */
    Transcript lastResponse;
    /**
     * Selected action of the last new transcript; SendClickListener reads its thumbnail for the
     * local entry.
     */
    ConversationSelection selection;
    /**
     * If set, receives the transcript hint (or the "new message" string when the hint is empty)
     * for each new transcript.
     */
    TextWatcher textWatcher;
    /**
     * Extra scroll listeners that receive each event after this adapter's own handling.
     */
    Set scrollListeners;
    /* package */ItemAdapter itemAdapter;
    /* package */TranscriptView view;
    /* package */InvalidationTracker invalidationTracker;
    private ConversationService session;
    /**
     * Retry budget: onUpdate sets it to 1, so after each update at most one failure is retried.
     */
    private int pendingRequests = 0;

    public TranscriptAdapter(Context context, ConversationService session, InvalidationService sonic,
            TranscriptView view, ImageBinder imageLoader, AppEventBus eventBus,
            ErrorHandler errorHandler, BindingModule bindingModule) {
        super(session, eventBus, null, errorHandler);

        this.context = context;

        // Collaborators
        this.scrollListeners = new HashSet<>();
        // imageLoader must be set before applyFilter runs, since applyFilter binds thumbnails
        // through it.
        this.imageLoader = ContextUtils.checkNotNull(imageLoader);
        applyFilter(null);

        this.session = ContextUtils.checkNotNull(session);
        this.view = ContextUtils.checkNotNull(view);
        // Without an invalidation service there is no tracker, and INVALIDATION continuations are
        // ignored.
        if (sonic != null) {
            this.invalidationTracker = new InvalidationTracker(this, sonic, view);
        }

        // Binders
        this.itemAdapter = new ItemAdapter();
        bindingModule.register(Transcript.class, itemAdapter);
        // Calls back into the view, so the view's list must already exist when this constructor
        // runs.
        this.view.setAdapter(itemAdapter);
    }

    public final void loadTranscript(String conversationId, boolean notifyView) {
        // Cancel stale requests
        cancelPendingLoads();
        cancelRequests();
        if (!TextUtils.isEmpty(conversationId)) {
            ConversationService requestSession = this.session;
            // notifyView reaches showTranscript as its second argument and decides whether the
            // list jumps to its last row.
            TranscriptResponseListener responseListener = new TranscriptResponseListener(this, notifyView);

            GetTranscriptRequest request = new GetTranscriptRequest(requestSession.requestContext,
                    requestSession.identityProvider.getIdentity());
            request.setConversationId(conversationId);
            GetTranscriptCall requester = new GetTranscriptCall(requestSession);
            requester.execute(request, responseListener);
        }
    }

    /**
     * Besides cancelling requests, drops stored continuations and resets the tracker, so
     * continuations of a previous load do not fire later.
     */
    public final void cancelPendingLoads() {
        cancelRequests();
        clearContinuations();
        if (invalidationTracker != null) {
            invalidationTracker.reset();
        }
    }

    public final void applyInvalidations(List events) {
        // TIMED continuations are scheduled on the controller, INVALIDATION ones go to the tracker
        // when it exists, and all other types are ignored.
        for (Continuation event : (List<Continuation>) events) {
            if (event.hasType(ContinuationType.TIMED)) {
                scheduleContinuation(event, event);
            } else if (event.hasType(ContinuationType.INVALIDATION) && invalidationTracker != null) {
                InvalidationTracker tracker = invalidationTracker;
                ContextUtils.checkState(event.hasType(ContinuationType.INVALIDATION));
                InvalidationInfo range = event.invalidation;
                // A key the tracker is not yet holding resets the tracker first, so a new key
                // starts from a reset tracker.
                if (!tracker.continuations.containsKey(range.objectKey)) {
                    invalidationTracker.reset();
                }

                tracker = invalidationTracker;
                ContextUtils.checkState(event.hasType(ContinuationType.INVALIDATION));
                range = event.invalidation;
                String id = range.objectKey;
                boolean observing = tracker.continuations.containsKey(id);

                // If we're already observing this id, unsubscribe the previous listener.
                if (observing) {
                    // Cancels the earlier timeout for this key before the newer continuation
                    // replaces it.
                    tracker.scheduler.cancel(id);
                }

                // Keeps only the latest continuation per object key.
                tracker.continuations.put(id, event);

                // A timeout is scheduled only when the continuation carries one.
                if (event.hasTimeout()) {
                    tracker.scheduler.schedule(id, event);
                }

                // Registration with the registrar happens only for a key not already observed, so
                // the same key is not registered twice.
                if (!observing) {
                    InvalidationObjectId objectId = InvalidationObjectId.newInstance(
                            range.objectId.source, range.objectId.name);
                    tracker.registrar.register(objectId, tracker.listener);
                }
            }
        }
    }

    @Override
    public final void onUpdate(Continuation result) {
        // Each update restores one retry.
        pendingRequests = 1;
        super.onUpdate(result);
    }

    @Override
    protected final void onFailure(RequestError error, ContinuationType type) {
        super.onFailure(error, type);
        // Example: after onUpdate the budget is 1; the first failure retries and drops it to 0,
        // and a second failure before the next update is not retried.
        if (pendingRequests > 0) {
            retry();
            pendingRequests--;
        }
    }

    public final void sendMessage(String conversationId, String chatText) {
        // The request addresses exactly one conversation.
        String[] viewers = new String[] {conversationId};
        ConversationService requestSession = this.session;
        SendResponseListener responseListener = new SendResponseListener(this);

        SendMessageRequest request = new SendMessageRequest(requestSession.requestContext,
                requestSession.identityProvider.getIdentity());
        request.conversationIds = viewers;
        request.clientData = null;
        request.withAction((String) null).setText(chatText);
        if (0 != 0) {
            request.actionData = null;
        }

        // The outcome goes to SendResponseListener, which tells the view to reload on success.
        new SendMessageCall(requestSession).execute(request, responseListener);
    }

    @Override
    protected final void onResult(ContinuationResponse result, ContinuationType type) {
        super.onResult(result, type);
        // Results without contents are passed to the controller but add no rows.
        if (result != null && result.contents != null) {
            if (type == ContinuationType.TIMED || type == ContinuationType.INVALIDATION) {
                // Timed and invalidation results add rows at the end, and their continuations are
                // fed back into applyInvalidations to keep the updates coming.
                Transcript adapter = new Transcript(result.contents);
                appendItems(adapter);
                applyInvalidations(adapter.getContinuations());
            } else if (type == ContinuationType.NEXT) {
                Transcript adapter = new Transcript(result.contents);
                // NEXT pages are inserted at the top of the list.
                itemAdapter.insertAll(0, adapter.getItems());
                // Selecting the count of inserted rows keeps the previous first row in place; for
                // example, 15 inserted rows select position 15, the old row 0.
                if (view != null) {
                    ((ListView) view.getListView()).setSelection(adapter.getItems().size());
                }
                // NEXT results replace the stored continuations with the page's own.
                setContinuations(adapter.getContinuations());
            }
        }
    }

    public final void appendItems(Transcript adapter) {
        // Inserting at getCount() appends after the existing rows.
        itemAdapter.insertAll(itemAdapter.getCount(), adapter.getItems());
    }

    void applyFilter(ConversationSelection selectedAction) {
        // A null selection changes nothing, so the constructor's applyFilter(null) call has no
        // effect.
        if (selectedAction != null) {
            if (imageLoader != null) {
                imageLoader.bind(selectedAction.getThumbnail(), null);
            }

            TranscriptView transcriptView = view;
            // The formatted hint is cached on the selection, so it is formatted only once.
            if (selectedAction.formattedHint == null && selectedAction.proto.hint != null) {
                selectedAction.formattedHint = TextFormatter.format(selectedAction.proto.hint);
            }
            // view is null after onDestroyView; the hint is then only cached.
            if (transcriptView != null) {
                transcriptView.setInputHint(selectedAction.formattedHint);
            }
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // Example: when the first visible row is 0 or 1 and a NEXT continuation exists, the next
        // page is requested on each such scroll callback.
        if (firstVisibleItem <= 1 && hasContinuation(ContinuationType.NEXT)) {
            loadContinuation(ContinuationType.NEXT);
        }
        // this.view is the TranscriptView, not the AbsListView parameter.
        this.view.updateJumpToLatestVisibility();
        for (AbsListView.OnScrollListener listener : (Set<AbsListView.OnScrollListener>) scrollListeners) {
            listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // This adapter does nothing of its own on state changes and only forwards them.
        for (AbsListView.OnScrollListener listener : (Set<AbsListView.OnScrollListener>) scrollListeners) {
            listener.onScrollStateChanged(view, scrollState);
        }
    }
}
