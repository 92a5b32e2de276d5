/*
 * Start menu with native and banner ads and three actions. Start waits for the interstitial
 * helper's callback and then opens the second screen. Share sends plain text through a chooser,
 * and rate opens the store listing, falling back to a web URL. Back is replaced by an exit dialog
 * whose yes button leads to a thank-you dialog, and that dialog's button calls finishAffinity.
 * Both dialogs are built once in onCreate and reused, and onBackPressed relies on them existing.
 */
package solredor.modmod.onlyguide;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import solredor.modmod.onlyguide.adutils.StarGuide_BannerUtil;
import solredor.modmod.onlyguide.adutils.StarGuide_LoaderInterHelper;
import solredor.modmod.onlyguide.adutils.StarGuide_NativeUtil;

public class StarGuide_StartActivity extends AppCompatActivity {
    private LinearLayout loutStart,loutShare,loutRate;
    private Dialog dialog, dialog1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starguide_start);

        // Ad placeholders are looked up in the layout set just above, so these calls must follow
        // setContentView.
        StarGuide_NativeUtil.Mopub_NativAds(StarGuide_StartActivity.this, findViewById(R.id.fl_adplaceholder));
        StarGuide_BannerUtil.MopubloadBanner(StarGuide_StartActivity.this,findViewById(R.id.banner_adview),findViewById(R.id.mopubAdview));

        loutStart = findViewById(R.id.loutStart);
        loutShare = findViewById(R.id.loutShare);
        loutRate = findViewById(R.id.loutRate);

        loutStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second screen opens only when the helper invokes callback().
                StarGuide_LoaderInterHelper.CreateInterstitial(StarGuide_StartActivity.this, new StarGuide_LoaderInterHelper.MyListener() {
                    @Override
                    public void callback() {
                        Intent intent = new Intent(StarGuide_StartActivity.this, StarGuide_SecondActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        loutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // The subject is the app name and the body is a fixed string.
                i.putExtra(Intent.EXTRA_TEXT, "Hotstar");
                i.setType("text/plain");
                // createChooser shows the picker with the given title every time, even if the user
                // has a default share target.
                startActivity(Intent.createChooser(i, "Share with"));
            }
        });
        loutRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String packname = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +packname)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" +packname)));
                }
            }
        });

        // The exit dialog's yes button reads dialog1 only when clicked, so thankdialog needs to
        // run before that click, not before exitdialog.
        exitdialog();
        thankdialog();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never closes the activity directly; leaving goes through
        // the dialogs.
        dialog.show();
    }

    public void exitdialog(){
        dialog = new Dialog(StarGuide_StartActivity.this);
        dialog.setContentView(R.layout.starguide_exit_dialog);
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The native ad is requested when the dialog is built in onCreate, not each time the
        // dialog is shown.
        StarGuide_NativeUtil.Mopub_NativAds(StarGuide_StartActivity.this, dialog.findViewById(R.id.fl_adplaceholder));
        TextView yeshButton = dialog.findViewById(R.id.tv_yesh);
        TextView rateButton = dialog.findViewById(R.id.tv_rate);
        TextView noButton = dialog.findViewById(R.id.tv_no);

        noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yeshButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // The exit dialog is dismissed first, so only one dialog is on screen at a time.
                dialog1.show();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                try {
                    String packName = getPackageName();
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packName)));
                } catch (ActivityNotFoundException e) {
                    String packName = getPackageName();
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + packName)));
                }
            }
        });
    }
    public void thankdialog(){
        dialog1 = new Dialog(StarGuide_StartActivity.this);
        dialog1.setContentView(R.layout.starguide_thankyou_dialog);
        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        StarGuide_NativeUtil.Mopub_NativAds(StarGuide_StartActivity.this, dialog1.findViewById(R.id.fl_adplaceholder));
        TextView yeshButton = dialog1.findViewById(R.id.tv_yesh);

        yeshButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog1.dismiss();
                // finishAffinity closes this activity and any activities below it in the task with
                // the same affinity, ending the app's screens in one step.
                finishAffinity();
            }
        });
    }
}
