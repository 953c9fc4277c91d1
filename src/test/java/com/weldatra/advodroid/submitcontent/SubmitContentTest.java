package com.weldatra.advodroid.submitcontent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;
import com.weldatra.advodroid.ui.common.TitledTextView;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.userprofile.UserProfileTest;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Submitting from the Submit tab; gallery, camera and media scanner answer as Android's do. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SubmitContentTest.ScanningMediaScanner.class)
public class SubmitContentTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    private final Context mContext = RuntimeEnvironment.getApplication();
    private MainActivity mMain;

    @Before
    public void signIn() throws Exception {
        Backend.signIn(mContext, "ada@example.com");
        // OtherApp is registered under each authority a picked uri may use: the media store and
        // two gallery apps.
        Robolectric.setupContentProvider(OtherApp.class, "media");
        Robolectric.setupContentProvider(OtherApp.class, "com.google.android.apps.photos.content");
        Robolectric.setupContentProvider(OtherApp.class, "com.google.android.gallery3d.provider");
        // FileProvider keeps the paths of the first app instance it saw
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void aGalleryPhotoIsCroppedSubmittedAndListed() throws Exception {
        SubmitContentActivity submit = openSubmitScreen();
        // Under the "media" authority, the query gives a local DATA path.
        Uri picked = OtherApp.put("content://media/external/images/media/7", jpeg(), "image/jpeg");
        ShadowActivity.IntentForResult crop = pickPhoto(submit, picked);
        // The picked local uri reaches the cropper unchanged.
        assertEquals(picked, crop.intent.getParcelableExtra("imageuri"));

        CropFragmentActivity cropper = Robolectric.buildActivity(CropFragmentActivity.class, crop.intent).setup().get();
        // Cropping is only possible once the image has loaded and the view is visible.
        Backend.waitFor(() -> cropper.findViewById(R.id.crop_image_view).getVisibility() == View.VISIBLE);
        shadowOf(cropper).clickMenuItem(R.id.crop_done_menu_item);
        assertTrue(cropper.isFinishing());
        Intent cropped = shadowOf(cropper).getResultIntent();
        assertEquals("file", ((Uri) cropped.getParcelableExtra("croppedimageuri")).getScheme());
        // Results aren't passed between activities here, so the cropper's result is handed to the
        // submit screen by hand.
        shadowOf(submit).receiveResult(crop.intent, Activity.RESULT_OK, cropped);

        ((EditText) submit.findViewById(R.id.submit_title)).setText("Our new stand");
        submit.findViewById(R.id.submit_post).performClick();
        Backend.waitFor(() -> Backend.data().submissions.size() == 1);
        JsonObject sent = Backend.data().submissions.get(0);
        assertEquals("image", sent.get("content_type").getAsString());
        assertEquals("Our new stand", sent.get("title").getAsString());
        assertTrue(sent.get("image").getAsString().length() > 0);

        // the submissions list (the lists' endpoint): pending, with the image the stand-in serves
        String[] listed = new String[1];
        // The list endpoint is queried for "pending" items, 10 per page, as the submissions list
        // reads them.
        Backend.service(ContentService.class).getUserSubmissionSummaryList(StateManager.getSessionId(mContext),
                StateManager.getCurrentProgramId(mContext), "pending", null, "10",
                r -> listed[0] = r.getFeedItems().get(0).getAttributes().getTitle(), e -> listed[0] = "error");
        Backend.waitFor(() -> listed[0] != null);
        assertEquals("Our new stand", listed[0]);
    }

    @Test
    public void cameraAndRemoteGalleryPhotosReachTheCropper() throws Exception {
        SubmitContentActivity submit = openSubmitScreen();
        submit.findViewById(R.id.submit_add_photo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult camera = shadowOf(submit).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The JPEG is written where the camera would write it: the images content dir, under the
        // file name of EXTRA_OUTPUT.
        Files.write(new File(FileUtil.getImagesContentDir(), output.getLastPathSegment()).toPath(), jpeg());
        // A camera result carries no intent, so the app has to use the EXTRA_OUTPUT file it chose.
        shadowOf(submit).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(output, shadowOf(submit).getNextStartedActivityForResult().intent.getParcelableExtra("imageuri"));

        // remote items are downloaded first
        byte[] image = jpeg();
        for (String remote : new String[]{"content://com.google.android.apps.photos.content/0/remote/1",
                "content://com.android.gallery3d.provider/picasa/item/5"}) {
            // Content is stored only under the registered com.google gallery3d authority. The pick
            // still uses the com.android uri, so the app must open it there to get the bytes.
            OtherApp.put(remote.replace("com.android.gallery3d", "com.google.android.gallery3d"), image, "image/jpeg");
            ShadowActivity.IntentForResult crop = pickPhoto(openSubmitScreen(), Uri.parse(remote));
            Uri downloaded = crop.intent.getParcelableExtra("imageuri");
            // A remote item must reach the cropper as a local file holding the same bytes.
            assertEquals(remote, "file", downloaded.getScheme());
            assertArrayEquals(image, Files.readAllBytes(new File(downloaded.getPath()).toPath()));
        }
    }

    @Test
    public void aRecordedVideoIsTrimmedAndUploadedWithItsRowAndARemovedRowIsGoneForGood() throws Exception {
        SubmitContentActivity submit = openSubmitScreen();
        // These bytes aren't an MP4. An untouched trim must still pass them on, and they are
        // uploaded byte for byte below.
        byte[] video = "not really an mp4".getBytes();
        assertTrue(recordAndTrim(submit, video).isFinishing());

        // the stand-in refuses the first upload: the row ends in error, with retry and remove
        Backend.data().failNext("POST", "programs/[^/]+/videos", 500);
        ((EditText) submit.findViewById(R.id.submit_title)).setText("Test drive");
        submit.findViewById(R.id.submit_post).performClick();
        View tab = mMain.getWindow().getDecorView();
        Backend.waitFor(() -> shown(tab, R.id.upload_retry));
        assertEquals("Test drive", ((TextView) tab.findViewById(R.id.upload_title)).getText().toString());
        // A failed row shows retry and no progress bar.
        assertFalse(shown(tab, R.id.upload_progress));
        Finger.tap(tab.findViewById(R.id.upload_remove));
        // Remove drops the row. It must not come back with the next post.
        assertFalse(shown(tab, R.id.upload_title));

        // the next post goes through: uploaded, then submitted with the video's URL; no row is left
        SubmitContentActivity again = openSubmitScreen();
        recordAndTrim(again, video);
        ((EditText) again.findViewById(R.id.submit_title)).setText("Second drive");
        again.findViewById(R.id.submit_post).performClick();
        Backend.waitFor(() -> Backend.data().submissions.size() == 1);
        String url = Backend.data().submissions.get(0).get("video_url").getAsString();
        // The video URL is the base URL plus the key the file was stored under.
        assertArrayEquals(video, Backend.data().files.get(url.substring(Backend.baseUrl().length())));
        Backend.waitFor(() -> !shown(tab, R.id.upload_title));
    }

    /** Retry sends the failed upload again; once it is posted, the tab's stats count it. */
    @Test
    public void retryResendsAFailedUploadAndTheStatsFollowThePost() throws Exception {
        Backend.signIn(mContext, "uploader@example.com");
        SubmitContentActivity submit = openSubmitScreen();
        byte[] video = "not really an mp4".getBytes();
        recordAndTrim(submit, video);
        Backend.data().failNext("POST", "programs/[^/]+/videos", 500);
        ((EditText) submit.findViewById(R.id.submit_title)).setText("Test drive");
        ((EditText) submit.findViewById(R.id.submit_description)).setText("Around the yard");
        submit.findViewById(R.id.submit_post).performClick();
        View tab = mMain.getWindow().getDecorView();
        Backend.waitFor(() -> shown(tab, R.id.upload_retry));
        // A failed upload alone doesn't make the stats appear.
        assertFalse(shown(tab, R.id.submissin_stats_icon));

        Finger.tap(tab.findViewById(R.id.upload_retry));
        Backend.waitFor(() -> Backend.data().submissions.size() == 1);
        // The retried post still carries the description typed before the failure.
        assertEquals("Around the yard", Backend.data().submissions.get(0).get("description").getAsString());
        String url = Backend.data().submissions.get(0).get("video_url").getAsString();
        assertArrayEquals(video, Backend.data().files.get(url.substring(Backend.baseUrl().length())));
        Backend.waitFor(() -> shown(tab, R.id.submissin_stats_icon)
                && "1".equals(((TitledTextView) tab.findViewById(R.id.submissin_stats_icon)).getTitleText()));
        assertEquals("pending", ((TitledTextView) tab.findViewById(R.id.submissin_stats_icon)).getBodyText());
    }

    @Test
    public void aVideoOver300MbIsRefusedByTheTrimStep() throws Exception {
        // A null video makes record write a 301 MB file, which is over the 300 MB limit.
        CropFragmentActivity trimmer = recordAndTrim(openSubmitScreen(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // A refused trim keeps the trimmer open, shows the size error and leaves the recorded file
        // in place.
        assertFalse(trimmer.isFinishing());
        assertNotNull(UserProfileTest.text(trimmer.getWindow().getDecorView(), mContext.getString(R.string.trimming_size_error)));
        assertTrue(new File(((Uri) trimmer.getIntent().getParcelableExtra("videoUri")).getPath()).exists());
    }

    @Test
    public void aRecordedMp4TrimmedToItsFirstHalfIsUploadedShorter() throws Exception {
        byte[] video = Files.readAllBytes(new File(getClass().getResource("/video/two-seconds.mp4").toURI()).toPath());
        SubmitContentActivity submit = openSubmitScreen();
        CropFragmentActivity trimmer = record(submit, video);
        // Tapping trim_end keeps the first half, per the test's name. A 2.0 s clip becomes 1.0 s.
        Finger.tap(trimmer.findViewById(R.id.trim_end));
        shadowOf(trimmer).clickMenuItem(R.id.crop_done_menu_item);
        Backend.waitFor(trimmer::isFinishing);
        // The trimmer's own result code and intent are passed back, whatever they are.
        shadowOf(submit).receiveResult(trimmer.getIntent(), shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());

        submit.findViewById(R.id.submit_post).performClick();
        Backend.waitFor(() -> Backend.data().submissions.size() == 1);
        // The last upload is the trimmed one.
        List<byte[]> uploads = Backend.data().videos();
        assertEquals(2.0, seconds(video), 0.01);
        assertEquals(1.0, seconds(uploads.get(uploads.size() - 1)), 0.01);
    }

    @Test
    public void aLinkIsCheckedThenSubmitted() {
        SubmitContentActivity submit = openSubmitScreen();
        submit.findViewById(R.id.submit_add_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText url = dialog.findViewById(R.id.url_entry_text);
        url.setText("not a link");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(mContext.getString(R.string.submit_invalid_url), url.getError().toString());
        assertTrue(dialog.isShowing());

        url.setText("https://example.com/news");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        submit.findViewById(R.id.submit_post).performClick();
        Backend.waitFor(() -> Backend.data().submissions.size() == 1);
        assertEquals("link", Backend.data().submissions.get(0).get("content_type").getAsString());
        assertEquals("https://example.com/news", Backend.data().submissions.get(0).get("url").getAsString());
    }

    /** From the launcher to the Submit tab, then its new-post button. */
    private SubmitContentActivity openSubmitScreen() {
        // Cleared on every open, so the waits on size() == 1 see only the post that follows.
        Backend.data().submissions.clear();
        // MainActivity is built once per test and reused. Each call opens a fresh
        // SubmitContentActivity.
        if (mMain == null) {
            AssetsLoadingActivity launcher = Robolectric.buildActivity(AssetsLoadingActivity.class,
                    new Intent(mContext, AssetsLoadingActivity.class).putExtra(MainActivity.EXTRA_TAB_NAME, "submit")).setup().get();
            Backend.waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
            mMain = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        }
        mMain.findViewById(R.id.submit_new_post).performClick();
        return Robolectric.buildActivity(SubmitContentActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
    }

    /** Photo, "choose from gallery", the gallery answers with the uri; returns the crop request. */
    private ShadowActivity.IntentForResult pickPhoto(SubmitContentActivity submit, Uri picked) {
        submit.findViewById(R.id.submit_add_photo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(submit).getNextStartedActivityForResult();
        shadowOf(submit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The crop request can follow asynchronous work, such as copying a remote item, so it is
        // waited for.
        Backend.waitFor(() -> shadowOf(submit).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(SubmitContentActivity.REQUEST_CROP_IMAGE, crop.requestCode);
        return crop;
    }

    /** "Record a video" (the camera writes EXTRA_OUTPUT's file, null: 301 MB), trim and hand back the result. */
    private CropFragmentActivity recordAndTrim(SubmitContentActivity submit, byte[] video) throws Exception {
        CropFragmentActivity trimmer = record(submit, video);
        shadowOf(trimmer).clickMenuItem(R.id.crop_done_menu_item);
        // Only a finished trimmer has a result to pass back. A refused one stays open and is
        // returned for checks.
        if (trimmer.isFinishing()) {
            shadowOf(submit).receiveResult(trimmer.getIntent(), shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());
        }
        return trimmer;
    }

    /** "Record a video", as above; returns the trim step. */
    private CropFragmentActivity record(SubmitContentActivity submit, byte[] video) throws Exception {
        submit.findViewById(R.id.submit_record_video).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(submit).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is named after the last segment of EXTRA_OUTPUT, in the video content dir, as
        // the camera would name it.
        try (RandomAccessFile file = new RandomAccessFile(FileUtil.getVideoContentDir() + "/" + output.getLastPathSegment(), "rw")) {
            if (video != null) {
                file.write(video);
            } else {
                // 301 × 1024 × 1024 = 315,621,376 bytes. The length is set without writing the
                // bytes.
                file.setLength(301L * 1024 * 1024);
            }
        }
        shadowOf(submit).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult trim = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(SubmitContentActivity.REQUEST_TRIM_VIDEO, trim.requestCode);
        return Robolectric.buildActivity(CropFragmentActivity.class, trim.intent).setup().get();
    }

    private static byte[] jpeg() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A small JPEG that ImageIO can write and the app can decode.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** The length of an MP4 movie, from its movie header. */
    private static double seconds(byte[] mp4) throws IOException {
        MovieHeaderBox header = new IsoFile(Channels.newChannel(new ByteArrayInputStream(mp4))).getMovieBox().getMovieHeaderBox();
        // Duration in timescale units, divided by units per second. For example, 2000 / 1000 = 2.0
        // s.
        return (double) header.getDuration() / header.getTimescale();
    }

    private static boolean shown(View root, int id) {
        View view = root.findViewById(id);
        // isShown is false if the view or any ancestor is hidden or not attached.
        return view != null && view.isShown();
    }

    /** The media scanner answers each scan, as Android's does. */
    @Implements(MediaScannerConnection.class)
    public static class ScanningMediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            // Each path gets its callback at once with its file uri, so the app continues without
            // a real scan.
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    /** Other apps' content (the media store, a photos app, a remote gallery): uri -> file and type. */
    public static class OtherApp extends ContentProvider {
        static final Map<String, File> FILES = new HashMap<>();
        static final Map<String, String> TYPES = new HashMap<>();

        /**
         * The uri string is the key for the file, the type and the registered streams.
         */
        static Uri put(String uri, byte[] bytes, String type) throws Exception {
            File file = File.createTempFile("media", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            FILES.put(uri, file);
            TYPES.put(uri, type);
            // the app's streams (Robolectric's file descriptors can't be closed on JDK 17)
            ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
            // Streams are registered on the current test application's resolver, so put must run
            // after that application exists.
            resolver.registerInputStreamSupplier(Uri.parse(uri), () -> stream(file, false));
            resolver.registerOutputStreamSupplier(Uri.parse(uri), () -> stream(file, true));
            return Uri.parse(uri);
        }

        @SuppressWarnings("unchecked")
        static <T> T stream(File file, boolean write) {
            try {
                // The unchecked cast lets one method serve both the input and the output supplier.
                return (T) (write ? new FileOutputStream(file) : new FileInputStream(file));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            File file = FILES.get(uri.toString());
            if (file == null) {
                // An unknown uri has no row, so the query gives null.
                return null;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME});
            // only the device's own media store has local files
            cursor.addRow(new Object[]{"media".equals(uri.getAuthority()) ? file.getPath() : null, file.getName()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return TYPES.get(uri.toString());
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                // Each insert gets a new child uri with empty content and the given MIME type. For
                // example, with 2 stored files it is "<uri>/102".
                return put(uri + "/" + (FILES.size() + 100), new byte[0], values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Delete always reports no rows removed.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Update always reports one row changed.
            return 1;
        }
    }
}
