/*
 * Fills the detail screen from string extras whose keys are ITEM plus a field name. Each text
 * field and each link button is hidden when its extra is absent, and the image is loaded with
 * Glide only when a URL is present. The register and website buttons open their values as URIs,
 * the email button prefixes mailto:, and the share button sends the prepared sharing text through
 * a chooser.
 */
package com.renbera.modules.calendarfeed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbera.general.CoreActivity;
import com.renbera.general.R;
import com.renbera.helpers.GlideApp;

/** Shows one calendar event as CalendarEventActivity hands it over in the intent extras. */
public class CalendarDetailsActivity extends CoreActivity {
    /**
     * Key prefix: the title is read from this prefix followed by "title", and likewise for every
     * other field.
     */
    private static final String ITEM = "com.renbera.modules.calendarfeed.item.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_details);
        setHeaderImage();
        show(R.id.calendar_details_title, "title");
        show(R.id.calendar_details_date, "date");
        show(R.id.calendar_details_timing, "timing");
        show(R.id.calendar_details_location, "location");
        show(R.id.calendar_details_description, "description");
        ImageView image = findViewById(R.id.calendar_details_image);
        String imageUrl = getIntent().getStringExtra(ITEM + "imageurl");
        if (imageUrl == null) {
            image.setVisibility(View.GONE);
        } else {
            GlideApp.with(this).load(imageUrl).into(image);
        }
        // An empty scheme means the extra must already be a complete URI for ACTION_VIEW to open.
        link(R.id.calendar_details_register, "register", new Intent(Intent.ACTION_VIEW), "");
        link(R.id.calendar_details_website, "website", new Intent(Intent.ACTION_VIEW), "");
        // With this scheme an email extra becomes "mailto:" followed by the address, which
        // ACTION_SENDTO hands to a mail app.
        link(R.id.calendar_details_email, "email", new Intent(Intent.ACTION_SENDTO), "mailto:");
        String sharing = getIntent().getStringExtra(ITEM + "sharingstring");
        findViewById(R.id.calendar_details_share).setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, sharing), null)));
    }

    private void show(int id, String extra) {
        TextView view = findViewById(id);
        String text = getIntent().getStringExtra(ITEM + extra);
        view.setText(text);
        // A missing extra clears the text and hides the view; an empty string still leaves it
        // visible.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    private void link(int id, String extra, Intent intent, String scheme) {
        String value = getIntent().getStringExtra(ITEM + extra);
        View button = findViewById(id);
        // The listener is set either way, but a GONE button receives no taps, so an absent value
        // is never opened.
        button.setVisibility(value == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(v -> startActivity(intent.setData(Uri.parse(scheme + value))));
    }
}
