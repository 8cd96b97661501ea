/*
 * Tests the system settings screen of the demo app under Robolectric. setUp loads the demo
 * configuration and takes the settings module's intent. open builds a fresh SystemSettings from
 * that intent each time, and status reads the messaging status through the MessageService
 * singleton.
 */
package com.renbera.modules.system;

import static com.renbera.PlatformServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.renbera.PlatformServer;
import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.MyModule;
import com.renbera.general.R;
import com.renbera.helpers.messaging.MessageService;
import com.renbera.modules.appsearch.AppSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingsTest {
    private Intent settingsIntent;

    @Before
    public void setUp() throws Exception {
        PlatformServer.start();
        AppSearchActivity search = Robolectric.buildActivity(AppSearchActivity.class).setup().get();
        search.configRepository.loadApp("demo").blockingFirst();
        // The loop keeps the last module of type settings; if there is none, the intent stays
        // null.
        for (MyModule module : ConfigurationManager.getInstance().getModules())
            if ("settings".equals(module.getModuleType())) settingsIntent = module.getIntent(search);
    }

    private SystemSettings open() {
        return Robolectric.buildActivity(SystemSettings.class, settingsIntent).setup().get();
    }

    private String status(SystemSettings settings) {
        return MessageService.getInstance().getMessagingStatus(settings);
    }

    @Test
    public void theSwitchRegistersAndUnregistersAndShowsTheKeptStatus() throws Exception {
        SystemSettings settings = open();
        Switch toggle = settings.findViewById(R.id.setting_push_notifications);
        assertFalse(toggle.isChecked());
        toggle.performClick();
        // Registration finishes asynchronously, so the test polls until the status is
        // STATUS_REGISTERED.
        waitFor(() -> MessageService.STATUS_REGISTERED.equals(status(settings)));

        // A newly built screen must show the switch on, so its state comes from the kept status
        // rather than from the earlier screen.
        toggle = open().findViewById(R.id.setting_push_notifications);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        waitFor(() -> MessageService.STATUS_UNREGISTERED.equals(status(settings)));
        assertFalse(((Switch) open().findViewById(R.id.setting_push_notifications)).isChecked());
    }

    @Test
    public void showsTheVersionAndHidesAppSwitchingOutsideTheUniversalPackage() {
        SystemSettings settings = open();
        assertEquals("34.5.0", ((TextView) settings.findViewById(R.id.settingsSystemVersion)).getText().toString());
        // The switch-apps row is hidden for the demo app.
        assertEquals(View.GONE, settings.findViewById(R.id.settingsRowSwitchApps).getVisibility());
    }

    @Test
    public void theVersionRowOpensTheCreditsInABrowser() {
        SystemSettings settings = open();
        settings.findViewById(R.id.settingsSystemVersion).performClick();
        // getNextStartedActivity returns the intent the screen started, or null if it started
        // none.
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser intent's data must equal the settingsCreditUri string resource.
        assertEquals(settings.getString(R.string.settingsCreditUri), browser.getDataString());
    }

    @Test
    public void switchingAppsGoesBackToSearchInAFreshTask() {
        SystemSettings settings = open();
        // The row is GONE, but performClick still calls its click listener, so the switch can be
        // tested.
        settings.findViewById(R.id.settingsRowSwitchApps).performClick();
        Intent search = shadowOf(settings).getNextStartedActivity();
        assertEquals(AppSearchActivity.class.getName(), search.getComponent().getClassName());
        // Because assertEquals compares the whole flag set, no flag other than NEW_TASK and
        // CLEAR_TASK may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, search.getFlags());
    }
}
