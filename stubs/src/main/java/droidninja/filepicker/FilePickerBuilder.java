/*
 * Stand-in for droidninja's FilePickerBuilder (com.droidninja:filepicker is not served at any
 * version). pickPhoto starts the system's content picker for images (several when the maximum is
 * above one) under FilePicker's request code; the picked URI comes back to the activity's
 * onActivityResult as the result's data (clip data for several). The system picker has no
 * camera option or theme of the app's, so those two settings are kept only.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;

public class FilePickerBuilder {
    public static final int REQUEST_CODE_PHOTO = 233;

    private int maxCount = 9;
    private boolean cameraSupport = true;
    private int theme;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerBuilder enableCameraSupport(boolean enable) {
        this.cameraSupport = enable;
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public void pickPhoto(Activity context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        context.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_PHOTO);
    }
}
