// Stand-in for the component runtime's Form (outside code that can't be had here): the Activity
// that a generated screen extends. It lays out a content column, has the screen define its
// components, then fires the screen's Initialize event.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The intent's string extra that carries the start text. */
  public static final String START_TEXT_KEY = "APP_INVENTOR_START";
  private static final int[] HORIZONTAL_GRAVITY = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
  private static final int[] VERTICAL_GRAVITY = {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};

  private static Form activeForm;
  private LinearLayout column;
  private int horizontalGravity = Gravity.LEFT;
  private int verticalGravity = Gravity.TOP;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    setContentView(column);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Creates the screen's components, handlers and events. */
  public abstract void $define();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    component.addTo(column);
  }

  /** The intent's start text, empty when there is none. */
  public String getStartText() {
    String startText = getIntent().getStringExtra(START_TEXT_KEY);
    return startText == null ? "" : startText;
  }

  /** Calls the component's Initialize() where its class has one. */
  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException e) {
      return;
    }
    initialize.invoke(component);
  }

  /** Whether a toast can be shown now: the form is not finishing. */
  public boolean toastAllowed() {
    return !isFinishing();
  }

  /** 1 left, 2 right, 3 centre. */
  public void AlignHorizontal(int alignment) {
    horizontalGravity = HORIZONTAL_GRAVITY[alignment - 1];
    column.setGravity(horizontalGravity | verticalGravity);
  }

  /** 1 top, 2 centre, 3 bottom. */
  public void AlignVertical(int alignment) {
    verticalGravity = VERTICAL_GRAVITY[alignment - 1];
    column.setGravity(horizontalGravity | verticalGravity);
  }

  /** Shows the named asset as the action bar's icon. */
  public void Icon(String asset) throws IOException {
    try (InputStream in = getAssets().open(asset)) {
      ActionBar actionBar = getActionBar();
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setIcon(Drawable.createFromStream(in, asset));
    }
  }

  /** A scrollable form holds its column in a ScrollView. */
  public void Scrollable(boolean scrollable) {
    ((ViewGroup) column.getParent()).removeView(column);
    if (scrollable) {
      ScrollView scrollView = new ScrollView(this);
      scrollView.addView(column);
      setContentView(scrollView);
    } else {
      setContentView(column);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }
}
