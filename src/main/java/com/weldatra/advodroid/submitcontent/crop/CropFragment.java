/*
 * Shows an image in a crop view and, once the user confirms, saves the cropped region to the
 * device media store and hands its URI back to the hosting activity. createFragment puts the
 * source URI into the arguments, and onCreate reads it back. onCreateView only inflates the crop
 * view. The first onPrepareOptionsMenu starts the Glide load, and the load callback reveals the
 * view and enables the done item. Choosing done builds the result through getUriFromCrop and
 * finishes the activity. A failed load finishes it with RESULT_CANCELED.
 */
package com.weldatra.advodroid.submitcontent.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.edmodo.cropper.CropImageView;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.UIUtil;

import java.io.ByteArrayOutputStream;

import timber.log.Timber;

public class CropFragment extends BaseFragment {
    /**
     * Its visibility also serves as the "image loaded" flag that onPrepareOptionsMenu checks.
     */
    private CropImageView mCropImageView;
    private Uri mImageUri;
    private MenuItem mDoneMenuItem;
    private Context mContext;

    /**
     * The "imageuri" key must match the one onCreate reads. Because the URI is stored as an
     * argument, it is restored when the fragment is recreated.
     */
    public static Fragment createFragment(@NonNull Uri imageUri) {
        Bundle args = new Bundle();
        args.putParcelable("imageuri", imageUri);

        CropFragment cropFragment = new CropFragment();
        cropFragment.setArguments(args);
        return cropFragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.crop_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        mDoneMenuItem = menu.findItem(R.id.crop_done_menu_item);
        // The tint is reapplied every time the menu is prepared, because a freshly inflated item
        // carries an untinted icon.
        UIUtil.tintDrawable(mDoneMenuItem.getIcon(), getResources().getColor(R.color.black));
        boolean loaded = mCropImageView.getVisibility() == View.VISIBLE;
        mDoneMenuItem.setEnabled(loaded);

        // The image loads here rather than in onCreateView, so mDoneMenuItem already exists when
        // the load callback enables it. Once it is shown, a menu prepared again keeps the user's
        // crop.
        if (loaded) {
            return;
        }
        GlideLoader.loadBitmap(mContext, mImageUri).fitCenter().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                mCropImageView.setImageBitmap(resource);
                mCropImageView.setVisibility(View.VISIBLE);

                if (mDoneMenuItem != null) {
                    mDoneMenuItem.setEnabled(true);
                }
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                // The callback can arrive after the fragment has been detached. In that case there
                // is no activity to cancel, so nothing happens.
                if (isAdded() && getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.crop_done_menu_item) {
            BehaviorAnalytics.trackEvent("ADV:Submit:Crop:Ok:tap");
            Intent intent = new Intent();
            // The extra can be null when getUriFromCrop fails, and the result is still RESULT_OK,
            // so the receiver has to check for a missing URI.
            intent.putExtra("croppedimageuri", getUriFromCrop());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The context is kept for the Glide request and the content resolver used in
        // getUriFromCrop.
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // This depends on the fragment having been built through createFragment; without
        // arguments, getArguments returns null and this line throws.
        mImageUri = args.getParcelable("imageuri");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View contentLayout = inflater.inflate(R.layout.image_cropper, container, false);

        mCropImageView = (CropImageView) contentLayout.findViewById(R.id.crop_image_view);

        mCropImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        return contentLayout;
    }

    /**
     * Returns null in three cases: the view has not been created, getCroppedImage throws
     * IllegalArgumentException, or saving or resolving the image throws.
     */
    private Uri getUriFromCrop() {
        if (mCropImageView == null) {
            return null;
        }

        Bitmap croppedPic;

        try {
            croppedPic = mCropImageView.getCroppedImage();
        } catch (IllegalArgumentException e) {
            return null;
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        croppedPic.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        try {
            // insertImage stores the bitmap under the title "crop" and returns a content URI
            // string. Any exception from here through the FileUtil conversion is logged and turned
            // into null.
            String path = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), croppedPic, "crop", null);
            Uri croppedPicUri = Uri.parse(path);

            return FileUtil.getUriFromPath(croppedPicUri, mContext);
        } catch (Exception e) {
            Timber.e(e, "Error creating image file");
            return null;
        }
    }
}
