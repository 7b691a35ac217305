/*
 * Shows the "current" leaderboard in a list that the user can refresh by swiping. The fragment
 * gives ScoreAdapter a list it keeps itself, loads entries for the stored user id when the view is
 * created and on every swipe, and replaces the list's contents in place when a reply arrives. The
 * binding is cleared in onDestroyView, so the network callbacks check it before touching views.
 */
package xyz.renmevel.pocketmoneydashboard.ui.current;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class CurrentFragment extends Fragment {

    private FragmentCurrentBinding binding;
    Context mContext;
    /**
     * ScoreAdapter holds this same list object. It must be changed in place, never reassigned, or
     * the adapter would keep showing the old list.
     */
    List<LeaderboardModel> leaderboardModels = new ArrayList<>();
    ScoreAdapter scoreAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for the adapter, TinyDB and the error messages, including those
        // shown from network callbacks.
        this.mContext = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentCurrentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // onAttach runs before onCreateView, so mContext is already set when the adapter is built.
        scoreAdapter = new ScoreAdapter(mContext, leaderboardModels);
        binding.topListRv.setAdapter(scoreAdapter);
        loadLeaderboard();
        binding.refreshLayout.setOnRefreshListener(this::loadLeaderboard);

        return root;
    }

    private void loadLeaderboard() {
        // The spinner is turned on for every load, and both callbacks turn it off again.
        binding.refreshLayout.setRefreshing(true);
        TinyDB tinyDB = new TinyDB(mContext);
        // The user id is read from TinyDB on each load, under the Constants.USER_ID key.
        String uid = tinyDB.getString(Constants.USER_ID);
        Call<List<LeaderboardModel>> call = APIClient.getInstance().leaderboard(uid, "current");
        call.enqueue(new Callback<List<LeaderboardModel>>() {
            @Override
            public void onResponse(Call<List<LeaderboardModel>> call, Response<List<LeaderboardModel>> response) {
                if (response.code() == 200 && response.body() != null) {
                    // The list is cleared before addAll, so a repeated refresh replaces the
                    // entries instead of adding to them.
                    if (!leaderboardModels.isEmpty()) {
                        leaderboardModels.clear();
                    }
                    leaderboardModels.addAll(response.body());
                    // The adapter is notified even when the view is gone, since the list itself
                    // does not depend on the binding.
                    scoreAdapter.notifyDataSetChanged();
                    // An empty reply shows the noData view instead of an empty list. The view may
                    // already be destroyed when the reply arrives.
                    if (binding != null) {
                        if (leaderboardModels.isEmpty()) {
                            binding.noData.setVisibility(View.VISIBLE);
                        } else {
                            binding.noData.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A status other than 200, or an empty body, leaves the previously shown
                    // entries in place.
                    Utils.printErrorMessage("Error code: " + response.code(), mContext);
                }
                if (binding != null) binding.refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<List<LeaderboardModel>> call, Throwable t) {
                if (t instanceof ConnectivityInterceptor.NoConnectivityException) {
                    Utils.printErrorMessage(mContext.getString(R.string.internet_offline_msg), mContext);
                } else {
                    Utils.printErrorMessage(mContext.getString(R.string.something_wrong_msg), mContext);
                }
                if (binding != null) binding.refreshLayout.setRefreshing(false);
                // A failure shows two messages: the cause first, then a general note that the
                // refresh failed.
                Utils.printErrorMessage("Data Refresh Failed!", mContext);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding drops the references to the destroyed views. Late callbacks see
        // null and skip their view updates.
        binding = null;
    }
}
