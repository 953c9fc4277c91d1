package com.weldatra.advodroid.assistant.processor;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

import java.util.List;

/**
 * Groups runs of consecutive bot messages: each gets the bubble shape for its place in the run
 * (0 start, 1 center, 2 end, 3 a lone message) and only the last one of a run shows the avatar.
 * A user message or a date item ends a run.
 */
public class ConsequentItemProcessor {

    public static final int START = 0;
    public static final int CENTER = 1;
    public static final int END = 2;
    public static final int SINGLE = 3;

    /**
     * Updates the list in place and returns it. Items before insertIndex are looked at too, since
     * the item just before the new ones may change from the end of a run to its middle.
     */
    public List<AssistantMessageModel> process(List<AssistantMessageModel> items, int insertIndex) {
        // Starts one item before insertIndex, clamped to the list. With 8 items and insertIndex 5,
        // start is 4. With insertIndex 0 it is 0. With insertIndex 20 it is 7.
        int start = Math.max(0, Math.min(insertIndex, items.size()) - 1);
        // Walk back to the beginning of the run the first inspected item belongs to.
        while (start > 0 && isBot(items.get(start)) && isBot(items.get(start - 1))) {
            start--;
        }
        int i = start;
        // Runs to the end of the list, not just over the new items, so every run after start is
        // reshaped.
        while (i < items.size()) {
            if (!isBot(items.get(i))) {
                i++;
                continue;
            }
            int runEnd = i;
            while (runEnd + 1 < items.size() && isBot(items.get(runEnd + 1))) {
                runEnd++;
            }
            for (int j = i; j <= runEnd; j++) {
                int type;
                // A run of one is SINGLE whatever j is. Three bots in a row get START, CENTER,
                // END, and only the third shows the avatar.
                if (i == runEnd) {
                    type = SINGLE;
                } else if (j == i) {
                    type = START;
                } else if (j == runEnd) {
                    type = END;
                } else {
                    type = CENTER;
                }
                update(items, j, type, j == runEnd);
            }
            // Skips past the run; the next item is a non-bot or the end of the list.
            i = runEnd + 1;
        }
        return items;
    }

    private static boolean isBot(AssistantMessageModel model) {
        return model.type.author == AssistantMessageModel.Type.Author.BOT;
    }

    /**
     * A changed message is replaced by a copy, so the diff of the dispatcher (which still holds the
     * old instance) sees the change and rebinds the row. The progress item is changed in place:
     * the interactor finds and removes it by equality.
     */
    private static void update(List<AssistantMessageModel> items, int index, int consequentType, boolean displayAvatar) {
        AssistantMessageModel model = items.get(index);
        // An unchanged item keeps its instance, so its row is not rebound.
        if (model.consequentType == consequentType && model.displayAvatar == displayAvatar) {
            return;
        }
        if (model.type == AssistantMessageModel.Type.PROGRESS) {
            model.consequentType = consequentType;
            model.displayAvatar = displayAvatar;
            return;
        }
        // Every field is carried over by hand. A field added to AssistantMessageModel must be
        // copied here too, or it is lost when a bubble changes shape.
        AssistantMessageModel copy = new AssistantMessageModel(model.text, model.timestamp, model.type);
        copy.profiles = model.profiles;
        copy.channels = model.channels;
        copy.contents = model.contents;
        copy.categories = model.categories;
        copy.viewAllEndPoint = model.viewAllEndPoint;
        copy.error = model.error;
        copy.consequentType = consequentType;
        copy.displayAvatar = displayAvatar;
        items.set(index, copy);
    }
}
