package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import org.apache.commons.lang3.StringUtils;

/**
 * The text field the host screen gives the assistant (see SearchProvider). The IME's search or
 * done action, or the enter key, submits the trimmed text to the listener and clears the field;
 * blank text is not submitted.
 */
public class AssistantSearchView extends AppCompatEditText {

    public interface OnQuerySubmitListener {
        void onQuerySubmit(String query);
    }

    private OnQuerySubmitListener mListener;

    public AssistantSearchView(Context context) {
        super(context);
        init();
    }

    public AssistantSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AssistantSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Single line, so enter does not insert a newline and the IME shows the search action.
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((view, actionId, event) -> {
            // Only the key-down event counts, so one enter press submits once, not twice.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enter) {
                submit();
                // Consumed, so the default editor action does not also run.
                return true;
            }
            return false;
        });
    }

    public void setOnQuerySubmitListener(OnQuerySubmitListener listener) {
        mListener = listener;
    }

    /**
     * Sends the current text, if not blank, and clears the field.
     */
    public boolean submit() {
        String query = getText() == null ? null : getText().toString().trim();
        if (StringUtils.isBlank(query)) {
            return false;
        }
        // The field is cleared before the listener runs, so the listener sees an empty field.
        // Blank text returns false above and leaves the field as it was.
        setText("");
        if (mListener != null) {
            mListener.onQuerySubmit(query);
        }
        return true;
    }
}
