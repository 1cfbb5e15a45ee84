package unnamed;

import java.util.List;

/** The actions of a list, over its data. */
public class ActionListModel {
  public final ActionListData data;
  public List actions;

  public ActionListModel(ActionListData data, Object parent) {
    this.data = data;
  }
}
