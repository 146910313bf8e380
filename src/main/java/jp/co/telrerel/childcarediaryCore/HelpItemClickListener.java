/*
 * Handles taps on the help-menu rows by position: 0 opens the web site, 1 switches to
 * BillingActivity, 2 opens the app's store page and 3 prepares a problem report and sends it by
 * mail. Other positions do nothing. Each action catches its own exceptions and shows them as a
 * long toast.
 */
package jp.co.telrerel.childcarediaryCore;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import jp.co.telrerel.childcarediaryCore.util.AppUtils;

class HelpItemClickListener implements AdapterView.OnItemClickListener {
    private final HelpActivity activity;

    HelpItemClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {

        switch (position) {
            case 0:
                // Web
                try {
                    // Webを表示
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.siteUrl));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // A failure such as no app able to open the link ends here.
                    Toast.makeText(activity.context, String.valueOf(e), Toast.LENGTH_LONG).show();
                }

                break;
            case 1:
                // アップグレード
                try {
                    // The help screen finishes after BillingActivity starts, which needs
                    // activity.context to be an Activity for the cast to succeed.
                    Intent intent = new Intent(activity.context, BillingActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    activity.startActivity(intent);
                    ((Activity) activity.context).finish();
                } catch (Exception e) {
                    Toast.makeText(activity.context, String.valueOf(e), Toast.LENGTH_LONG).show();
                }

                break;
            case 2:
                // アプリ評価
                try {
                    // The market scheme needs a store app; without one startActivity throws and
                    // the toast shows the error.
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity.context, String.valueOf(e), Toast.LENGTH_LONG).show();
                }

                break;
            case 3:

                // 不具合レポート
                try {
                    // Runs before reportBody and reportPath are read below.
                    activity.prepareReport();

                    // メールで送信
                    String to = activity.appUtils.supportEmail;
                    String[] emails = {to};

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_EMAIL, emails);
                    intent.putExtra(Intent.EXTRA_TEXT, activity.reportBody);
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " " + activity.getString(R.string.pref_mail_Sub));
                    intent.setType("text/html");
                    // The report file is attached as a file URI built from reportPath.
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + activity.reportPath));
                    // A chooser titled with the description string lets the user pick the mail
                    // app.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.pref_mail_Desc)));
                } catch (Exception e) {
                    Toast.makeText(activity.context, String.valueOf(e), Toast.LENGTH_LONG).show();
                }

                break;
            default:
                break;
        }
    }

}
