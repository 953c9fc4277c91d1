package com.weldatra.advodroid.ui.common.overflowmenu.datamodelInitializers;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.ui.common.overflowmenu.datamodels.OverFlowMenuDataModel;
import com.weldatra.advodroid.util.Util;

/**
 * Builds the overflow menu's model of an item.
 */
public final class OverFlowModelInitializer {

    private OverFlowModelInitializer() {
    }

    /**
     * feedItem may be null, and then the model has no item and no published date. channelsString
     * is stored as given.
     */
    public static OverFlowMenuDataModel initializeOverflowModel(Feed feedItem, String channelsString) {
        OverFlowMenuDataModel model = new OverFlowMenuDataModel();
        model.setFeedItem(feedItem);
        model.setChannelsString(channelsString);
        if (feedItem != null && feedItem.getAttributes() != null) {
            // The relative date is computed once, here, so it does not change while the menu stays
            // open.
            model.setPublishedDate(Util.timeDiffAsString(WeldaTraApplication.getInstance(),
                    feedItem.getAttributes().getPublishedAt()));
        }
        return model;
    }
}
