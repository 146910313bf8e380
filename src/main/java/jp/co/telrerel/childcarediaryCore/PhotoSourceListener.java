/*
 * Maps the chooser's item index to an activity request started from the fragment; any index other
 * than 0 takes the gallery branch.
 */
package jp.co.telrerel.childcarediaryCore;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Item chosen in the profile photo chooser (createDialog(7)). Item 0 opens the camera, which writes
 * the photo to MainActivity.photoUri (request 9); item 1 opens the gallery (request 8). Both
 * results come back to the fragment's onActivityResult.
 */
class PhotoSourceListener implements DialogInterface.OnClickListener {

	final DiarySectionFragment owner;

	PhotoSourceListener(DiarySectionFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes the photo to this uri instead of returning image data, so photoUri
			// must be set before this runs.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, MainActivity.photoUri);
			owner.startActivityForResult(intent, 9);
		} else {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			// Any image MIME type is accepted.
			intent.setType("image/*");
			owner.startActivityForResult(intent, 8);
		}
	}
}
