package solredor.modmod.onlyguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class StarGuide_Game_B {
    public static int m10706a(Context context, int i) {
        return ContextCompat.getColor(context, i);
    }

    public static void m10707a(Context context, Intent intent, Bundle bundle) {
        context.startActivity(intent, bundle);
    }
}
