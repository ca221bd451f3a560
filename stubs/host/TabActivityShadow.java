// Stand-in for part of the Android host under Robolectric: it replaces Robolectric's fake shadow of
// TabActivity and implements nothing, so Android's own TabActivity code runs.
package host;

import android.app.TabActivity;
import org.robolectric.annotation.Implements;

@Implements(TabActivity.class)
public class TabActivityShadow extends ActivityGroupShadow {
}
