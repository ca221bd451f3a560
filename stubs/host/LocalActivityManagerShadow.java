// Stand-in for part of the Android host under Robolectric: Android's LocalActivityManager fails
// there, so this shadow creates each tab's activity from its intent with Robolectric's
// ActivityController, makes it a child of the group as a device does (getParent, isChild, the
// window's container), and moves the children through their lifecycle as the group's calls arrive.
package host;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(LocalActivityManager.class)
public class LocalActivityManagerShadow {
  private static final int CREATED = 1;
  private static final int STOPPED = 2;
  private static final int STARTED = 3;
  private static final int RESUMED = 4;

  @RealObject private LocalActivityManager real;
  private final Map<String, ActivityController<? extends Activity>> children = new LinkedHashMap<>();
  private final Map<String, Integer> states = new HashMap<>();
  private String currentId;
  private int groupState = CREATED;
  private Bundle savedStates;

  @Implementation
  protected Window startActivity(String id, Intent intent) {
    if (currentId != null && !currentId.equals(id)) {
      move(currentId, Math.min(groupState, STARTED));
    }
    // An id already started keeps its activity in this stub whatever the new intent holds, unlike
    // Android's LocalActivityManager, which can destroy and recreate the activity when the intent
    // differs.
    if (!children.containsKey(id)) {
      Activity parent = ReflectionHelpers.getField(real, "mParent");
      ActivityController<? extends Activity> controller;
      try {
        controller = Robolectric.buildActivity(parent.getClassLoader()
            .loadClass(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
      } catch (ClassNotFoundException e) {
        throw new IllegalArgumentException(e);
      }
      Activity child = controller.get();
      ReflectionHelpers.setField(Activity.class, child, "mParent", parent);
      ReflectionHelpers.setField(Activity.class, child, "mEmbeddedID", id);
      Shadows.shadowOf(child).setParent(parent);
      child.getWindow().setContainer(parent.getWindow());
      children.put(id, controller);
      states.put(id, 0);
    }
    currentId = id;
    move(id, groupState);
    return children.get(id).get().getWindow();
  }

  @Implementation
  protected Window destroyActivity(String id, boolean finish) {
    ActivityController<? extends Activity> controller = children.get(id);
    if (controller == null) {
      return null;
    }
    finish(id, controller);
    children.remove(id);
    if (id.equals(currentId)) {
      currentId = null;
    }
    return controller.get().getWindow();
  }

  @Implementation
  protected Activity getCurrentActivity() {
    return getActivity(currentId);
  }

  @Implementation
  protected String getCurrentId() {
    return currentId;
  }

  @Implementation
  protected Activity getActivity(String id) {
    ActivityController<? extends Activity> controller = id == null ? null : children.get(id);
    return controller == null ? null : controller.get();
  }

  @Implementation
  protected void dispatchCreate(Bundle state) {
    savedStates = state;
    groupState = CREATED;
  }

  @Implementation
  protected Bundle saveInstanceState() {
    Bundle state = new Bundle();
    for (Map.Entry<String, ActivityController<? extends Activity>> child : children.entrySet()) {
      Bundle childState = new Bundle();
      child.getValue().saveInstanceState(childState);
      state.putBundle(child.getKey(), childState);
    }
    return state;
  }

  @Implementation
  protected void dispatchResume() {
    groupState = RESUMED;
    if (currentId != null) {
      move(currentId, RESUMED);
    }
  }

  @Implementation
  protected void dispatchPause(boolean finishing) {
    groupState = STARTED;
    if (currentId != null) {
      move(currentId, STARTED);
    }
  }

  @Implementation
  protected void dispatchStop() {
    groupState = STOPPED;
    for (String id : children.keySet()) {
      move(id, STOPPED);
    }
  }

  @Implementation
  protected void dispatchDestroy(boolean finishing) {
    // The finishing argument is ignored in this stub and every child is destroyed the same way,
    // unlike Android, which passes finishing on to each child's destroy.
    for (Map.Entry<String, ActivityController<? extends Activity>> child : children.entrySet()) {
      finish(child.getKey(), child.getValue());
    }
    children.clear();
    currentId = null;
  }

  @Implementation
  protected void removeAllActivities() {
    dispatchDestroy(true);
  }

  private void finish(String id, ActivityController<? extends Activity> controller) {
    move(id, STOPPED);
    controller.destroy();
    states.remove(id);
  }

  /** Moves a child up or down the lifecycle, one step at a time, as a device does. */
  private void move(String id, int target) {
    ActivityController<? extends Activity> controller = children.get(id);
    int state = states.get(id);
    if (state == 0) {
      controller.create(savedStates == null ? null : savedStates.getBundle(id));
      state = CREATED;
    }
    if (target >= STARTED && state < STARTED) {
      if (state == STOPPED) {
        controller.restart();
      } else {
        controller.start().postCreate(null);
      }
      state = STARTED;
    }
    if (target == RESUMED && state == STARTED) {
      controller.resume();
      state = RESUMED;
    }
    if (target < RESUMED && state == RESUMED) {
      controller.pause();
      state = STARTED;
    }
    if (target < STARTED && state == STARTED) {
      controller.stop();
      state = STOPPED;
    }
    states.put(id, state);
  }
}
