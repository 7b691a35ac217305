/*
 * Hosts a leaderboard screen whose bottom navigation swaps one of three fragments into a shared
 * container. onCreate tints the status bar, inflates the layout, registers this activity as the
 * navigation listener and then selects the current-ranking item, so the first fragment is loaded
 * through the same listener path as later taps. Each tap builds a fresh fragment and replaces
 * whatever the container held.
 */
package xyz.renmevel.pocketmoneydashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import xyz.renmevel.pocketmoneydashboard.databinding.ActivityLeaderboardBinding;
import xyz.renmevel.pocketmoneydashboard.ui.current.CurrentFragment;
import xyz.renmevel.pocketmoneydashboard.ui.overall.OverallFragment;
import xyz.renmevel.pocketmoneydashboard.ui.today.TodayFragment;

public class Leaderboard extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    private ActivityLeaderboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The translucent flag must be cleared and system-bar drawing enabled, or the status bar
        // color below is not applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.primary_color));

        binding = ActivityLeaderboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Registering before setSelectedItemId matters: otherwise the initial selection would not
        // reach onNavigationItemSelected and the container would start empty.
        navView.setOnNavigationItemSelectedListener(this);

        navView.setSelectedItemId(R.id.navigation_current);

        binding.backButton.setOnClickListener(e -> super.onBackPressed());
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.navigation_today) {
            switchFragment(new TodayFragment());
            return true;
        }
        else if (item.getItemId() == R.id.navigation_current) {
            switchFragment(new CurrentFragment());
            return true;
        }
        else if (item.getItemId() == R.id.navigation_overall) {
            switchFragment(new OverallFragment());
            return true;
        }
        // Returning false for an unmatched id leaves that item unselected.
        return false;
    }

    /**
     * replace removes the previous fragment, so its state is not kept across tabs.
     */
    private void switchFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    /**
     * Opens this screen with an explicit intent carrying no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, Leaderboard.class);
        context.startActivity(intent);

    }
}
