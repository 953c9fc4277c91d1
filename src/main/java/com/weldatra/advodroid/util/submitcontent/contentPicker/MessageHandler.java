/*
 * Message callbacks with no-op defaults, so subclasses override only what they need.
 */
package com.weldatra.advodroid.util.submitcontent.contentPicker;

public abstract class MessageHandler {
    public void onSucessMessage(int message){};
    public void onErrorMessage(int message){};
}
