/*
 * Holds an Intent and a Bundle, both given to the constructor, in two final fields; it neither
 * builds nor launches anything.
 */
package solredor.modmod.onlyguide;

import android.content.Intent;
import android.os.Bundle;

public class StarGuide_CustomTabsIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public StarGuide_CustomTabsIntent(Intent intent, Bundle bundle) {
        this.intent = intent;
        this.startAnimationBundle = bundle;
    }
}
