/*
 * Each test loads the demo app configuration from the local server, opens HomeActivity with a
 * title extra and waits for the header to exist. The tests then compare the header colour, the
 * tile list and the navigation drawer with ConfigurationManager's module list. They also check
 * that both a tile and a drawer row start VideoFeedActivity with that module's feed URL.
 */
package com.renbera.general.home;

import static com.renbera.PlatformServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renbera.PlatformServer;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.modules.appsearch.AppSearchActivity;
import com.renbera.modules.videofeed.VideoFeedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        PlatformServer.start();
        // The configuration must be loaded before HomeActivity is built, because the assertions
        // compare the screen with ConfigurationManager's modules and colours.
        Robolectric.buildActivity(AppSearchActivity.class).setup().get().configRepository.loadApp("demo").blockingFirst();
        Intent intent = new Intent().putExtra(MyModule.EXTRA_TITLE, "Renbera Demo Academy");
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // waitFor runs the main looper until the header title exists, since it may be added only
        // after asynchronous work.
        waitFor(() -> home.findViewById(R.id.feature_title) != null);
    }

    @Test
    public void headerShowsTheTitleInTheAppsColours() {
        assertEquals("Renbera Demo Academy", ((TextView) home.findViewById(R.id.feature_title)).getText().toString());
        View header = home.findViewById(R.id.module_header);
        String accent = ConfigurationManager.getInstance().getHomeInfo().getDark_accent_color();
        // The header background must be a ColorDrawable or the cast throws; both sides are
        // compared as int colours from the configured hex string.
        assertEquals(Color.parseColor(accent), ((ColorDrawable) header.getBackground()).getColor());
    }

    @Test
    public void tilesShowEachModuleWithItsTitle() {
        RecyclerView tiles = home.findViewById(R.id.home_tile_list);
        assertEquals(ConfigurationManager.getInstance().getModules().size(), tiles.getAdapter().getItemCount());
        // Depends on the RecyclerView having laid out its first child under Robolectric.
        TextView firstTitle = tiles.getChildAt(0).findViewById(R.id.home_screen_tile_text);
        assertEquals(ConfigurationManager.getInstance().getModules().get(0).getModuleTitle(), firstTitle.getText().toString());
        assertEquals(View.VISIBLE, firstTitle.getVisibility());
    }

    @Test
    public void menuButtonOpensTheDrawerListingTheModules() {
        List<Integer> states = new ArrayList<>();
        home.getNavigationDrawer().addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                states.add(newState);
            }
        });
        // The listener records each drawer state change; a click that starts the opening animation
        // reports STATE_SETTLING first, so the test checks that the drawer begins to open rather
        // than that it is fully open.
        home.findViewById(R.id.navigation_button).performClick();
        assertEquals(DrawerLayout.STATE_SETTLING, (int) states.get(0));
        ExpandableListView list = home.getNavigationList();
        // Expects one drawer group per configured module.
        assertEquals(ConfigurationManager.getInstance().getModules().size(), list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void aTileAndADrawerRowOpenTheirModule() {
        List<MyModule> modules = ConfigurationManager.getInstance().getModules();
        int videos = 0;
        // Finds the index of the first videofeed module; with none, get throws
        // IndexOutOfBoundsException and the test fails.
        while (!"videofeed".equals(modules.get(videos).getModuleType())) {
            videos++;
        }
        RecyclerView tiles = home.findViewById(R.id.home_tile_list);
        // Tile child index is taken to equal the module index, which holds only while every tile
        // up to it is laid out.
        tiles.getChildAt(videos).performClick();
        ExpandableListView list = home.getNavigationList();
        // With all groups collapsed, the flat list position equals the group index, so the same
        // index opens the same module from the drawer.
        list.performItemClick(null, videos, videos);
        // Both clicks queued a start; getNextStartedActivity removes them in order, so the two
        // rounds check the tile's intent and then the drawer's.
        for (int i = 0; i < 2; i++) {
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(VideoFeedActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(modules.get(videos).getFeedUrl(), opened.getStringExtra(VideoFeedActivity.CONFIG_FEED_URL));
        }
    }
}
