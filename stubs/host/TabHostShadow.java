// Stand-in for part of the Android host under Robolectric: it replaces Robolectric's fake shadow of
// TabHost and implements nothing, so Android's own TabHost code runs.
package host;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(TabHost.class)
public class TabHostShadow extends ShadowViewGroup {
}
