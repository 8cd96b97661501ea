/*
 * Drives AppSearchActivity through its text field and search button against the local server. One
 * test picks the single result for academy and checks that the chosen app's token, profile,
 * colours and module count are stored before HomeActivity starts with the app title. The other
 * checks that a blank query and a server outage each set a status message while the earlier
 * results stay listed.
 */
package com.renbera.modules.appsearch;

import static com.renbera.PlatformServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renbera.PlatformServer;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.Aware3Application;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.general.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSearchActivityTest {
    private AppSearchActivity activity;
    private ListView results;

    @Before
    public void setUp() throws Exception {
        PlatformServer.start();
        activity = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        results = activity.findViewById(R.id.app_search_results);
    }

    private void search(String text) {
        ((EditText) activity.findViewById(R.id.app_search_text)).setText(text);
        // Results arrive later through the main looper, so callers wait with waitFor before
        // reading the list.
        activity.findViewById(R.id.app_search_button).performClick();
    }

    private String status() {
        return ((TextView) activity.findViewById(R.id.app_search_status)).getText().toString();
    }

    @Test
    public void choosingAFoundAppLoadsItAndOpensItsHome() throws Exception {
        search("academy");
        waitFor(() -> results.getCount() == 1);
        // Choosing position 0 starts loading that app; the home screen opens only once loading
        // completes, hence the wait below.
        results.performItemClick(null, 0, 0);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Renbera Demo Academy", home.getStringExtra(MyModule.EXTRA_TITLE));
        Aware3Application application = Aware3Application.getAppContext();
        assertEquals("demo-token-4f7c2a", application.getCurrentApp().getAuthToken());
        assertEquals("u9", application.getProfile().getEndUserId());
        assertEquals("#1E5AA8", ConfigurationManager.getInstance().getHomeInfo().getDark_accent_color());
        assertEquals(5, ConfigurationManager.getInstance().getModules().size());
    }

    @Test
    public void anEmptySearchOrAPlatformErrorKeepsTheListAndSaysSo() throws Exception {
        search("academy");
        waitFor(() -> results.getCount() == 1);
        // A whitespace-only query sets its status at once with no request, so no wait is needed
        // and the academy result stays listed.
        search("  ");
        assertEquals(activity.getString(R.string.app_search_empty), status());
        // With the server stopped, the next search cannot connect and must end in the error
        // status.
        PlatformServer.stop();
        try {
            search("northside");
            // Waits until the status is set and differs from the empty-query message, which shows
            // that the failed request has completed.
            waitFor(() -> !status().isEmpty() && !status().equals(activity.getString(R.string.app_search_empty)));
            assertEquals(activity.getString(R.string.app_search_error), status());
            assertEquals("Renbera Demo Academy", results.getItemAtPosition(0).toString());
        } finally {
            // Restarted in finally so later tests in the same JVM find the server even when an
            // assertion fails.
            PlatformServer.start();
        }
    }
}
