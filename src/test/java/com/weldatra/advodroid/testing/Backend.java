package com.weldatra.advodroid.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ServiceInfo;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authorization.authorizationManager.DeepLinkAuthorizationManager;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.Util;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.inject.Provider;

import server.BackendData;
import server.BackendServer;

/**
 * The backend stand-in (stubs/server) for tests. Use it as a class rule, so the server runs on a
 * free port before the app is created and the app's base URL points at it:
 * <pre>
 * {@literal @}ClassRule public static final TestRule BACKEND = Backend.rule();
 * {@literal @}Before public void signIn() { Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com"); }
 * </pre>
 * Volley answers arrive on the main looper: wait with {@link #waitFor}.
 */
public final class Backend {

    private static final Gson GSON = new Gson();
    /**
     * Static so one server serves every test of a class; only start and stop change it, both under
     * the class lock.
     */
    private static BackendServer sServer;

    private Backend() {
    }

    /** Starts the stand-in with its start data (once) and points the app's base URL at it. */
    public static synchronized BackendServer start() {
        if (sServer == null) {
            try {
                // Port 0 lets the system pick a free port; baseUrl() reports the one chosen.
                sServer = new BackendServer(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // The app reads this when it is created, so start() must run before that, which is why
            // rule() is meant as a class rule.
            System.setProperty(ServiceInfo.BASE_URL_PROPERTY, sServer.baseUrl());
        }
        return sServer;
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop();
            sServer = null;
            // Cleared together with the server, so the property never points at a stopped server.
            System.clearProperty(ServiceInfo.BASE_URL_PROPERTY);
        }
    }

    /** A class rule: starts the stand-in before the class (fresh data), stops it after. */
    public static TestRule rule() {
        return new ExternalResource() {
            @Override
            protected void before() {
                // Stopping first drops a server left running by an earlier lazy start, so each
                // class begins with fresh start data.
                stop();
                start();
            }

            @Override
            protected void after() {
                stop();
            }
        };
    }

    /** The stand-in's data, to seed before and check after. */
    public static BackendData data() {
        // start() does nothing once running, so reading the data also starts the server if no rule
        // did.
        return start().data();
    }

    public static String baseUrl() {
        return start().baseUrl();
    }

    /**
     * Opens a session on the stand-in for the user with this e-mail (made on first use) and stores
     * what the app's sign-in stores: the session (DeepLinkAuthorizationManager.storeSession), the
     * program (ProgramsCacheUtil.selectProgram), the membership (Util.initProgramMembership) and the
     * profile (CacheManager). Returns the session id.
     */
    public static String signIn(Context context, String email) {
        BackendData data = data();
        // The session is opened on the server itself, so later requests carry a session it
        // recognises.
        JsonObject answer = data.openSession(email, "secret", null, "password");
        DeepLinkAuthorizationManager.storeSession(context, GSON.fromJson(answer, AuthenticationFlowResponse.class));
        // The answer names the program and profile the server chose; the stores below read the
        // same data, so they agree.
        String programId = answer.get("program_id").getAsString();
        String profileId = answer.get("profile_id").getAsString();
        ProgramsCacheUtil.selectProgram(context, GSON.fromJson(data.programs.get(programId), Program.class));
        Util.initProgramMembership(GSON.fromJson(data.membership(profileId, programId, false), ProgramMembership.class));
        service(CacheManager.class).updateUserProfile(GSON.fromJson(data.profile(profileId), ProfileData.class));
        // Without this the app would show onboarding instead of the screen under test.
        StateManager.setShowOnBoarding(context, false);
        forgetEarlierTaps();
        return answer.get("session_id").getAsString();
    }

    /**
     * EventQueue's instance is static and outlives a test, while Robolectric's clock starts again at
     * each test: a tap of an earlier test would swallow this test's first tap. Each test is a fresh
     * start of the app, so it starts with no taps.
     */
    public static void forgetEarlierTaps() {
        try {
            // The private field is read by name: if it is renamed, every sign-in fails with
            // IllegalStateException.
            Field last = EventQueue.class.getDeclaredField("mLastTriggered");
            last.setAccessible(true);
            ((Map<?, ?>) last.get(EventQueue.getInstance())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's own instance of T from the Dagger component (its provider named after T). */
    @SuppressWarnings("unchecked")
    public static <T> T service(Class<T> type) {
        Object component = WeldaTraApplication.getComponentsMap();
        String name = type.getSimpleName();
        // For example, CacheManager matches a field named "provideCacheManagerProvider" or
        // "cacheManagerProvider".
        String lower = Character.toLowerCase(name.charAt(0)) + name.substring(1);
        // Declared fields only: a provider held by a superclass of the component is not found.
        for (Field field : component.getClass().getDeclaredFields()) {
            if (Provider.class.isAssignableFrom(field.getType())
                    && (field.getName().equals("provide" + name + "Provider") || field.getName().equals(lower + "Provider"))) {
                try {
                    field.setAccessible(true);
                    // Goes through the app's own provider, so a scoped binding gives the instance
                    // the app itself uses.
                    return (T) ((Provider<?>) field.get(component)).get();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no provider of " + name + " in the component");
    }

    /** Sends a request (given its listener) and idles the main looper until its answer is back. */
    public static <T> T answer(Consumer<Response.Listener<T>> request) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        // Only the success listener is given: an error answer never sets done, so the wait ends in
        // its timeout.
        request.accept(answer -> {
            value.set(answer);
            done.set(true);
        });
        waitFor(done::get);
        return value.get();
    }

    /** Idles the main looper until done is true; fails after 10 s. */
    public static void waitFor(BooleanSupplier done) {
        waitFor(10000, done);
    }

    public static void waitFor(long timeoutMs, BooleanSupplier done) {
        // Wall-clock time, not Robolectric's, because the server answers on real threads.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Volley delivers answers through the main looper, which runs queued work only when
            // idled.
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after each idle, so a condition that is already true returns without
            // sleeping.
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the backend stand-in's answer");
            }
            try {
                // A short real sleep gives the server's threads time to answer between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
