package com.renbera.modules.system;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renbera.general.Log;
import com.renbera.general.R;
import com.renbera.helpers.DotVersion;
import com.renbera.helpers.messaging.MessageService;
import com.renbera.modules.appsearch.AppSearchActivity;

/**
 * Settings screen that shows the build version and the push registration toggle, and hides the
 * app-switch row outside the universal package.
 */
public class SystemSettings extends Activity {

    public static final String TAG = "SystemSettings";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setupWindow();
    }

    /// FOR PLATFORM SETTINGS: Method to handle the 'toggle' of push-notification registration
    //  create new Thread, find the switch view and check if checked
    public void onPushNotificationSettingClick(View view){
        // Runs off the UI thread. The switch has already flipped when the click arrives, so its
        // new checked state decides between register and unregister.
        Thread backgroundThread = new Thread(
                new Runnable(){
                    @Override
                    public void run(){
                        MessageService messageService = MessageService.getInstance();
                        // get an instance of the toggle-switch view
                        Switch toggle = findViewById(R.id.setting_push_notifications);
                        if(toggle.isChecked()){
                            messageService.register(getApplicationContext());
                        }else{
                            messageService.unRegister(getApplicationContext());
                        }
                    }
                }
        );
        backgroundThread.start();
    }

    //  opens the settings credit address in a browser
    public void onSystemDetailsClick(View view){
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the browser open in its own task rather than on top of this screen.
        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        webIntent.setData(Uri.parse(getString(R.string.settingsCreditUri)));
        startActivity(webIntent);
    }

    //  return to the 'home' search activity (default)
    public void onBackToSearchClick(View view){
        // Together with CLEAR_TASK, the search screen becomes the only activity in a fresh task,
        // so Back from it leaves the app instead of returning here.
        Intent intent = new Intent(getApplicationContext(), AppSearchActivity.class);
        // Removes other Activities from stack
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    //  BUILD THE WINDOW
    private void setupWindow(){
        // set the title and content view
        setTitle(R.string.systemSettingsTitle);
        setContentView(R.layout.system_settings);

        // <START SWITCHAPP FUNCTIONALITY>
        //  APP SWITCHING
        // only the 'Universal' package offers app switching
        String packageName = getApplicationContext().getPackageName();
        //  Source the buttons for removal
        LinearLayout switchAppButton = findViewById(R.id.settingsRowSwitchApps);

        //  If package name does not contain 'com.aware3.universal', the button is hidden
        if(!packageName.contains("com.aware3.universal")){
            switchAppButton.setVisibility(View.GONE);
        }
        // <END SWITCHAPP FUNCTIONALITY>

        // SET PACKAGE VERSION INTO DETAILS
        DotVersion builtVersion = new DotVersion("34.5.0");
        TextView  label = findViewById(R.id.settingsSystemVersion);
        label.setText(builtVersion.getVersion());

        /// FOR PLATFORM SETTINGS: REGISTRATION STATUS OF PUSH NOTIFICATIONS
        /// the toggle switch reflects the current registration status
        MessageService messageService = MessageService.getInstance();
        Switch toggle = findViewById(R.id.setting_push_notifications);
        final String status = messageService.getMessagingStatus(getApplicationContext());

        Log.d(TAG, "PUSH REGISTRATION STATUS: " + status);

        // Only the exact registered status turns the switch on. Any other status, including null,
        // leaves it off because the constant is the receiver of equals.
        toggle.setChecked(MessageService.STATUS_REGISTERED.equals(status));
    }
}
