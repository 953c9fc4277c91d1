/*
 * Contract for handling a picked file Uri or a request Intent.
 */
package com.weldatra.advodroid.util.submitcontent;

import android.content.Intent;
import android.net.Uri;

public interface ContentPickerProcessor {
    void processContent(Uri fileUri);
    void processRequestIntent(Intent intent, int requestCode);
}
