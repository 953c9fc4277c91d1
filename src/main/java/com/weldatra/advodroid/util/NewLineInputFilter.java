/*
 * Strips line-separator characters from typed or pasted text, returning null to accept the edit
 * unchanged when nothing was removed.
 */
package com.weldatra.advodroid.util;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public class NewLineInputFilter implements InputFilter {

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                             int dend) {

    StringBuilder filtered = new StringBuilder(end - start);
    boolean keepOriginal = true;

    for (int i = start; i < end; i++) {
      char charToCheck = source.charAt(i);
      if (isCharAllowed(charToCheck)) {
        filtered.append(charToCheck);
      } else {
        keepOriginal = false;
      }
    }

    // When characters were removed, a Spanned source has its spans copied by offset from the start
    // of the original range onto the shorter result, so pasting "ab\ncd" yields "abcd".
    if (keepOriginal) {
      return null;
    } else {
      if (source instanceof Spanned) {
        SpannableString sp = new SpannableString(filtered);
        TextUtils.copySpansFrom((Spanned) source, start, start + filtered.length(), null, sp, 0);
        return sp;
      } else {
        return filtered;
      }
    }
  }

  private boolean isCharAllowed(char c) {
    if (Character.toString(c).equals(System.lineSeparator())) {
      return false;
    } else {
      return true;
    }
  }

}
