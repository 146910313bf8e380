/*
 * On each click shows a short toast with the dig_required message through the activity's context
 * field and changes nothing else.
 */
package jp.co.telrerel.childcarediaryCore;

import android.view.View;
import android.widget.Toast;

class RequiredToastClickListener implements View.OnClickListener {
    private final MainActivity activity;

    RequiredToastClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity.context, activity.getString(R.string.dig_required), Toast.LENGTH_SHORT).show();
    }
}
