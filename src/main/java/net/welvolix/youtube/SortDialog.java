/*
 * Lets the user pick a sort order from six icons and saves it under the "sort" preference. The
 * icon whose tag equals the stored value, "name1" by default, starts highlighted. A tap on another
 * icon animates the two tints and keeps the new tag in memory. Only OK writes that tag to the
 * preference; Cancel or back discards it.
 */
package net.welvolix.youtube;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

public class SortDialog extends Dialog implements View.OnClickListener{    
    /**
     * Bound to the android.R.id.button1 and button2 views of the og_sort layout.
     */
    Button ok,cancel;
	PreferencesManager Prefs;
    ResourceManager Res;
    ImageView Selected = null;
    /**
     * Tag of the chosen icon; it is written to the preference only when OK is pressed.
     */
    String value = "name1";
    public SortDialog(Context context) {
        super(context);
    }

    public void onCreate(Bundle savedInstanceState) {
    	  super.onCreate(savedInstanceState);
          Prefs = PreferencesManager.getManager(getContext());
          Res = ResourceManager.getManager(getContext());
          // Must come before setContentView, since window features cannot be requested after
          // content is set.
          requestWindowFeature(Window.FEATURE_NO_TITLE);
          setContentView(Res.getLayout("og_sort"));
          setCancelable(true);
          ok = (Button) findViewById(android.R.id.button1);
          cancel = (Button) findViewById(android.R.id.button2);
          value = Prefs.getString("sort","name1");
          // Walks og_sort1 through og_sort6; each icon needs a tag, since a null tag makes the
          // equals call throw.
          for(int i = 1; i < 7; i++) {
        	  ImageView img = (ImageView) findViewById(Res.getId("og_sort"+i));
        	  img.setOnClickListener(this);
        	  if(img.getTag().equals(value)) Selected = img; 
        	  updateColor(img);
          }
          ok.setOnClickListener(this);
          cancel.setOnClickListener(this);
    }
    private void updateColor(ImageView view) {
    	// Fixed tints at creation: teal for the selected icon, dark grey for all others.
    	if(view == Selected)view.setColorFilter(Color.parseColor("#FF009688"));
    	else view.setColorFilter(Color.parseColor("#FF4d4d4d"));
    }
    private void onClick(ImageView view) {
    	// Tapping the already selected icon changes nothing.
    	if(view==Selected) return;
    	// With a stored value that no icon's tag matches, no icon is selected yet.
    	if(Selected!=null) setSelected(Selected, false);
    	setSelected(view, true);
    	Selected = view;
    	value = (String) view.getTag();
    }
    private void setSelected(final ImageView view,boolean selected) {
    	// Final arrays so the listener can capture them; hsv is refilled on every frame.
    	final float[] hsv = new float[3];
    	final float[] from = new float[3];
    	final float[] to = new float[3];
    	if(selected) {
    	Color.colorToHSV(Color.parseColor("#FF4d4d4d"), from);
    	Color.colorToHSV(Color.parseColor("#FF009688"), to);
    	}else{
    		Color.colorToHSV(Color.parseColor("#FF009688"), from);
        	Color.colorToHSV(Color.parseColor("#FF4d4d4d"), to);	
    	}
    	ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);   // animate from 0 to 1
    	anim.setDuration(500);                              // for 500 ms

    	anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
    	    public void onAnimationUpdate(ValueAnimator animation) {
    	        // Each HSV part moves linearly with the fraction; at fraction 0.5 every part sits
    	        // halfway between the start and end colours.
    	        hsv[0] = from[0] + (to[0] - from[0]) * animation.getAnimatedFraction();
    	        hsv[1] = from[1] + (to[1] - from[1]) * animation.getAnimatedFraction();
    	        hsv[2] = from[2] + (to[2] - from[2]) * animation.getAnimatedFraction();
    	        view.setColorFilter(Color.HSVToColor(hsv), PorterDuff.Mode.MULTIPLY);    
    	    }
    	});
    	anim.start();
    }
	@Override
	public void onClick(View v) {
		// Views are told apart by identity; anything other than the two buttons is taken to be an
		// icon and cast to ImageView.
		if(v == cancel) this.dismiss();
		else if(v == ok) {
			Prefs.setString("sort", value);
			this.dismiss();
		}
		else onClick((ImageView)v);
		
	}
}
