/*
 * Turns a list of leaderboard entries into RecyclerView rows, each showing a rank, points, name,
 * masked email and a letter icon. The constructor loads a color array once. onCreateViewHolder
 * inflates a row, and its ViewHolder looks up the child views. onBindViewHolder then fills those
 * views from the list entry at that position. The list is kept as the same object the caller
 * passed in, so getItemCount reflects whatever that list holds when it is asked.
 */
package xyz.renmevel.pocketmoneydashboard.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;

import java.util.List;
import java.util.Random;

import xyz.renmevel.pocketmoneydashboard.R;

public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ViewHolder> {
    private static final String TAG = "ScoreAdapter";

    private List<LeaderboardModel> list;
    private Context mContext;

    /**
     * Color ints read from a resource array. A random one is picked on every bind, so the same
     * entry can change color whenever its row is rebound or recycled.
     */
    private int[] mMaterialColors;
    Random RANDOM;


    public ScoreAdapter(Context context, List<LeaderboardModel> scoreModelList) {
        this.list = scoreModelList;
        this.mContext = context;

        mMaterialColors = mContext.getResources().getIntArray(R.array.colors);
        RANDOM = new Random();
    }

    @Override
    public ScoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_item, parent, false    );
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScoreAdapter.ViewHolder holder, final int position) {
        LeaderboardModel model = list.get(position);
        // The rank comes from the list position, not from the model, so it is only as right as the
        // list's order; position 0 shows "#1".
        holder.rank.setText(String.format("#%d", position + 1));
        holder.score.setText(model.getGame_points()+"");
        holder.username.setText(model.getName());
        holder.emailTxt.setText(maskEmail(model.getEmail()));
        holder.img.setLetter(model.getName());
        holder.img.setShapeColor(mMaterialColors[RANDOM.nextInt(mMaterialColors.length)]);

    }

    public static String maskEmail(String email) {
        String[] emailParts = email.split("@");

        String name = emailParts[0];
        String postFix = emailParts[1];

        // Replace the last 3 characters of the name with ***
        name = name.substring(0, Math.max(0, name.length() - 3)) + "***";

        return name + "@" + postFix;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's child views, looked up once when the holder is created, so binding does not
     * repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView username, rank, score, emailTxt;
        MaterialLetterIcon img;

        public ViewHolder(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.userName);
            rank = itemView.findViewById(R.id.rank_txt);
            score = itemView.findViewById(R.id.score);
            emailTxt = itemView.findViewById(R.id.emailTxt);
            img = itemView.findViewById(R.id.profile_image);
        }
    }
}
