package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The info cards of a video, from the JSON of its info ("info_cards"): the open pings of the whole
 * set and the cards. It is parcelled as that JSON.
 */
public final class InfoCardCollection implements Parcelable {
  public static final Creator<InfoCardCollection> CREATOR = new Creator<InfoCardCollection>() {
    @Override
    public InfoCardCollection createFromParcel(Parcel in) {
      try {
        return new InfoCardCollection(in.readString());
      } catch (JSONException e) {
        throw new IllegalStateException(e);
      }
    }

    @Override
    public InfoCardCollection[] newArray(int size) {
      return new InfoCardCollection[size];
    }
  };

  private final String json;
  public final InfoCard.Proto proto;
  private final List<InfoCard> cards = new ArrayList<>();

  public InfoCardCollection(String json) throws JSONException {
    this.json = json;
    JSONObject object = new JSONObject(json);
    proto = new InfoCard.Proto(object);
    JSONArray list = object.getJSONArray("cards");
    for (int i = 0; i < list.length(); i++) {
      cards.add(new InfoCard(list.getJSONObject(i)));
    }
  }

  public List<InfoCard> getCards() {
    return cards;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(json);
  }
}
