// Stand-in for part of the Android host under Robolectric: it replaces Robolectric's fake shadow of
// ActivityGroup and implements nothing, so Android's own ActivityGroup code runs.
package host;

import android.app.ActivityGroup;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(ActivityGroup.class)
public class ActivityGroupShadow extends ShadowActivity {
}
