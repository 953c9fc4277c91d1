package com.weldatra.advodroid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * The current program's look: its colours (stored by StateManager, with the app's defaults) and its
 * drawables, kept as files in the app's private "program_assets" directory.
 */
public final class AssetManager {

    /** Directory, under the app's files dir, that holds the program's drawables. */
    static final String PROGRAM_ASSETS_DIR = "program_assets";

    /** Folder of the APK's assets holding the default program drawables. */
    static final String BUNDLED_PROGRAM_DRAWABLES = "program_drawables";

    /**
     * This is the only name getProgramBackGroundDrawable looks for; a background saved under any
     * other name is never shown.
     */
    static final String BACKGROUND_FILE = "background.png";

    private AssetManager() {
    }

    public static int getProgramPrimaryColor(Context context) {
        return parseColor(StateManager.getProgramPrimaryColor(context),
                ContextCompat.getColor(context, R.color.color_primary));
    }

    public static int getProgramAccentColor(Context context) {
        return parseColor(StateManager.getProgramAccentColor(context),
                ContextCompat.getColor(context, R.color.color_accent));
    }

    /**
     * Primary colour of the sign-in screens; the program's primary colour when none is set.
     */
    public static int getLoginFlowPrimaryColor(Context context) {
        // The fallback is itself resolved. An unset or unreadable login colour becomes the program
        // primary, and an unset or unreadable program primary becomes R.color.color_primary.
        return parseColor(StateManager.getLoginFlowPrimaryColor(context), getProgramPrimaryColor(context));
    }

    /**
     * The program's background image, or null when it is not on disk.
     */
    public static Drawable getProgramBackGroundDrawable(Context context) {
        File file = new File(getProgramAssetsDir(context), BACKGROUND_FILE);
        // isFile also rejects a directory of this name, so createFromPath only ever gets a regular
        // file.
        if (!file.isFile()) {
            return null;
        }
        return Drawable.createFromPath(file.getAbsolutePath());
    }

    /**
     * Copies the default program drawables bundled in the APK into the program assets directory.
     * Files already there are left in place.
     */
    public static void copyProgramDrawables(Context context) {
        android.content.res.AssetManager assets = context.getAssets();
        String[] names;
        try {
            names = assets.list(BUNDLED_PROGRAM_DRAWABLES);
        } catch (IOException e) {
            Timber.w(e, "No bundled program drawables");
            return;
        }
        // A missing or empty bundled folder returns here, before the target directory is created.
        if (names == null || names.length == 0) {
            return;
        }
        File dir = getProgramAssetsDir(context);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        for (String name : names) {
            File target = new File(dir, name);
            // A file already present under the same name is kept, and the bundled default does not
            // replace it.
            if (target.exists()) {
                continue;
            }
            try (InputStream in = assets.open(BUNDLED_PROGRAM_DRAWABLES + "/" + name);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                Timber.w(e, "Could not copy %s", name);
                // A partly written file is deleted. Otherwise the exists() check above would skip
                // it on the next run and keep it truncated.
                target.delete();
            }
        }
    }

    /**
     * Deletes the program's drawables, as when the user leaves the program.
     */
    public static void clearProgramAssetsDir(Context context) {
        File dir = getProgramAssetsDir(context);
        // listFiles gives null when the directory does not exist. Only files directly inside are
        // deleted, and the directory itself stays.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    static File getProgramAssetsDir(Context context) {
        return new File(context.getFilesDir(), PROGRAM_ASSETS_DIR);
    }

    private static int parseColor(String color, int defaultColor) {
        // Null or empty means no colour is stored. Color.parseColor accepts values like "#FF0000"
        // and throws on text it cannot read, and that case falls back too.
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
