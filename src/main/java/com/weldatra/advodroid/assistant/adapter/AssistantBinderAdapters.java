/*
 * Static binding helpers that turn assistant models into views. A message's result lists become a
 * horizontal carousel with a header and an optional view-all entry. Single results fill an image
 * with a title and description, and categories become clickable chips. A consequentType code picks
 * a bubble background. Carousel rows report impressions on bind, and their click handler either
 * opens a search list for the view-all entry or hands the result's deeplink to DeeplinkHandler.
 */
package com.weldatra.advodroid.assistant.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.assistant.model.AssistantItemModel;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.assistant.model.response.AssistantCategoryModel;
import com.weldatra.advodroid.assistant.model.response.AssistantResultModel;
import com.weldatra.advodroid.assistant.processor.ConsequentItemProcessor;
import com.weldatra.advodroid.chips.Chip;
import com.weldatra.advodroid.chips.ChipGroup;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.AssistantCategoryClickEvent;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.HttpUtils;
import com.weldatra.advodroid.util.UIUtil;
import com.weldatra.advodroid.util.color.UtilColor;

import java.util.ArrayList;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class AssistantBinderAdapters {
    public static void bindCarouselItem(RecyclerView recyclerView, AssistantMessageModel model) {
        // hasItems also accepts a categories-only message. That message yields no entries below
        // and exits at the empty check.
        if (!model.hasItems()) {
            return;
        }

        final ArrayList<AssistantItemModel> items = new ArrayList<>();
        // Only the first non-null list is used, in the order contents, profiles, channels. A
        // message with both contents and profiles shows only the contents.
        if (model.contents != null) {
            for (AssistantResultModel resultModel : model.contents) {
                items.add(new AssistantItemModel(AssistantItemModel.Type.CONTENT, resultModel));
            }
        } else if (model.profiles != null) {
            for (AssistantResultModel resultModel : model.profiles) {
                items.add(new AssistantItemModel(AssistantItemModel.Type.PROFILE, resultModel));
            }
        } else if (model.channels != null) {
            for (AssistantResultModel resultModel : model.channels) {
                items.add(new AssistantItemModel(AssistantItemModel.Type.CHANNEL, resultModel));
            }
        }

        if (items.isEmpty()) {
            return;
        }

        // The view-all entry is appended last and only for a non-blank endpoint. It carries the
        // endpoint in its final argument, and the fixed id and type name let the click handler
        // recognise it.
        if (StringUtils.isNotBlank(model.viewAllEndPoint)) {
            final AssistantResultModel viewAllModel = new AssistantResultModel(
                    "-19",
                    AssistantItemModel.Type.VIEW_ALL.name(),
                    "", "", "", "", "", "", "", "",
                    model.viewAllEndPoint);
            items.add(new AssistantItemModel(AssistantItemModel.Type.VIEW_ALL, viewAllModel));
        }

        // A fresh layout manager and adapter are set on each bind, so a recycled RecyclerView
        // never keeps the previous message's carousel.
        recyclerView.setLayoutManager(new LinearLayoutManager(
                recyclerView.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false));

        // Inflated with attachToRoot false because the wrapping adapter, not the RecyclerView,
        // decides where the header goes.
        final View headerView = LayoutInflater.from(recyclerView.getContext())
                .inflate(R.layout.view_assistant_carousel_header_view, recyclerView, false);

        final AssistantCarouselAdapter carouselAdapter = new AssistantCarouselAdapter(AssistantBinderAdapters::onCarouselBindItem);
        carouselAdapter.setItems(items);

        // The double cast converts the typed carousel adapter to the raw ViewHolder adapter type
        // that HeaderFooterAdapter.wrap expects.
        final HeaderFooterAdapter wrappedAdapter = HeaderFooterAdapter.wrap((RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter) carouselAdapter);
        wrappedAdapter.addHeaderView(headerView);

        recyclerView.setAdapter(wrappedAdapter);
    }

    public static void bindAssistantModelItem(CardView cardView, AssistantResultModel model, ImageView imageView, TextView titleTextView, TextView descriptionTextView) {
        // Cleared first so a recycled view does not keep a color set by an earlier item that this
        // item leaves unset.
        imageView.setBackground(null);

        if (StringUtils.equals(model.type, "person")) {
            if (StringUtils.isNotBlank(model.imageUrl)) {
                GlideLoader.load(imageView.getContext(), model.imageUrl, R.color.article_card_overlay, imageView);
            } else {
                // A supplied backgroundColor must be a string Color.parseColor accepts, such as
                // #RRGGBB. Without one, a generator seeded with the current time picks a random
                // background behind the default avatar.
                final int backgroundColor = model.backgroundColor != null
                        ? Color.parseColor(model.backgroundColor)
                        : UtilColor.getRandomBackgroundColor(
                        new Random(System.currentTimeMillis()),
                        titleTextView.getContext());

                imageView.setBackgroundColor(backgroundColor);
                imageView.setImageResource(R.drawable.default_avatar);
            }
        } else {
            if (model.backgroundColor != null) {
                imageView.setBackgroundColor(Color.parseColor(model.backgroundColor));
            }

            // Non-person results always go through the image loader, with any given color shown
            // beneath.
            GlideLoader.load(imageView, model.imageUrl, R.color.article_card_overlay, imageView);
        }

        // Blank titles and descriptions hide their views so empty text takes no space. The text is
        // still set below.
        if (StringUtils.isBlank(model.getTitle())) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isBlank(model.getDescription())) {
            descriptionTextView.setVisibility(View.GONE);
        } else {
            descriptionTextView.setVisibility(View.VISIBLE);
        }

        titleTextView.setText(model.getTitle());
        descriptionTextView.setText(model.getDescription());
    }

    public static void bindItemBackground(View view, int consequentType) {
        // A code matching none of the four constants leaves the view's existing background
        // untouched.
        switch (consequentType) {
            case ConsequentItemProcessor.START:
                view.setBackgroundResource(R.drawable.assistant_bot_start_background);
                break;
            case ConsequentItemProcessor.CENTER:
                view.setBackgroundResource(R.drawable.assistant_bot_center_background);
                break;
            case ConsequentItemProcessor.END:
                view.setBackgroundResource(R.drawable.assistant_bot_end_background);
                break;
            case ConsequentItemProcessor.SINGLE:
                view.setBackgroundResource(R.drawable.assistant_bot_rounded_background);
                break;
        }
    }

    public static void bindCategories(ChipGroup chipGroup, AssistantMessageModel model) {
        // An empty or null list returns before the group is cleared.
        if (model.categories == null || model.categories.isEmpty()) {
            Timber.e("Cannot bind empty categories");
            return;
        }

        // Cleared first so rebinding a reused group replaces its chips instead of adding to them.
        chipGroup.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(chipGroup.getContext());
        for (final AssistantCategoryModel category : model.categories) {
            final Chip chip = (Chip) inflater.inflate(R.layout.item_assistant_chip, chipGroup, false);
            chip.setChipBackgroundColorResource(R.color.assistant_chip_background);
            chip.setChipStrokeColorResource(R.color.assistant_chip_stroke);
            chip.setChipStrokeWidth(WeldaTraApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.assistant_chip_stroke_width));
            chip.setText(category.text);
            chip.setTextColor(ContextCompat.getColor(chipGroup.getContext(), R.color.user_profile_see_all));
            chip.setTag(category);
            // Each click posts the chip's own category on the default EventBus and records the
            // click. An impression is recorded for every chip each time the group is bound.
            chip.setOnClickListener(view -> {
                EventBus.getDefault().post(new AssistantCategoryClickEvent(category));
                AssistantAnalytics.trackClick(category);
            });
            chipGroup.addView(chip);
            AssistantAnalytics.trackImpression(category);
        }
    }

    public static void initViewAllItem(ImageView imageView, AssistantItemModel model) {
        // mutate() gives this view its own drawable state, so tinting does not change other users
        // of the arrow resource.
        final Drawable arrowDrawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.arrow_right);
        UIUtil.tintDrawable(arrowDrawable.mutate(), ContextCompat.getColor(imageView.getContext(), R.color.submit_post_active));
        imageView.setImageDrawable(arrowDrawable);
    }

    private static void onCarouselBindItem(DataBoundViewHolder holder, AssistantItemModel model) {
        AssistantAnalytics.trackImpression(model);
        // Sets the row's click handler in the binding under the fixed variable id shown. The
        // impression above is recorded on every bind.
        holder.binding.setVariable(91, (ItemClickHandler<AssistantResultModel>) item -> {
            // The click is ignored unless EventQueue.trigger(CLICK) returns true.
            if (!EventQueue.getInstance().trigger(EventQueue.CLICK)) {
                return;
            }
            AssistantAnalytics.trackClick(model);
            final Context context = holder.itemView.getContext();
            if (StringUtils.equals(item.type, AssistantItemModel.Type.VIEW_ALL.name())) {
                // For view-all, the search list is opened with the endpoint's "query" parameter
                // value, the stored profile id and the full endpoint. These come from the carousel
                // entry's content.
                context.startActivity(ContentListActivity.makeIntent(
                        context,
                        null, null,
                        ApplicationConstants.ContentListType.SEARCH_VIEW_ALL,
                        HttpUtils.getParamValueFromUrl(model.content.viewAllEndpoint, "query"),
                        StateManager.getProfileId(context),
                        model.content.viewAllEndpoint));
            } else {
                // Every other result is opened by passing its deeplinkUrl to DeeplinkHandler as
                // intent data.
                final Intent intent = new Intent(context, DeeplinkHandler.class);
                intent.setData(Uri.parse(item.deeplinkUrl));
                context.startActivity(intent);
            }
        });
    }
}
