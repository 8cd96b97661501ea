package com.renbera.general;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renbera.helpers.GlideApp;

/**
 * Base of the screens that build their views without data binding.
 */
public class CoreActivity extends AppCompatActivity {
    public static final String EXTRA_HEADER = "com.aware3.module.header";

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    /** Shows the module's header image from the intent in header_image, or hides it. */
    protected void setHeaderImage() {
        ImageView headerImage = findViewById(R.id.header_image);
        String uri = getIntent().getStringExtra(EXTRA_HEADER);
        if (headerImage == null) {
            return;
        }
        if (uri == null || uri.isEmpty()) {
            headerImage.setVisibility(View.GONE);
        } else {
            headerImage.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(uri).into(headerImage);
        }
    }
}
