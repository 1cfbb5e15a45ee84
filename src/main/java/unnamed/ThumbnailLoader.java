package unnamed;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Decodes an image from a content, file or http(s) URI off the main thread and sets it as the given view's
 * background; only the first URI is used.
 */
public final class ThumbnailLoader extends AsyncTask<Uri, Void, BitmapDrawable> {

    private final View view;

    public ThumbnailLoader(View view) {
        super();
        this.view = view;
    }

    private BitmapDrawable loadBitmap(Uri... args) {
        ContentResolver resolver = view.getContext().getContentResolver();
        BitmapDrawable drawable = null;
        try (InputStream in = args[0].getScheme().startsWith("http")
                ? new URL(args[0].toString()).openStream() : resolver.openInputStream(args[0])) {
            drawable = new BitmapDrawable(view.getResources(),
                    BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // Ignore missing art
        }
        return drawable;
    }

    @Override
    protected final BitmapDrawable doInBackground(Uri... params) {
        return loadBitmap(params);
    }

    @Override
    protected final void onPostExecute(BitmapDrawable result) {
        // Only a failed read yields null here, and then the view keeps its current
        // background.
        if (result != null) {
            view.setBackground(result);
        }
    }
}
