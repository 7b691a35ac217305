/*
 * Inflates five generated binding classes through an inflater themed with the app's theme, and
 * checks that one view from each is found. The theme wrapper supplies the attributes that the
 * layouts' views resolve when inflated.
 */
package xyz.renmevel.pocketmoneydashboard.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.renmevel.pocketmoneydashboard.R;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void eachBoundLayoutHoldsEveryViewItsBindingFinds() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PocketMoneyDashboard));
        assertNotNull(DialogueLayoutBinding.inflate(inflater).methodSpinner);
        assertNotNull(FragmentOverallBinding.inflate(inflater).textNotifications);
        assertNotNull(FragmentCurrentBinding.inflate(inflater).topListRv);
        // content is the binding of the main layout's included content layout, reached through
        // ActivityMainBinding.
        assertNotNull(ActivityMainBinding.inflate(inflater).content.userWithdrawalList);
        assertNotNull(ActivityLeaderboardBinding.inflate(inflater).navView);
    }
}
