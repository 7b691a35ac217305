/*
 * Shows withdrawal records in a RecyclerView. onCreateViewHolder inflates the row layout and keeps
 * its six views in a ViewHolder, and onBindViewHolder fills them from the list entry at that
 * position. The list given to the constructor is read directly on every bind and count, so changes
 * to it appear only after the adapter is notified.
 */
package xyz.renmevel.pocketmoneydashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import xyz.renmevel.pocketmoneydashboard.R;
import xyz.renmevel.pocketmoneydashboard.model.UserDataResponse;
import xyz.renmevel.pocketmoneydashboard.tools.Timeutil;

/**
 * One row a withdrawal: points, taka, method, status and when. The list is kept by reference, so
 * callers must notify the adapter after changing it.
 */
public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.ViewHolder> {

    /**
     * This is the caller's list, kept by reference; the adapter only reads it.
     */
    private final List<UserDataResponse.WithdrawalData> list;
    private final Context mContext;

    public WithdrawalAdapter(Context context, List<UserDataResponse.WithdrawalData> withdrawalDataList) {
        this.mContext = context;
        this.list = withdrawalDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.iii, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserDataResponse.WithdrawalData data = list.get(position);
        // Points is an int, so 300 shows as "300" followed by the Bengali suffix.
        holder.points.setText(data.getPoints() + " পয়েন্ট");
        // Taka is a double, so a value of 30 is shown as "30.0" before its suffix.
        holder.taka.setText(data.getTaka() + " টাকা");
        holder.method.setText(data.getMethod());
        holder.status.setText(data.getStatus());
        holder.timeAgo.setText(Timeutil.timeAgo(data.getCreatedAt()));
        // Only the exact, case-sensitive status "paid" gets the success icon. Any other status
        // gets the pending icon, including null, which does not throw here because the constant is
        // on the left of equals.
        holder.statusIcon.setImageResource("paid".equals(data.getStatus()) ? R.drawable.success_icon : R.drawable.pending_icon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView points, taka, method, status, timeAgo;
        ImageView statusIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            points = itemView.findViewById(R.id.score_txt);
            taka = itemView.findViewById(R.id.bdtText);
            method = itemView.findViewById(R.id.methodTxt);
            status = itemView.findViewById(R.id.status);
            timeAgo = itemView.findViewById(R.id.time_ago);
            statusIcon = itemView.findViewById(R.id.imageView2);
        }
    }
}
