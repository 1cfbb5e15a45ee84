/*
 * Bundled fonts; each constant loads its Typeface from assets on first request and reuses it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Fonts shipped under assets/fonts, loaded once. */
public enum Typefaces {
   ROBOTO_LIGHT("fonts/Roboto-Light.ttf");

   private final String path;
   private Typeface typeface;

   Typefaces(String path) {
      this.path = path;
   }

   /**
    * synchronized so that concurrent first calls load the asset only once; the context is used
    * only on that first load.
    */
   public synchronized Typeface getTypeface(Context context) {
      if (typeface == null) {
         typeface = Typeface.createFromAsset(context.getAssets(), path);
      }
      return typeface;
   }
}
