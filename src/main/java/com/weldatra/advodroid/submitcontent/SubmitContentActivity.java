package com.weldatra.advodroid.submitcontent;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.UrlEntryDataBinding;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.submitcontent.ContentPickerManager;
import com.weldatra.advodroid.util.submitcontent.ContentPickerProcessor;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The submit-content screen (activity_submit_content): a title, a description, and a photo
 * (gallery or camera, then cropped), a video (gallery or camera, then the trim step) or a link
 * (fragment_dialog_url_entry). Content is picked through the ContentPickerManager; the pickers'
 * requests come back here under the request codes below and are handed back to the manager.
 * "Post" queues the submission through the SubmissionHandler and closes the screen.
 */
public class SubmitContentActivity extends AppCompatActivity implements ContentPickerProcessor {

    /**
     * The codes run from 8761 to 8767 without gaps. onActivityResult forwards only this range, so
     * a new code must stay inside it.
     */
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
    /**
     * IMAGE is used when the intent gives no usable type.
     */
    private SubmitContentType mContentType = SubmitContentType.IMAGE;
    private Uri mSelectedContentUri;
    private String mLink;
    private SubmissionHandler mSubmissionHandler;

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
        // A missing extra, one of another class, or UNKNOWN keeps IMAGE.
        if (type instanceof SubmitContentType && type != SubmitContentType.UNKNOWN) {
            mContentType = (SubmitContentType) type;
        }
        mContentPickerManager = new ContentPickerManager(this, this);
        mContentPickerManager.setContentType(mContentType);
        mSubmissionHandler = new SubmissionHandler(this);

        findViewById(R.id.submit_add_photo).setOnClickListener(v -> {
            // The type is set before the picker opens, because processContent shows a preview only
            // when the type is IMAGE.
            useContentType(SubmitContentType.IMAGE);
            mContentPickerManager.showSelectImageDialog();
        });
        findViewById(R.id.submit_select_video).setOnClickListener(v -> {
            useContentType(SubmitContentType.VIDEO);
            mContentPickerManager.onSelectVideoClicked();
        });
        findViewById(R.id.submit_record_video).setOnClickListener(v -> {
            useContentType(SubmitContentType.VIDEO);
            mContentPickerManager.onTakeVideoClicked();
        });
        // Adding a link leaves the type as it is; submitContent treats a post without a uri as a
        // link.
        findViewById(R.id.submit_add_link).setOnClickListener(v -> showUrlEntryDialog());
        findViewById(R.id.submit_post).setOnClickListener(v -> onPostClicked());
    }

    private void useContentType(SubmitContentType contentType) {
        mContentType = contentType;
        mContentPickerManager.setContentType(contentType);
    }

    /**
     * Asks for the link (fragment_dialog_url_entry); an address that is not a web URL keeps the
     * dialog open with an error on the field.
     */
    private void showUrlEntryDialog() {
        UrlEntryDataBinding binding = UrlEntryDataBinding.inflate(getLayoutInflater());
        EditText urlText = binding.getRoot().findViewById(R.id.url_entry_text);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.submit_add_link)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The positive button exists only once the dialog is shown. Its listener is replaced so
        // that an invalid URL does not close the dialog, as the default handler would.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String url = urlText.getText().toString().trim();
            if (!Util.isValidUrl(url)) {
                urlText.setError(getString(R.string.submit_invalid_url));
                return;
            }
            mLink = url;
            ((TextView) findViewById(R.id.submit_link)).setText(url);
            dialog.dismiss();
        }));
        dialog.show();
    }

    private void onPostClicked() {
        String title = ((EditText) findViewById(R.id.submit_title)).getText().toString().trim();
        String description = ((EditText) findViewById(R.id.submit_description)).getText().toString().trim();
        // A link and a picked file can both be set; with a file, the link is still sent as the
        // post's "url".
        mSubmissionHandler.submitContent(mContentType, title, description, mLink, mSelectedContentUri);
        Toast.makeText(this, R.string.submit_uploading, Toast.LENGTH_SHORT).show();
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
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
        // A later pick replaces the earlier one.
        mSelectedContentUri = fileUri;
        Timber.d("Content selected: %s", fileUri);
        ImageView preview = findViewById(R.id.submit_preview);
        // A preview appears only for an image; a video or a null uri hides it.
        preview.setVisibility(fileUri != null && mContentType == SubmitContentType.IMAGE ? View.VISIBLE : View.GONE);
        if (preview.getVisibility() == View.VISIBLE) {
            GlideLoader.loadBitmap(this, fileUri).into(preview);
        }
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
        // Results outside the picker codes are left to super, which has already run.
        if (requestCode >= REQUEST_PICK_IMAGE && requestCode <= REQUEST_TRIM_VIDEO) {
            mContentPickerManager.handleOnActivityResult(requestCode, resultCode, data);
        }
    }
}
