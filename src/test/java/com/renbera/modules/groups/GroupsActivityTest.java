/*
 * Exercises the groups module under Robolectric against the demo and northside apps. open loads an
 * app's configuration and starts GroupsActivity from the first groups module's intent. It then
 * waits until both tab lists have adapters and GroupsViewModel has logged one more join request.
 * Rows are read by binding fresh view holders straight from each list's adapter, so any row, on
 * screen or not, can be inspected and its buttons clicked, after which the main looper is idled.
 * Tests cover the tab split, placeholders on rebinding, saving and removing, search ordering,
 * detail navigation and the empty state.
 */
package com.renbera.modules.groups;

import static com.renbera.PlatformServer.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renbera.PlatformServer;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.modules.appsearch.AppSearchActivity;
import com.renbera.modules.groups.adapter.MyGroupsAdapter;
import com.renbera.modules.groups.api.model.Group;
import com.renbera.modules.groups.fragment.GroupDetailFragment;
import com.renbera.modules.groups.fragment.GroupSearchResultsFragment;
import com.renbera.modules.groups.fragment.JoinedGroupDetailFragment;
import com.renbera.modules.groups.viewmodel.GroupsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GroupsActivityTest {
    private static final List<String> DEMO_OTHERS = asList("Robotics Club", "Art Studio", "Volunteer Corps", "Debate Team");

    @Before
    public void setUp() throws Exception {
        // A fresh stand-in for each test: every screen load sends a join request, which it records.
        PlatformServer.start();
        PlatformServer.stop();
        PlatformServer.start();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // used by touch, as on a phone
    }

    /** Opens the groups module of the app as a tile does; returns once both tabs are filled and the join is answered. */
    private static GroupsActivity open(String appId) throws Exception {
        // blockingFirst makes the configuration load finish before ConfigurationManager's module
        // list is read.
        Robolectric.buildActivity(AppSearchActivity.class).setup().get().configRepository.loadApp(appId).blockingFirst();
        // The module is picked by type, not id, and findFirst().get() throws if the app has no
        // groups module.
        MyModule module = ConfigurationManager.getInstance().getModules().stream()
                .filter(m -> "groups".equals(m.getModuleType())).findFirst().get();
        // Log entries from an earlier screen in the same test stay counted, so the wait compares
        // against the count taken before this screen is built.
        long joins = joinsAnswered();
        GroupsActivity activity = Robolectric.buildActivity(GroupsActivity.class,
                module.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> list(activity, R.id.my_groups_recyclerview) != null && list(activity, R.id.groups_recycler_view) != null
                && joinsAnswered() > joins);
        return activity;
    }

    private static long joinsAnswered() {
        // Counts log entries with tag GroupsViewModel and message exactly joinGroupRequest; each
        // one is taken as one answered join.
        return ShadowLog.getLogsForTag("GroupsViewModel").stream().filter(l -> l.msg.equals("joinGroupRequest")).count();
    }

    private static RecyclerView list(GroupsActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Returns null until the view exists and has an adapter, so waitFor can poll on it.
        return list != null && list.getAdapter() != null ? list : null;
    }

    /** The list's rows as its adapter binds them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<View> rows(GroupsActivity activity, int id) {
        RecyclerView list = list(activity, id);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is made for each position and bound directly by the adapter without
            // layout, so off-screen rows are built too. These views are never attached to the
            // list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** Each row's group name, or its section header. */
    private static List<String> texts(GroupsActivity activity, int id) {
        return rows(activity, id).stream().map(row -> {
            // Section header rows have no group_name view, so their header_text is read instead.
            TextView text = row.findViewById(row.findViewById(R.id.group_name) != null ? R.id.group_name : R.id.header_text);
            return text.getText().toString();
        }).collect(Collectors.toList());
    }

    private static View row(GroupsActivity activity, int id, String name) {
        // indexOf gives the first row with that text; a missing name gives -1, and get then
        // throws.
        return rows(activity, id).get(texts(activity, id).indexOf(name));
    }

    private static void click(GroupsActivity activity, int list, String name, int button) {
        row(activity, list, name).findViewById(button).performClick();
        // Idling the main looper runs work the click posted, before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment fragment(GroupsActivity activity, Class<?> type) {
        // Finds fragments by their simple class name used as the tag.
        return activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static GroupsActivity search(String appId, String query, int results) throws Exception {
        GroupsActivity activity = open(appId);
        EditText searchBar = activity.findViewById(R.id.search_bar);
        searchBar.requestFocus();
        searchBar.setText(query);
        // Waits until the results list has an adapter holding exactly the expected count.
        waitFor(() -> list(activity, R.id.search_results_recycler_view) != null
                && list(activity, R.id.search_results_recycler_view).getAdapter().getItemCount() == results);
        return activity;
    }

    @Test
    public void tabsListTheGroupsSplitByMembership() throws Exception {
        GroupsActivity activity = open("demo");
        TabLayout tabs = activity.findViewById(R.id.groups_tab_layout);
        assertEquals("MY GROUPS", tabs.getTabAt(0).getText());
        assertEquals("ALL GROUPS", tabs.getTabAt(1).getText());
        // The headers Joined and Saved are rows of the My Groups list; at first only Chess Circle
        // is joined and nothing is saved.
        assertEquals(asList("Joined", "Chess Circle", "Saved"), texts(activity, R.id.my_groups_recyclerview));
        assertEquals(DEMO_OTHERS, texts(activity, R.id.groups_recycler_view));
        // Glide clears the layout's placeholder when it starts, so a drawable means the group's picture loaded.
        ImageView picture = row(activity, R.id.groups_recycler_view, "Robotics Club").findViewById(R.id.group_image);
        waitFor(() -> picture.getDrawable() != null);
    }

    /** Binds a new row, waits for its group's picture, then binds the row again with the group's picture gone. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void reboundWithoutPictureShowsThePlaceholder(GroupsActivity activity, int id, int position, Group group) throws Exception {
        // list() is used without a null check; callers run after open, when both adapters exist.
        RecyclerView list = list(activity, id);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        ImageView picture = holder.itemView.findViewById(R.id.group_image);
        waitFor(() -> picture.getDrawable() != null);
        // Clears the image on the same Group object the adapter binds, so the rebind sees no
        // picture.
        group.setImage(null);
        adapter.bindViewHolder(holder, position);
        shadowOf(Looper.getMainLooper()).idle();
        // The rebind must replace the loaded picture with a drawable created from the
        // photo_placeholder resource.
        assertEquals(R.drawable.photo_placeholder, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    /** A recycled row showing a group without a picture shows the placeholder, in each kind of row. */
    @Test
    public void aRowReboundToAGroupWithoutAPictureShowsThePlaceholder() throws Exception {
        GroupsActivity activity = open("demo");
        click(activity, R.id.groups_recycler_view, "Art Studio", R.id.save_group);
        // With the activity as owner this returns its existing GroupsViewModel, so the groups read
        // here are the ones the lists show.
        GroupsViewModel model = new ViewModelProvider(activity, activity.viewModelFactory).get(GroupsViewModel.class);
        List<Object> myRows = ((MyGroupsAdapter) list(activity, R.id.my_groups_recyclerview).getAdapter()).getAllRows();
        // Position 0 of All Groups is the first entry of the view model's all-groups list.
        reboundWithoutPictureShowsThePlaceholder(activity, R.id.groups_recycler_view, 0, model.getAllGroups().getValue().get(0));
        // My Groups: Joined, Chess Circle (joined), Saved, Art Studio (saved).
        reboundWithoutPictureShowsThePlaceholder(activity, R.id.my_groups_recyclerview, 1, (Group) myRows.get(1));
        reboundWithoutPictureShowsThePlaceholder(activity, R.id.my_groups_recyclerview, 3, (Group) myRows.get(3));
    }

    @Test
    public void savedGroupsAreKeptUnsavedAndRemoved() throws Exception {
        GroupsActivity activity = open("demo");
        click(activity, R.id.groups_recycler_view, "Art Studio", R.id.save_group);
        assertEquals(asList("Joined", "Chess Circle", "Saved", "Art Studio"), texts(activity, R.id.my_groups_recyclerview));
        // Each tap on save toggles: the second tap unsaves Art Studio, and the third saves it
        // again for the next screen.
        click(activity, R.id.groups_recycler_view, "Art Studio", R.id.save_group);
        assertEquals(asList("Joined", "Chess Circle", "Saved"), texts(activity, R.id.my_groups_recyclerview));
        click(activity, R.id.groups_recycler_view, "Art Studio", R.id.save_group);

        // A new screen has a new view model, which reads the saved groups back; the first screen joined Robotics Club.
        GroupsActivity again = open("demo");
        assertEquals(asList("Joined", "Robotics Club", "Chess Circle", "Saved", "Art Studio"), texts(again, R.id.my_groups_recyclerview));
        // remove_button on a saved row in My Groups unsaves it.
        click(again, R.id.my_groups_recyclerview, "Art Studio", R.id.remove_button);
        assertEquals(asList("Joined", "Robotics Club", "Chess Circle", "Saved"), texts(again, R.id.my_groups_recyclerview));
    }

    @Test
    public void searchListsResultsByTitleThenDescription() throws Exception {
        // Expects four matches for an, listed alphabetically by title.
        GroupsActivity demo = search("demo", "an", 4);
        assertEquals(asList("Art Studio", "Chess Circle", "Robotics Club", "Volunteer Corps"), texts(demo, R.id.search_results_recycler_view));

        // Northside has two "Garden Helpers"; the one described "After-school..." comes first.
        GroupsActivity northside = search("northside", "garden", 2);
        // Both results share the title, so they are told apart by their snippet text.
        List<String> snippets = rows(northside, R.id.search_results_recycler_view).stream()
                .map(row -> ((TextView) row.findViewById(R.id.snippet)).getText().toString()).collect(Collectors.toList());
        assertEquals(asList("Plant and tend the courtyard beds", "Grow vegetables in the school garden"), snippets);
    }

    @Test
    public void aResultOpensItsDetailAndBackReturnsToTheResults() throws Exception {
        GroupsActivity activity = search("demo", "an", 4);
        // Row 0 is Art Studio. Clicking the detached row still runs the listener the adapter set
        // when binding.
        rows(activity, R.id.search_results_recycler_view).get(0).performClick();
        waitFor(() -> fragment(activity, GroupDetailFragment.class) != null);
        assertEquals("Art Studio", text(fragment(activity, GroupDetailFragment.class), R.id.group_name));
        // Hiding the search bar took its focus; the header still shows no unread messages.
        assertEquals(View.GONE, activity.findViewById(R.id.unread_message_icon).getVisibility());
        assertEquals("Leader: Beth Zimmer", text(fragment(activity, GroupDetailFragment.class), R.id.group_leader));

        // Back removes the detail and leaves the results fragment showing; cancel then removes the
        // results too.
        activity.onBackPressed();
        assertNull(fragment(activity, GroupDetailFragment.class));
        assertTrue(fragment(activity, GroupSearchResultsFragment.class).isVisible());

        activity.findViewById(R.id.cancel_button).performClick();
        assertNull(fragment(activity, GroupSearchResultsFragment.class));
    }

    @Test
    public void aJoinedGroupOpensItsDetail() throws Exception {
        GroupsActivity activity = open("demo");
        // click idles the looper, so the detail can be looked up without waitFor.
        click(activity, R.id.my_groups_recyclerview, "Chess Circle", R.id.view_button);
        Fragment detail = fragment(activity, JoinedGroupDetailFragment.class);
        assertEquals("Chess Circle", text(detail, R.id.group_name));
        assertEquals("Leader: Diego Alvarez", text(detail, R.id.group_leader));

        activity.onBackPressed();
        assertNull(fragment(activity, JoinedGroupDetailFragment.class));
    }

    @Test
    public void aSavedGroupThatIsJoinedIsListedOnce() throws Exception {
        click(open("demo"), R.id.groups_recycler_view, "Robotics Club", R.id.save_group);
        // That screen's join request made the end user a member of Robotics Club, its first other group.
        GroupsActivity again = open("demo");
        // Robotics Club is both joined and saved, yet it shows under Joined only, and the Saved
        // section is left empty.
        assertEquals(asList("Joined", "Robotics Club", "Chess Circle", "Saved"), texts(again, R.id.my_groups_recyclerview));
        // subList(1, 4) is Art Studio, Volunteer Corps and Debate Team, so a joined group leaves
        // the All Groups list.
        assertEquals(DEMO_OTHERS.subList(1, 4), texts(again, R.id.groups_recycler_view));
    }

    @Test
    public void withNoGroupsMyGroupsShowsTheEmptyStateWhoseButtonFindsGroups() throws Exception {
        GroupsActivity activity = open("northside");
        // With no groups in My Groups, the empty-state layout replaces the tab content.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_groups_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.groups_content).getVisibility());
        activity.findViewById(R.id.find_button).performClick();
        // find_button moves the pager to page 1, the All Groups tab.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.groups_view_pager)).getCurrentItem());

        // An empty list of other groups joins nothing.
        new ViewModelProvider(activity, activity.viewModelFactory).get(GroupsViewModel.class).getAllGroups().setValue(new ArrayList<>());
        // setValue delivers to active observers on the calling main thread, so the adapter count
        // can be checked right away.
        assertEquals(0, list(activity, R.id.groups_recycler_view).getAdapter().getItemCount());
    }
}
