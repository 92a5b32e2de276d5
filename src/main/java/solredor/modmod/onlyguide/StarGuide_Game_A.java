package solredor.modmod.onlyguide;

import android.content.Intent;
import android.os.Bundle;

public class StarGuide_Game_A {
    public final Intent f9008a;
    public final Bundle f9009b;

    public StarGuide_Game_A(Intent intent, Bundle bundle) {
        this.f9008a = intent;
        this.f9009b = bundle;
    }
}
