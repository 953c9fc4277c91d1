package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;
import android.view.View;

/**
 * A TextInputEditText that the system autofill service leaves alone.
 */
public class TextInputEditTextNoAutofill extends TextInputEditText {

    public TextInputEditTextNoAutofill(Context context) {
        super(context);
        disableAutofill();
    }

    public TextInputEditTextNoAutofill(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableAutofill();
    }

    public TextInputEditTextNoAutofill(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        disableAutofill();
    }

    private void disableAutofill() {
        // The autofill API exists only from API 26 (O); below it there is nothing to opt out of.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * Reporting no autofill type keeps the field out of autofill even if its importance is changed
     * later.
     */
    @Override
    public int getAutofillType() {
        return View.AUTOFILL_TYPE_NONE;
    }
}
