package com.weldatra.advodroid.assistant.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConsequentItemProcessorTest {

    private static AssistantMessageModel m(String text, Type type) {
        return new AssistantMessageModel(text, 1000L, type);
    }

    /**
     * The message text serves as the assertion message, which names the failing item.
     */
    private static void assertShape(AssistantMessageModel model, int consequentType, boolean avatar) {
        assertEquals(model.text, consequentType, model.consequentType);
        assertEquals(model.text, avatar, model.displayAvatar);
    }

    @Test
    public void runsOfBotMessagesGetStartCenterEndOrSingleAndOnlyTheLastShowsTheAvatar() {
        ConsequentItemProcessor processor = new ConsequentItemProcessor();
        // ASSISTANT, ASSISTANT_ITEMS and ERROR form one bot run; USER and DATE items break runs.
        List<AssistantMessageModel> items = new ArrayList<>(Arrays.asList(m("q", Type.USER), m("a", Type.ASSISTANT),
                m("b", Type.ASSISTANT_ITEMS), m("c", Type.ERROR), m("day", Type.DATE), m("d", Type.ASSISTANT)));
        processor.process(items, 0);
        assertShape(items.get(1), ConsequentItemProcessor.START, false);
        assertShape(items.get(2), ConsequentItemProcessor.CENTER, false);
        assertShape(items.get(3), ConsequentItemProcessor.END, true);
        assertShape(items.get(5), ConsequentItemProcessor.SINGLE, true);

        // Appending from insertIndex: the lone message before the new ones becomes a run's start.
        // Changed messages are replaced by copies; the spinner is changed in place.
        AssistantMessageModel before = items.get(5);
        AssistantMessageModel spinner = m("", Type.PROGRESS);
        items.add(spinner);
        // Processing from index 6 still revisits index 5, because its shape depends on the message
        // that follows it.
        processor.process(items, 6);
        assertNotSame(before, items.get(5));
        assertShape(items.get(5), ConsequentItemProcessor.START, false);
        assertSame(spinner, items.get(6));
        assertShape(spinner, ConsequentItemProcessor.END, true);
        // The user message is never part of a run, so it keeps 0 and shows its avatar.
        assertShape(items.get(0), 0, true);
    }
}
