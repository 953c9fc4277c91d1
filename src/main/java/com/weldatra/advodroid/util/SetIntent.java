/*
 * Builds ACTION_SEND intents that share a feed item with one target app, each pinned to that
 * package by setPackage. The text builders differ only in how share text, short or source URL and
 * hashtag are ordered, and they all go through getTextOnlyShareIntent and defaultHashtag. The
 * image builders either download the background image into a new temp file or reuse a local image
 * path, then grant the receiver read access to its Uri.
 */
package com.weldatra.advodroid.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Telephony;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.imageloading.GlideLoader;

import java.io.File;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class SetIntent {

    /**
     * get() blocks the calling thread until the image loads at screen size. Any exception, or a
     * saved file that does not exist, returns null.
     */
    public static Intent getImageShareIntent(PackageInfo packageInfo, Feed feed) {
        try {
            // The random UUID name gives every share its own temp image file.
            File resultFile = Util.createImageTempFile(
                    WeldaTraApplication.getInstance(),
                    UUID.randomUUID().toString()
            );

            Bitmap bitmap = GlideLoader.loadBitmap(
                    WeldaTraApplication.getInstance(),
                    feed.getBackgroundImageUrl()
            ).submit(
                    (int)UIUtil.getScreenWidthInPixels(WeldaTraApplication.getInstance()),
                    (int)UIUtil.getScreenHeightInPixels(WeldaTraApplication.getInstance())
            ).get();
            Util.saveBitmapToFile(WeldaTraApplication.getInstance(), bitmap, resultFile);

            if (!resultFile.exists()) {
                return null;
            }

            Uri uri = Util.getUriFromFile(resultFile);

            Intent intent = new Intent(Intent.ACTION_SEND, null);

            // For packages that canShareImage rejects, the image is left off and only the hashtag
            // text, if any, is sent.
            if (canShareImage(packageInfo.packageName)) {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            if (!TextUtils.isEmpty(feed.getDefaultHashtag())) {
                intent.putExtra(Intent.EXTRA_TEXT, "#" + feed.getDefaultHashtag());
            }

            intent.setPackage(packageInfo.packageName);

            return intent;

        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Rejects an empty package name, the two packages named by string resources, and the device's
     * current default SMS app.
     */
    private static boolean canShareImage(String packageName) {
        return !StringUtils.isEmpty(packageName) &&
                !StringUtils.equals(packageName, WeldaTraApplication.getInstance().getString(R.string.facebook_package_name)) &&
                !StringUtils.equals(packageName, WeldaTraApplication.getInstance().getString(R.string.gmail_package_name)) &&
                !StringUtils.equals(packageName, Telephony.Sms.getDefaultSmsPackage(WeldaTraApplication.getInstance()));
    }


    public static Intent getTwitterShareIntent(PackageInfo packageInfo, Feed feed) {
        String imageUri = feed.getBackgroundImageUri();
        String text = TwitterFeedHelper.shareText(feed) + " " + feed.getShortUrl();

        if (!StringUtils.isEmpty(imageUri)) {
            Intent intent = getImageShareIntent(packageInfo, feed);
            if (intent != null) {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            } else {
                Uri image = Util.getUriFromFile(new File(imageUri.replace("file://", "")));
                intent = new Intent(Intent.ACTION_SEND, null);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, image);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setPackage(packageInfo.packageName);
            }
            return intent;
        }

        return getTextOnlyShareIntent(packageInfo, text);
    }

    public static Intent getTrackableUrlShareIntent(PackageInfo packageInfo, Feed feed) {
        return getTextOnlyShareIntent(packageInfo, feed.getShortUrl());
    }

    public static Intent getUniquifiedOriginalUrlShareIntent(PackageInfo packageInfo, Feed feed) {
        return getTextOnlyShareIntent(packageInfo, feed.getUniquifiedOriginalUrl());
    }

    /**
     * With text Hi, short URL u and hashtag t this sends "Hi u #t";
     * getTextAndHashtagAndTrackableUrlShareIntent puts the hashtag first, giving "Hi #t u".
     */
    public static Intent getTextAndTrackableUrlAndHashtagShareIntent(PackageInfo packageInfo, Feed feed) {
        return getTextOnlyShareIntent(packageInfo, feed.getTextToShare() + " " + feed.getShortUrl() + defaultHashtag(feed));
    }

    public static Intent getTextAndSourceUrlAndHashtagShareIntent(PackageInfo packageInfo, Feed feed) {
        return getTextOnlyShareIntent(packageInfo, feed.getTextToShare() + " " + feed.getSourceUrl() + defaultHashtag(feed));
    }

    public static Intent getTextAndHashtagAndTrackableUrlShareIntent(PackageInfo packageInfo, Feed feed) {
        return getTextOnlyShareIntent(packageInfo, feed.getTextToShare() + defaultHashtag(feed) + " " + feed.getShortUrl());
    }

    /**
     * Unlike getTwitterShareIntent this has no text-only fallback: with no local background image
     * it returns null.
     */
    public static Intent getTextAndTrackableUrlAndHashtagAndLinkUrlIntent(PackageInfo packageInfo, Feed feed) {
        Intent intent;
        String shareText = feed.getTextToShare() + " " + feed.getShortUrl() + defaultHashtag(feed);
        String imageUri = feed.getBackgroundImageUri();
        if (!TextUtils.isEmpty(imageUri)) {
            // The local image goes out as the FileProvider's Uri, which the receiver may read.
            Uri image = Util.getUriFromFile(new File(imageUri.replace("file://", "")));
            intent = new Intent(Intent.ACTION_SEND, null);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, image);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage(packageInfo.packageName);

        } else {
            return null;
        }

        return intent;

    }

    private static Intent getTextOnlyShareIntent(PackageInfo packageInfo, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(packageInfo.packageName);
        return intent;
    }


    /**
     * The body is passed as a CharSequence, so the HTML link from share_via keeps its URL span.
     * With share text, that text becomes the subject and starts the body, followed by ", #tag",
     * then the short URL and the link on new lines. Otherwise a valid background image URL becomes
     * the body, with a subject built from the source name. If neither case applies, the subject is
     * null and the body is empty.
     */
    public static Intent getEmailShareIntent(Context context, String packageName, Feed mCurrentFeedItem) {
        String subject = null;
        String programName = StateManager.getProgramName(context);
        String programUrl = StateManager.getProgramUrl(context);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String appLink = "<a href=\"" + programUrl + "\">" + programName + "</a>";
        Spanned text = Html.fromHtml(context.getString(R.string.share_via, appLink));

        Intent intentEmail = new Intent(Intent.ACTION_SEND, null);
        intentEmail.setType("text/plain");

        if (mCurrentFeedItem.getTextToShare() != null) {
            subject = mCurrentFeedItem.getTextToShare();
            builder.append(mCurrentFeedItem.getTextToShare());
            if (!TextUtils.isEmpty(mCurrentFeedItem.getDefaultHashtag())) {
                builder.append(", ").append("#").append(mCurrentFeedItem.getDefaultHashtag());
            }
            if (!TextUtils.isEmpty(mCurrentFeedItem.getShortUrl())) {
                builder.append("\n").append(mCurrentFeedItem.getShortUrl());
            }
            builder.append("\n").append(text);

        } else if (mCurrentFeedItem.getBackgroundImageUrl() != null && Util.isValidUrl(mCurrentFeedItem.getBackgroundImageUrl())) {
            subject = context.getString(R.string.image_subject, mCurrentFeedItem.getSourceName());
            builder.append(mCurrentFeedItem.getBackgroundImageUrl());
            if (!TextUtils.isEmpty(mCurrentFeedItem.getDefaultHashtag())) {
                builder.append(" ").append("#").append(mCurrentFeedItem.getDefaultHashtag());
            }
            builder.append("\n").append(text);
        }

        intentEmail.putExtra(Intent.EXTRA_SUBJECT, subject);
        intentEmail.putExtra(Intent.EXTRA_TEXT, builder);
        intentEmail.setPackage(packageName);

        return intentEmail;
    }

    /**
     * Example: hashtag news gives " #news", and an empty or null hashtag gives "", so callers can
     * always append the result.
     */
    public static String defaultHashtag(Feed feed) {
        return TextUtils.isEmpty(feed.getDefaultHashtag()) ? "" : " #" + feed.getDefaultHashtag();
    }
}
