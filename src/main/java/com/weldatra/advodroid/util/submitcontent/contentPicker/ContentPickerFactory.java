/*
 * Maps a SubmitContentType to a new picker wired with the given processor, context and message
 * handler. VIDEO and IMAGE get their own pickers; any other type returns null, so callers must
 * check.
 */
package com.weldatra.advodroid.util.submitcontent.contentPicker;

import android.content.Context;

import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.submitcontent.ContentPickerProcessor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContentPickerFactory {

    @Inject
    public ContentPickerFactory() {
    }

    public ContentPicker getPicker(SubmitContentType type, ContentPickerProcessor contentPickerProcessor, Context context, MessageHandler msgHandler) {
        switch (type) {
            case VIDEO:
                return new VideoContentPicker(msgHandler, contentPickerProcessor, context);
            case IMAGE:
                return new ImageContentPicker(msgHandler, contentPickerProcessor, context);
            default:
                return null;
        }
    }
}
