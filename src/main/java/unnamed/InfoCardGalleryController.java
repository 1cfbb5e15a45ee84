package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * The pager of the inline info cards: one page per card, a tap turns to the next. It shows while
 * shouldShow is set and it holds cards.
 */
public final class InfoCardGalleryController {
  /** The card pages; setPosition shows one. */
  public static final class Pager extends ViewFlipper {
    Pager(Context context) {
      super(context);
    }

    public void setPosition(int position) {
      setDisplayedChild(position);
    }
  }

  public InfoCardCollection infoCardCollection;
  public final Pager pager;
  public boolean shouldShow;

  public InfoCardGalleryController(Context context) {
    pager = new Pager(context);
    pager.setOnClickListener(v -> pager.showNext());
  }

  /** Shows or hides the pager; true if it shows. */
  public boolean updateVisibility() {
    boolean show = shouldShow && infoCardCollection != null && !infoCardCollection.getCards().isEmpty();
    pager.setVisibility(show ? View.VISIBLE : View.GONE);
    return show;
  }

  /** Makes the pages of another collection. */
  void bind(InfoCardCollection collection) {
    if (collection != infoCardCollection) {
      infoCardCollection = collection;
      pager.removeAllViews();
      for (InfoCard card : collection.getCards()) {
        TextView page = new TextView(pager.getContext());
        page.setText(card.content.proto.text);
        page.setTextColor(Color.WHITE);
        page.setGravity(Gravity.CENTER);
        pager.addView(page);
      }
    }
  }
}
