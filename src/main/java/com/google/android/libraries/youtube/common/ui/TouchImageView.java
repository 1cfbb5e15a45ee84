/*
 * An ImageView subclass that adds no behaviour; one constructor serves code, the other XML
 * inflation.
 */
package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image button of the player chrome. */
public class TouchImageView extends ImageView {
   public TouchImageView(Context context) {
      super(context);
   }

   public TouchImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
