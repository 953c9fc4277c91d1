package com.weldatra.advodroid.submitcontent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.submitcontent.ContentPickerManager;
import com.weldatra.advodroid.util.submitcontent.ContentPickerProcessor;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The submit-content screen (activity_submit_content). It picks an image or a video through the
 * ContentPickerManager; the pickers' requests come back here under the request codes below and
 * are handed back to the manager.
 */
public class SubmitContentActivity extends AppCompatActivity implements ContentPickerProcessor {

    public static final int REQUEST_PICK_IMAGE = 8761;
    public static final int REQUEST_TAKE_PHOTO = 8762;
    public static final int REQUEST_CROP_IMAGE = 8763;
    public static final int REQUEST_SHARED_IMAGE = 8764;
    public static final int REQUEST_PICK_VIDEO = 8765;
    public static final int REQUEST_RECORD_VIDEO = 8766;
    public static final int REQUEST_TRIM_VIDEO = 8767;

    public static final String EXTRA_CONTENT_TYPE = "submit_content_type";

    @Inject
    CacheManager mCacheManager;

    private ViewDataBinding mViewBinder;
    private ContentPickerManager mContentPickerManager;
    private SubmitContentType mContentType = SubmitContentType.IMAGE;
    private Uri mSelectedContentUri;

    public static Intent makeIntent(Context context, SubmitContentType contentType) {
        Intent intent = new Intent(context, SubmitContentActivity.class);
        intent.putExtra(EXTRA_CONTENT_TYPE, contentType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(this).component().inject(this);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_submit_content);

        Object type = getIntent().getSerializableExtra(EXTRA_CONTENT_TYPE);
        if (type instanceof SubmitContentType && type != SubmitContentType.UNKNOWN) {
            mContentType = (SubmitContentType) type;
        }
        mContentPickerManager = new ContentPickerManager(this, this);
        mContentPickerManager.setContentType(mContentType);
    }

    public SubmitContentType getContentType() {
        return mContentType;
    }

    public Uri getSelectedContentUri() {
        return mSelectedContentUri;
    }

    public ContentPickerManager getContentPickerManager() {
        return mContentPickerManager;
    }

    @Override
    public void processContent(Uri fileUri) {
        mSelectedContentUri = fileUri;
        Timber.d("Content selected: %s", fileUri);
    }

    @Override
    public void processRequestIntent(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No activity for request %d", requestCode);
            mContentPickerManager.handleOnActivityResult(requestCode, RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= REQUEST_PICK_IMAGE && requestCode <= REQUEST_TRIM_VIDEO) {
            mContentPickerManager.handleOnActivityResult(requestCode, resultCode, data);
        }
    }
}
