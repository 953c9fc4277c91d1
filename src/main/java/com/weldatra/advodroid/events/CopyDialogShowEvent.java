package com.weldatra.advodroid.events;

/**
 * Asks the screen to show the copy-text dialog for the given text.
 */
public class CopyDialogShowEvent {

    private final String mText;

    /**
     * The text is kept as given and shown in the dialog.
     */
    public CopyDialogShowEvent(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
