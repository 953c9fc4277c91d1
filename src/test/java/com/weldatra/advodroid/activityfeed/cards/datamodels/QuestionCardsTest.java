package com.weldatra.advodroid.activityfeed.cards.datamodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.customviews.SCActionClickHandlerTest;
import com.weldatra.advodroid.testing.Backend;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionCardsTest {

    @ClassRule
    public static final TestRule BACKEND = Backend.rule();

    @Before
    public void signIn() {
        Backend.signIn(RuntimeEnvironment.getApplication(), "ada@example.com");
    }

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

        card.findViewById(R.id.buttonSave).performClick();
        Backend.waitFor(() -> activity.getString(R.string.required)
                .equals(((TextView) card.findViewById(R.id.errorMessage)).getText().toString()));
        Thread.sleep(500);
        assertTrue(Backend.data().answers.isEmpty());

        editText(card).setText("Rust in production");
        card.findViewById(R.id.buttonSave).performClick();
        Backend.waitFor(() -> Backend.data().answers.size() == 1);
        JsonObject answer = Backend.data().answers.get(0);
        assertEquals("submit", answer.get("action").getAsString());
        assertEquals("Rust in production", answer.getAsJsonObject("body").getAsJsonObject("response").get("answer_text").getAsString());
        Backend.waitFor(() -> SCActionClickHandlerTest.storedCount("fi-lunch") == 0);
    }
}
