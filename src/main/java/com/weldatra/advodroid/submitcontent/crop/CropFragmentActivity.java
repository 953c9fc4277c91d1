package com.weldatra.advodroid.submitcontent.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.submitcontent.SubmitContentType;

/**
 * Hosts the image cropper (CropFragment) or, for a video ("submit_content_type" VIDEO with a
 * "videoUri" extra), the video trimmer. Each fragment sets the result and finishes the activity.
 */
public class CropFragmentActivity extends AppCompatActivity {

    public static final String EXTRA_IMAGE_URI = "imageuri";
    public static final String EXTRA_CONTENT_TYPE = "submit_content_type";
    public static final String EXTRA_VIDEO_URI = "videoUri";

    /**
     * Only image requests are built here. A video caller must set EXTRA_CONTENT_TYPE to VIDEO and
     * put EXTRA_VIDEO_URI itself.
     */
    public static Intent createIntent(Context context, Uri imageUri) {
        Intent intent = new Intent(context, CropFragmentActivity.class);
        intent.putExtra(EXTRA_CONTENT_TYPE, SubmitContentType.IMAGE);
        intent.putExtra(EXTRA_IMAGE_URI, imageUri);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself. Adding it again
        // would stack a second one.
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = null;
        Intent intent = getIntent();
        // Enum extras keep their identity after serialization, so == works here. A missing type is
        // treated as an image.
        if (intent.getSerializableExtra(EXTRA_CONTENT_TYPE) == SubmitContentType.VIDEO) {
            Uri videoUri = intent.getParcelableExtra(EXTRA_VIDEO_URI);
            if (videoUri != null) {
                fragment = TrimVideoFragment.createFragment(videoUri);
            }
        } else {
            Uri imageUri = intent.getParcelableExtra(EXTRA_IMAGE_URI);
            if (imageUri != null) {
                fragment = CropFragment.createFragment(imageUri);
            }
        }
        // A missing URI for the chosen type ends the activity as cancelled.
        if (fragment == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit();
    }
}
