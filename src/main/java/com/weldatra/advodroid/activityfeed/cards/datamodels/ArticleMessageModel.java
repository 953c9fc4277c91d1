package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.view.View;

import com.daasuu.bl.BubbleLayout;

import org.apache.commons.lang3.StringUtils;

/**
 * Article shown as a message bubble from its source (article_message_card).
 */
public class ArticleMessageModel extends ArticleCardModel {

    /**
     * The bubble's top bar shows only when the message has a title.
     */
    public static void initBubbleLayout(BubbleLayout bubbleLayout, ArticleMessageModel model, View topBar) {
        // A null model leaves both the top bar and the bubble as they were.
        if (model == null) {
            return;
        }
        // Null, empty and whitespace-only titles all count as missing and hide the bar.
        topBar.setVisibility(StringUtils.isNotBlank(model.getTitleText()) ? View.VISIBLE : View.GONE);
        bubbleLayout.setVisibility(View.VISIBLE);
    }
}
