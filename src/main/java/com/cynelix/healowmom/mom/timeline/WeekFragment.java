package com.cynelix.healowmom.mom.timeline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cynelix.healowmom.mom.pojo.timeline.EducationCard;
import com.cynelix.healowmom.mom.pojo.timeline.TimelineData;
import com.cynelix.healowmom.mom.pojo.timeline.TimelineResponse;
import com.cynelix.healowmom.mom.pojo.timeline.TimelineWebResponse;
import com.cynelix.healowmom.mom.pojo.timeline.VideoCard;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.List;

import app.loader.FastRandomSource;

import unnamed.ApiEndpoints;
import unnamed.BaseWebServiceTask;
import unnamed.Callback5;
import unnamed.RequestData;
import unnamed.SessionManager;
import unnamed.VideoCardClickListener;
import unnamed.WeekCardClickListener;

/**
 * One week of the pregnancy timeline: loads the week's education cards and videos and lists them; a card
 * opens in {@link WebViewActivity}, a video in {@link WebViewVideoActivity}. As elsewhere in the timeline,
 * the request path and the names of the extras are hidden: they stand here as the empty text they are at
 * run time.
 */
public class WeekFragment extends Fragment {

    public static final String TAG = WeekFragment.class.getSimpleName();

    public Context hostContext;
    public int week;
    public TextView weekTitle;
    public TextView emptyView;
    public LinearLayout cardList;
    public final CardOpener cardOpener = new CardOpener();

    public static WeekFragment newInstance(Context context, int week) {
        WeekFragment fragment = new WeekFragment();
        fragment.hostContext = context;
        fragment.week = week;
        return fragment;
    }

    // The code is reduced by a runtime modulus to pick the call.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 171:
                return newInstance((Context) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);

        weekTitle = new TextView(context);
        weekTitle.setTextSize(20);
        weekTitle.setText(String.valueOf(week));
        page.addView(weekTitle);

        emptyView = new TextView(context);
        page.addView(emptyView);

        cardList = new LinearLayout(context);
        cardList.setOrientation(LinearLayout.VERTICAL);
        page.addView(cardList);

