package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.List;

/**
 * The info cards as a dialog: a list of the cards' titles with the active one checked. When the
 * user closes it, its action handler hears of it.
 */
public class InfoCardDialogFragment extends UiDialogFragment {
  public InfoCardActionHandler actionHandler;

  public static InfoCardDialogFragment newInstance(InfoCardCollection collection, int activeCardIndex) {
    InfoCardDialogFragment fragment = new InfoCardDialogFragment();
    Bundle args = new Bundle();
    args.putParcelable("infoCardCollection", collection);
    args.putInt("active-card-index", activeCardIndex);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected Dialog onCreateDialog() {
    InfoCardCollection collection = getArguments().getParcelable("infoCardCollection");
    List<InfoCard> cards = collection.getCards();
    String[] titles = new String[cards.size()];
    for (int i = 0; i < titles.length; i++) {
      titles[i] = cards.get(i).content.proto.text;
    }
    return new AlertDialog.Builder(getActivity()).setTitle(R.string.info_cards_title)
        .setSingleChoiceItems(titles, getArguments().getInt("active-card-index"), null)
        .setNegativeButton(R.string.info_cards_close, null).create();
  }

  /** Re-created with its activity, it leaves: the presenter restores the cards in its own form. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null && savedInstanceState.getBoolean("saved")) {
      dismiss(true);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("saved", true);
  }

  @Override
  public void onDismiss(DialogInterface closed) {
    boolean byUser = !viewDestroyed;
    super.onDismiss(closed);
    if (byUser && actionHandler != null) {
      actionHandler.dismiss();
    }
  }
}
