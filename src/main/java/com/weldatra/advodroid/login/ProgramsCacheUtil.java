package com.weldatra.advodroid.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.model.Program;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Keeps the programs the program list last showed, so a sign-in deep link can find the program
 * it names. A link names its program by a "program" query parameter (id or slug), or else by its
 * first path segment or its host.
 */
public final class ProgramsCacheUtil {

    private static final String PREFS = "programs_cache";
    private static final String KEY_PROGRAMS = "programs";

    /**
     * In-memory copy of the stored list; null until the first read or write.
     */
    private static List<Program> sPrograms;

    private ProgramsCacheUtil() {
    }

    public static synchronized void setCachedPrograms(List<Program> programs) {
        // Copied so later changes to the caller's list don't reach the cache; null stores an empty
        // list.
        sPrograms = programs != null ? new ArrayList<>(programs) : new ArrayList<>();
        Context context = WeldaTraApplication.getInstance();
        // Before the application instance exists, the list is kept in memory only.
        if (context != null) {
            // apply writes the preferences asynchronously.
            prefs(context).edit().putString(KEY_PROGRAMS, new Gson().toJson(sPrograms)).apply();
        }
    }

    public static synchronized List<Program> getCachedPrograms() {
        // Loads from preferences once. After that, even an empty result stays until
        // setCachedPrograms replaces it.
        if (sPrograms == null) {
            sPrograms = new ArrayList<>();
            Context context = WeldaTraApplication.getInstance();
            String json = context != null ? prefs(context).getString(KEY_PROGRAMS, null) : null;
            if (StringUtils.isNotBlank(json)) {
                try {
                    List<Program> stored = new Gson().fromJson(json, new TypeToken<List<Program>>() { }.getType());
                    if (stored != null) {
                        sPrograms.addAll(stored);
                    }
                } catch (RuntimeException e) {
                    // Unreadable JSON leaves the list empty rather than failing the caller.
                    Timber.e(e, "Cached programs unreadable");
                }
            }
        }
        // Returns the live list, not a copy, so changes made by callers change the cache.
        return sPrograms;
    }

    /**
     * The cached program with this id, or null.
     */
    public static Program getCachedProgram(String programId) {
        for (Program program : getCachedPrograms()) {
            // A null id never matches.
            if (programId != null && programId.equals(program.getId())) {
                return program;
            }
        }
        return null;
    }

    /**
     * The cached program the deep link names, or null.
     */
    public static Program getCachedProgramData(Uri deepLinkData) {
        if (deepLinkData == null) {
            return null;
        }
        List<String> keys = new ArrayList<>();
        // Keys are tried in order: the "program" query, the first path segment, then the host.
        // Each key is compared with every program's id (exact) and slug (any case) before the next
        // key is tried.
        try {
            keys.add(deepLinkData.getQueryParameter("program"));
        } catch (UnsupportedOperationException ignored) {
            // opaque uri: no query
        }
        if (!deepLinkData.getPathSegments().isEmpty()) {
            keys.add(deepLinkData.getPathSegments().get(0));
        }
        // For example, a link with no query, path segments [s, t] and host h tries s, then h. A
        // null host is skipped as blank.
        keys.add(deepLinkData.getHost());
        for (String key : keys) {
            if (StringUtils.isBlank(key)) {
                continue;
            }
            for (Program program : getCachedPrograms()) {
                if (program != null && (StringUtils.equals(key, program.getId()) || StringUtils.equalsIgnoreCase(key, program.getSlug()))) {
                    return program;
                }
            }
        }
        return null;
    }

    /**
     * Makes the program the current one: its id, names, login setting, home channel, url,
     * content-viewed setting and colours (primary, and the secondary as the accent) are stored.
     */
    public static void selectProgram(Context context, Program program) {
        // program must not be null. Every setting is overwritten, so no value of the previously
        // selected program remains.
        StateManager.setCurrentProgramId(context, program.getId());
        StateManager.setProgramName(context, program.getName());
        StateManager.setBrandName(context, program.getBrandName());
        StateManager.setHideProgramNameOnLogin(context, program.getHideProgramNameOnLogin());
        StateManager.setHomeChannelId(context, program.getDefaultContentChannelId());
        StateManager.setProgramUrl(context, program.getCommentsRootUrl());
        StateManager.setContentViewedFlag(context, program.getContentViewedEnabled());
        Program.Theme theme = program.getTheme();
        // Without a theme, both colours are stored as null.
        StateManager.setProgramPrimaryColor(context, theme != null ? theme.getPrimaryColor() : null);
        StateManager.setProgramAccentColor(context, theme != null ? theme.getSecondaryColor() : null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
