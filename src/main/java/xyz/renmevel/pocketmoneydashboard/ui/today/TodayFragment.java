/*
 * Shows the "today" leaderboard for the stored user in a pull-to-refresh list. onAttach keeps the
 * Context, and onCreateView then inflates the binding, attaches a ScoreAdapter over the
 * leaderboardModels field and triggers the first load. loadLeaderboard enqueues an asynchronous
 * API request whose callbacks replace the list contents, switch the empty-state view and end the
 * refresh spinner. They touch the binding only while it is non-null, because onDestroyView clears
 * it.
 */
package xyz.renmevel.pocketmoneydashboard.ui.today;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import xyz.renmevel.pocketmoneydashboard.R;
import xyz.renmevel.pocketmoneydashboard.databinding.FragmentCurrentBinding;
import xyz.renmevel.pocketmoneydashboard.model.LeaderboardModel;
import xyz.renmevel.pocketmoneydashboard.model.ScoreAdapter;
import xyz.renmevel.pocketmoneydashboard.network.APIClient;
import xyz.renmevel.pocketmoneydashboard.network.ConnectivityInterceptor;
import xyz.renmevel.pocketmoneydashboard.tools.Constants;
import xyz.renmevel.pocketmoneydashboard.tools.TinyDB;
import xyz.renmevel.pocketmoneydashboard.tools.Utils;

public class TodayFragment extends Fragment {

    private FragmentCurrentBinding binding;
    /**
     * This list outlives the view, so every adapter created in onCreateView wraps this same
     * instance.
     */
    List<LeaderboardModel> leaderboardModels = new ArrayList<>();
    ScoreAdapter scoreAdapter;

    Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentCurrentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // mContext is non-null here because onAttach precedes onCreateView.
        scoreAdapter = new ScoreAdapter(mContext, leaderboardModels);
        binding.topListRv.setAdapter(scoreAdapter);

        // A load starts on each view creation, and the refresh listener covers the later ones.
        loadLeaderboard();
        binding.refreshLayout.setOnRefreshListener(this::loadLeaderboard);

        return root;
    }

    private void loadLeaderboard(){
        // This requires the binding, which exists for both callers, onCreateView and the refresh
        // gesture.
        binding.refreshLayout.setRefreshing(true);

        // The ID is read on every load, so an updated stored ID takes effect on the next refresh.
        String user_id = new TinyDB(mContext).getString(Constants.USER_ID);
        APIClient.getInstance().leaderboard(user_id, "today").enqueue(new Callback<List<LeaderboardModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<LeaderboardModel>> call, @NonNull Response<List<LeaderboardModel>> response) {
                // Other status codes or a null body keep the previous entries and only show the
                // code.
                if(response.code() == 200 && response.body() != null){
                    // The list is cleared and refilled instead of reassigned, keeping the object
                    // handed to the ScoreAdapter constructor. For example, a 200 response with an
                    // empty list makes noData visible.
                    if(!leaderboardModels.isEmpty()) leaderboardModels.clear();
                    leaderboardModels.addAll(response.body());
                    scoreAdapter.notifyDataSetChanged();

                    // The view may already be destroyed when the response arrives
                    if(binding != null){
                        if(leaderboardModels.isEmpty()){
                            binding.noData.setVisibility(View.VISIBLE);
                        } else {
                            binding.noData.setVisibility(View.GONE);
                        }
                    }

                } else {
                    Utils.printErrorMessage("Error code: "+ response.code(), mContext);
                }
                // This is reached after both branches, so an error code still stops the spinner.
                if(binding != null) binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(@NonNull Call<List<LeaderboardModel>> call, @NonNull Throwable t) {
                if(t instanceof ConnectivityInterceptor.NoConnectivityException){
                    Utils.printErrorMessage(mContext.getString(R.string.internet_offline_msg), mContext);
                } else {
                    Utils.printErrorMessage(mContext.getString(R.string.something_wrong_msg), mContext);
                }
                if(binding != null) binding.refreshLayout.setRefreshing(false);
                Utils.printErrorMessage("Data Refresh Failed!", mContext);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later callbacks see null here and leave the view alone.
        binding = null;
    }
}
