// Stand-in for the component runtime's AndroidViewComponent (outside code that can't be had here):
// a component shown as an Android view in its container, with the size and visibility properties.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  /** Size values: fill the parent, or fit the content; any other value is pixels. */
  public static final int LENGTH_FILL_PARENT = -2;
  public static final int LENGTH_PREFERRED = -1;

  protected final ComponentContainer container;
  private final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.container = container;
    this.view = view;
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  /** Adds the view at the end of a container's layout, sized to its content until set. */
  void addTo(LinearLayout layout) {
    layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void Width(int width) {
    setLength(LinearLayout.HORIZONTAL, width);
  }

  public void Height(int height) {
    setLength(LinearLayout.VERTICAL, height);
  }

  private void setLength(int orientation, int length) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
    int size = length == LENGTH_FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT
        : length == LENGTH_PREFERRED ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
    if (orientation == LinearLayout.HORIZONTAL) {
      params.width = size;
    } else {
      params.height = size;
    }
    // Along the container's own direction, views that fill it share its length.
    if (((LinearLayout) view.getParent()).getOrientation() == orientation) {
      params.weight = length == LENGTH_FILL_PARENT ? 1 : 0;
    }
    view.setLayoutParams(params);
  }
}
