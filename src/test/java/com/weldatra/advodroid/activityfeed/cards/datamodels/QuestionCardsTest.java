package com.weldatra.advodroid.activityfeed.cards.datamodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.customviews.SCActionClickHandlerTest;
import com.weldatra.advodroid.databinding.OnboardingQuestionCardVieModel;
import com.weldatra.advodroid.testing.Backend;
import com.weldatra.advodroid.testing.Finger;
import com.weldatra.advodroid.videoplayer.VideoPlayerActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class QuestionCardsTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Before
    public void signIn() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
    }

    /**
     * Searches depth first and returns the first EditText under the view, or null when there is
     * none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aTextQuestionAsksForAnAnswerThenSendsIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.feed);
        View card = SCActionClickHandlerTest.card(feed, "q-lunch");
        int answered = Backend.data().answers.size();

        // An empty answer shows the required message and sends nothing.
        Finger.tap(card.findViewById(R.id.buttonSave));
        Backend.waitFor(() -> activity.getString(R.string.required)
                .equals(((TextView) card.findViewById(R.id.errorMessage)).getText().toString()));
        // Waits a little, so a send that arrived late would still show in the count.
        Thread.sleep(500);
        assertEquals(answered, Backend.data().answers.size());

        Finger.tap(editText(card)); // the field spans the card
        // The field fills its parent's width.
        assertEquals(((View) editText(card).getParent()).getWidth(), editText(card).getWidth());
        editText(card).setText("Rust in production");
        Finger.tap(card.findViewById(R.id.buttonSave));
        Backend.waitFor(() -> Backend.data().answers.size() == answered + 1);
        JsonObject answer = Backend.data().answers.get(answered);
        assertEquals("submit", answer.get("action").getAsString());
        assertEquals("Rust in production", answer.getAsJsonObject("body").getAsJsonObject("response").get("answer_text").getAsString());
        Backend.waitFor(() -> SCActionClickHandlerTest.storedCount("fi-lunch") == 0);
    }

    /**
     * Looks in the manager, then in each added fragment's child manager, until the tag is found,
     * and returns null when it isn't. The cast fails when the tag names a fragment that isn't a
     * dialog.
     */
    private static DialogFragment shown(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (Fragment fragment : manager.getFragments()) {
            if (found == null && fragment.isAdded()) {
                found = shown(fragment.getChildFragmentManager(), tag);
            }
        }
        return (DialogFragment) found;
    }

    /**
     * Counts datePicker fragments over the whole tree, so a picker opened twice counts 2.
     */
    private static int pickers(FragmentManager manager) {
        int count = 0;
        for (Fragment fragment : manager.getFragments()) {
            count += ("datePicker".equals(fragment.getTag()) ? 1 : 0) + pickers(fragment.getChildFragmentManager());
        }
        return count;
    }

    @Test
    public void anOnboardingCardNeedsEveryAnswerThenSendsTheChoiceAndTheDateInSeconds() {
        // A card with two questions: a drop-down of S, M and L, and a date.
        Backend.data().addItem("{\"id\":\"q-onboard\",\"type\":\"question\",\"program_id\":\"p-north\",\"attributes\":{"
                + "\"sub_type\":\"onboarding\",\"title\":\"Tell us about you\",\"published_at\":\"2025-01-01T00:00:00Z\",\"questions\":["
                + "{\"id\":\"q-size\",\"question_text\":\"Shirt size\",\"question_type\":\"dropdown\",\"choices\":[\"S\",\"M\",\"L\"]},"
                + "{\"id\":\"q-born\",\"question_text\":\"Birthday\",\"question_type\":\"date_picker\"}]}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = SCActionClickHandlerTest.card(activity.findViewById(R.id.feed), "q-onboard");
        ViewGroup questions = card.findViewById(R.id.questionLayout);
        int answered = Backend.data().answers.size();
        TextView title = card.findViewById(R.id.onboarding_question_title);
        assertEquals("Tell us about you", title.getText().toString());
        assertTrue(title.isShown());

        // Nothing chosen: the drop-down's prompt counts as no answer, and nothing is sent.
        Finger.tap(SCActionClickHandlerTest.inView(card.findViewById(R.id.joinNow)));
        String required = activity.getString(R.string.required);
        assertEquals(required, ((TextView) card.findViewById(R.id.errorMessage)).getText().toString());
        // The first row carries its own required message as well as the card's.
        assertEquals(required, ((TextView) questions.getChildAt(0).findViewById(R.id.errorMessage)).getText().toString());
        assertEquals(answered, Backend.data().answers.size());

        Spinner sizes = questions.getChildAt(0).findViewById(R.id.rating_card_user_rating1);
        // Position 0 of the drop-down is its prompt, so position 2 is the second choice, M, as
        // checked below.
        sizes.setSelection(2);
        // the rows made again, as when the card is bound anew, keep the chosen size
        OnboardingQuestionsCardDataModel.setEntries((LinearLayout) questions, null,
                ((OnboardingQuestionCardVieModel) DataBindingUtil.getBinding(card)).getData().mQuestionCardModels);
        assertEquals(2, ((Spinner) questions.getChildAt(0).findViewById(R.id.rating_card_user_rating1)).getSelectedItemPosition());
        // a tap on the date opens one picker
        View date = questions.getChildAt(1).findViewById(R.id.focusReceiver);
        Finger.tap(SCActionClickHandlerTest.inView(date));
        assertEquals(1, pickers(activity.getSupportFragmentManager()));
        DatePickerDialog picker = (DatePickerDialog) shown(activity.getSupportFragmentManager(), "datePicker").getDialog();
        // Calendar months count from 0, so MARCH appears as 03 in the shown text.
        picker.updateDate(1990, Calendar.MARCH, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's result on the main looper before the field is read.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("1990-03-15", ((TextView) date).getText().toString());

        Finger.tap(SCActionClickHandlerTest.inView(card.findViewById(R.id.joinNow)));
        // One answer is sent per question. They may come in either order, so each is matched by
        // question_id.
        Backend.waitFor(() -> Backend.data().answers.size() == answered + 2);
        // clear() zeroes the time fields, so this is local midnight of the picked day.
        Calendar midnight = Calendar.getInstance();
        midnight.clear();
        midnight.set(1990, Calendar.MARCH, 15);
        for (JsonObject answer : Backend.data().answers.subList(answered, answered + 2)) {
            String text = answer.getAsJsonObject("body").getAsJsonObject("response").get("answer_text").getAsString();
            if ("q-size".equals(answer.get("question_id").getAsString())) {
                assertEquals("M", text);
            } else {
                // The date is sent in epoch seconds and must fall within the first minute after
                // that midnight. For example, midnight at T ms allows T/1000 up to T/1000 + 59.
                long afterMidnight = Long.parseLong(text) - midnight.getTimeInMillis() / 1000;
                assertTrue(afterMidnight >= 0 && afterMidnight < 60);
            }
        }
        Backend.waitFor(() -> SCActionClickHandlerTest.storedCount("fi-q-onboard") == 0);
    }

    @Test
    public void aWelcomeVideoCardPlaysOnThePlayerScreenAndIsDismissedOnTheStandIn() {
        // A welcome video with one button, which shows on buttonSave.
        Backend.data().addItem("{\"id\":\"v-welcome\",\"type\":\"onboarding_video\",\"program_id\":\"p-north\",\"attributes\":{"
                + "\"title\":\"Welcome\",\"published_at\":\"2025-02-01T00:00:00Z\",\"buttons\":[{\"button_text\":\"Not now\"}],"
                + "\"video\":{\"url\":\"https://video.example.com/welcome.mp4\"}}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = SCActionClickHandlerTest.card(activity.findViewById(R.id.feed), "v-welcome");
        assertEquals("Not now", ((TextView) card.findViewById(R.id.buttonSave)).getText().toString());

        Finger.tap(SCActionClickHandlerTest.inView(card.findViewById(R.id.play)));
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), played.getComponent().getClassName());
        // Built from the started intent, so the player gets the post and its extras.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, played).setup().get();
        // The like count under the player is the number of users who liked the post.
        assertEquals(String.valueOf(Backend.data().likers("v-welcome").size()),
                ((TextView) player.findViewById(R.id.like_count)).getText().toString());

        int answered = Backend.data().answers.size();
        // The card's own button, tapped after the player opened. It sends a dismiss answer with
        // the post id as question_id.
        Finger.tap(SCActionClickHandlerTest.inView(card.findViewById(R.id.buttonSave)));
        Backend.waitFor(() -> Backend.data().answers.size() == answered + 1);
        JsonObject dismissal = Backend.data().answers.get(answered);
        assertEquals("v-welcome", dismissal.get("question_id").getAsString());
        assertEquals("dismiss", dismissal.get("action").getAsString());
    }
}
