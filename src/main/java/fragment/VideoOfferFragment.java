/*
 * Lists the video tasks and opens YTVideoActivity for the tapped one. The items list is shared
 * with MixedFeedAdapter, which reads it directly. AppConfig carries the handoff: onItemClick saves
 * the tapped position and title, and when the screen resumes with AppConfig.taskCompleted set,
 * that row is removed and both flags are reset. The list is fetched once per view, with emptyText
 * shown whenever no rows are present.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.VideoOffer;
import com.app.clutch_coin.ui.activity.YTVideoActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MixedFeedAdapter;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.session.AppConfig;
import listener.OnItemClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AppHelper;

/**
 * The YouTube videos the user can watch for coins; a tap opens the video player.
 */
public class VideoOfferFragment extends Fragment implements OnItemClickListener {

    /**
     * The adapter reads this same list, so every change here must be followed by a notify call.
     */
    public final ArrayList<VideoOffer> items = new ArrayList<>();
    public MixedFeedAdapter adapter;
    public View emptyText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_offer, container, false);
        emptyText = view.findViewById(R.id.tv);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MixedFeedAdapter(items, requireActivity());
        // The fragment receives row taps itself through onItemClick.
        adapter.clickListener = this;
        list.setAdapter(adapter);
        // Cleared before the list loads, so a completion left from an earlier visit cannot remove
        // a row from the freshly loaded list in onResume.
        AppConfig.taskCompleted = false;
        // Task list 7 with id 1 is the video list (id 2 is the web list).
        RetrofitProvider.getRetrofit(requireActivity()).create(ApiService.class)
                .ApiTask(AppHelper.createRequest("", "", "", "", "", 7, 1, App.preferences.getUserId(), 1))
                .enqueue(new Callback<List<VideoOffer>>() {
                    @Override
                    public void onResponse(Call<List<VideoOffer>> call, Response<List<VideoOffer>> response) {
                        // Clearing first makes a response replace the rows rather than append to
                        // them. An unsuccessful or empty reply leaves the list empty and shows
                        // emptyText.
                        items.clear();
                        if (response.isSuccessful() && response.body() != null) {
                            items.addAll(response.body());
                        }
                        adapter.notifyDataSetChanged();
                        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(Call<List<VideoOffer>> call, Throwable t) {
                        // A failed call leaves the rows as they were but still shows the empty
                        // text.
                        emptyText.setVisibility(View.VISIBLE);
                    }
                });
        return view;
    }

    /** After a paid video the list drops the video that was played, as WeburlActivity does. */
    @Override
    public void onResume() {
        super.onResume();
        // The bound check skips removal when the saved position is past the current end. Example:
        // clickedPosition 2 with five rows removes the third row, leaving four.
        if (AppConfig.taskCompleted && AppConfig.clickedPosition < items.size()) {
            items.remove(AppConfig.clickedPosition);
            adapter.notifyDataSetChanged();
            // Both values are reset so the same completion is not applied again on the next
            // resume.
            AppConfig.clickedPosition = 0;
            AppConfig.taskCompleted = false;
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        VideoOffer offer = items.get(position);
        // Saved in AppConfig so onResume can find this row once the player returns.
        AppConfig.clickedPosition = position;
        AppConfig.pageTitle = offer.getTitle();
        startActivity(new Intent(requireActivity(), YTVideoActivity.class)
                .putExtra("timer", offer.getTimer())
                .putExtra("coin", offer.getPoint())
                .putExtra("video_id", offer.getVideoId())
                .putExtra("id", offer.getId()));
    }
}
