/*
 * A ClientListener that knows no client: name and id are null, and fetch hands a null pair to the
 * callback at once, on the caller's thread.
 */
package unnamed;

final class NullSessionListener implements ClientListener {
    NullSessionListener(ChildMdxComponent mdxSessionComponent) {
    }

    @Override
    public final String getClientName() {
        return null;
    }

    @Override
    public final void fetch(ResultCallback callback) {
        callback.onResult((Object) null, (Object) null);
    }

    @Override
    public final String getClientId() {
        return null;
    }
}
