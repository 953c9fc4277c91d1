package com.weldatra.advodroid.submitcontent;

/**
 * The kind of content a user submits. getType() is the MIME top-level type a picked file must
 * have; getDefaultExtension() names a downloaded file when its own extension is unknown.
 */
public enum SubmitContentType {
    /**
     * The extensions include the leading dot, so they are appended to a file name as they are.
     */
    IMAGE("image", ".jpg"),
    VIDEO("video", ".mp4"),
    UNKNOWN("", "");

    private final String mType;
    private final String mDefaultExtension;

    SubmitContentType(String type, String defaultExtension) {
        mType = type;
        mDefaultExtension = defaultExtension;
    }

    public String getType() {
        return mType;
    }

    public String getDefaultExtension() {
        return mDefaultExtension;
    }
}
