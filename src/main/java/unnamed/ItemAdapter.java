package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list adapter over models of several classes. Each model class has a view factory (found by
 * walking up the model's superclasses); the view type is the factory's index and the holder is
 * kept in the view's tag.
 */
public final class ItemAdapter extends BaseAdapter {
  private final List<Object> items = new ArrayList<>();
  private final List<Class> types = new ArrayList<>();
  private final List<ViewFactory> factories = new ArrayList<>();

  public void addFactory(Class type, ViewFactory factory) {
    int index = types.indexOf(type);
    if (index >= 0) {
      factories.set(index, factory);
    } else {
      types.add(type);
      factories.add(factory);
    }
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  public void add(Object item) {
    items.add(item);
    notifyDataSetChanged();
  }

  public void addAll(Collection collection) {
    items.addAll(collection);
    notifyDataSetChanged();
  }

  public void insertAll(int position, List list) {
    items.addAll(position, list);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getViewTypeCount() {
    return Math.max(1, factories.size());
  }

  /** Throws IllegalStateException for a model with no factory. */
  @Override
  public int getItemViewType(int position) {
    for (Class c = items.get(position).getClass(); c != null; c = c.getSuperclass()) {
      int index = types.indexOf(c);
      if (index >= 0) {
        return index;
      }
    }
    throw new IllegalStateException("No view factory for " + items.get(position).getClass());
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = convertView == null ? null : (ViewHolder) convertView.getTag();
    if (holder == null) {
      holder = factories.get(getItemViewType(position)).create();
    }
    View view = holder.bind(new RenderContext(position, items.size()), items.get(position));
    view.setTag(holder);
    return view;
  }
}
