/*
 * Title-less dialog whose only content is an indeterminate spinner tinted with the given colour.
 * Because it is non-cancelable, neither back presses nor outside touches close it, so callers must
 * call dismiss themselves.
 */
package solredor.modmod.onlyguide.adutils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Window;
import android.widget.ProgressBar;

public class StarGuide_ProgressView extends Dialog {
    public StarGuide_ProgressView(Context context, int color) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        setContentView(progressBar);
        setCancelable(false);
    }
}