        ScrollView scroll = new ScrollView(context);
        scroll.addView(page);
        loadWeek();
        return scroll;
    }

    public final void loadWeek() {
        try {
            int healowUid = SessionManager.getInstance().getUser().getHealowUid();
            RequestData requestData = new RequestData(1, 11, ApiEndpoints.healowServerUrl + healowUid);
            requestData.putIntParam("", week);
            new BaseWebServiceTask(getContext(), weekCallback, requestData).execute(TimelineWebResponse.class);
        } catch (Exception e) {
            CommonUtilities.logException(e, false, TAG, e.getMessage());
        }
    }

    public final Callback5 weekCallback = new Callback5() {
        @Override
        public void onResult(Object result) {
            TimelineResponse response = result instanceof TimelineWebResponse
                    ? ((TimelineWebResponse) result).getResponse() : null;
            showWeek(response != null ? response.getData() : null);
        }

        @Override
        public void onMessage(String msg) {
            if (emptyView != null) {
                emptyView.setText(msg);
            }
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return null;
        }
    };

    public final void showWeek(TimelineData data) {
        if (cardList == null || getContext() == null) {
            return;
        }
        cardList.removeAllViews();
        List<EducationCard> cards = data != null ? data.getEducationcards() : null;
        if (cards != null) {
            for (EducationCard card : cards) {
                addCard(card);
            }
        }
        List<VideoCard> videos = data != null ? data.getVideocards() : null;
        if (videos != null) {
            for (VideoCard video : videos) {
                addVideo(video);
            }
        }
        emptyView.setVisibility(cardList.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public final void addCard(EducationCard card) {
        TextView row = cardRow(card.getTile_heading(), card.getTile_description());
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("", card.getTile_heading());
        intent.putExtra("", card.getUrl());
        row.setOnClickListener(new WeekCardClickListener(cardOpener, intent, card));
        cardList.addView(row);
    }

    public final void addVideo(VideoCard video) {
        TextView row = cardRow(video.getVideo_heading(), video.getVideo_description());
        row.setOnClickListener(new VideoCardClickListener(cardOpener, TAG, video));
        cardList.addView(row);
    }

    public final TextView cardRow(String heading, String description) {
        TextView row = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        row.setText(description == null ? heading : heading + "\n" + description);
        return row;
    }

    /** Opens the cards and videos of this week. */
    public class CardOpener implements CardListener, VideoCardHandler, VideoListener, CardCallback {

        @Override
        public void onCardClicked(Intent intent, EducationCard card, View view) {
            startActivity(intent);
        }

        @Override
        public void onVideoCardClicked(String tag, VideoCard card, View view) {
            onVideoSelected(card);
        }

        @Override
        public void onVideoSelected(VideoCard card) {
            Intent intent = new Intent(getContext(), WebViewVideoActivity.class);
            intent.putExtra("", card.getVideo_heading());
            intent.putExtra("", card.getVideo_url());
            startActivity(intent);
        }

        @Override
        public void onCardSelected(EducationCard card) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("", card.getTile_heading());
            intent.putExtra("", card.getUrl());
            startActivity(intent);
        }
    }

    /** Opens an education card whose row was clicked. */
    public interface CardListener {
        void onCardClicked(Intent intent, EducationCard card, View view);
    }

    /** Opens a video whose row was clicked. */
    public interface VideoCardHandler {
        void onVideoCardClicked(String tag, VideoCard card, View view);
    }

    /** Plays a video card. */
    public interface VideoListener {
        void onVideoSelected(VideoCard card);
    }

    /** Opens an education card. */
    public interface CardCallback {
        void onCardSelected(EducationCard card);
    }

    /** A row click, by the rows that take their click themselves. */
    public interface ItemClickListener {
        void onItemClick(View view);
    }

    /** A row click, by the rows that take their click themselves. */
    public interface ClickHandler {
        void onItemClicked(View view);
    }

    /** The row of an education card. */
    public static class WeekViewHolder implements ClickHandler {
        public final EducationCard card;
        public final CardCallback callback;

        public WeekViewHolder(EducationCard card, CardCallback callback) {
            this.card = card;
            this.callback = callback;
        }

        @Override
        public void onItemClicked(View view) {
            callback.onCardSelected(card);
        }
    }

    /** The row of a video card. */
    public static class WeekHolder implements ItemClickListener {
        public final VideoCard card;
        public final VideoListener listener;

        public WeekHolder(VideoCard card, VideoListener listener) {
            this.card = card;
            this.listener = listener;
        }

        @Override
        public void onItemClick(View view) {
            listener.onVideoSelected(card);
        }
    }

    /** Plays a video card, for the tasks that open one later. */
    public static class VideoHelper {
        public static void showVideo(VideoCard card, VideoListener listener) {
            listener.onVideoSelected(card);
        }
    }

    /** Opens an education card, for the tasks that open one later. */
    public static class CardHandler {
        public static void handleCard(EducationCard card, CardListener listener) {
            if (listener instanceof CardCallback) {
                ((CardCallback) listener).onCardSelected(card);
            }
        }
    }

    /** Opens an education card by code. */
    public static class CardActions {
        public static Object dispatch(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 14:
                    CardHandler.handleCard((EducationCard) args[0], (CardListener) args[1]);
                    return null;
                default:
                    return null;
            }
        }
    }

    /** Plays a video card by code. */
    public static class CardAdapter {
        public static Object dispatchStatic(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 16:
                    CardCallback callback = (CardCallback) args[1];
                    if (callback instanceof VideoListener) {
                        VideoHelper.showVideo((VideoCard) args[0], (VideoListener) callback);
                    }
                    return null;
                default:
                    return null;
            }
        }
    }
}
