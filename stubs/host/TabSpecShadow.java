// Stand-in for part of the Android host under Robolectric: it replaces Robolectric's fake shadow of
// TabHost.TabSpec and implements nothing, so Android's own TabSpec code runs.
package host;

import android.widget.TabHost;
import org.robolectric.annotation.Implements;

@Implements(TabHost.TabSpec.class)
public class TabSpecShadow {
}
