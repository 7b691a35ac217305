package xyz.renmevel.pocketmoneydashboard.model;

/**
 * One row of GET leaderboard_dashboard/; game_points holds the points of the asked point_type.
 */
public class LeaderboardModel {

    private String name;
    private String email;
    private int game_points;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public int getGame_points() {
        return game_points;
    }
}
