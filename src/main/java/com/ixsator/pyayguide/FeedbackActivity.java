/*
 * Shows a one-field feedback form and, on send, hands the typed text to a mail app through a
 * mailto intent, then closes. onCreate reads "uni_zaw" once to set the fonts and the title, and to
 * fill errorMessage, which onClick later shows when the field is empty.
 */
package com.ixsator.pyayguide;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Form for a feedback message. Sending hands the message to the device's mail app; an empty
 * message is refused.
 */
public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    EditText messageInput;
    Button sendButton;

    /**
     * Stays empty unless "uni_zaw" holds 0 or 1, as on the add screens.
     */
    String errorMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        toolbar = (Toolbar) findViewById(R.id.tbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow in the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        messageInput = (EditText) findViewById(R.id.message);
        sendButton = (Button) findViewById(R.id.send);
        sendButton.setOnClickListener(this);

        // Read from the application context, the same "uni_zaw" file the other screens use.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("uni_zaw", Context.MODE_PRIVATE);

        // The layout holds the hint and the button text as stored; 1 converts them for unicode.ttf.
        if (prefs.getInt("uni_zaw", 0) == 0) {
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "zawgyi.ttf");
            messageInput.setTypeface(font);
            sendButton.setTypeface(font);
            // In this branch the hint and the button text stay as the layout has them; only the
            // title and the error text are set.
            getSupportActionBar().setTitle(R.string.feedback_title);
            errorMessage = getResources().getString(R.string.feedback_empty);
        } else if (prefs.getInt("uni_zaw", 1) == 1) {
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "unicode.ttf");
            messageInput.setTypeface(font);
            sendButton.setTypeface(font);
            // Each string is read from resources and then converted, so the layout's own hint and
            // button text are replaced.
            messageInput.setHint(new FontConverter().convert(getResources().getString(R.string.feedback_hint)));
            sendButton.setText(new FontConverter().convert(getResources().getString(R.string.feedback_send)));
            getSupportActionBar().setTitle(new FontConverter().convert(getResources().getString(R.string.feedback_title)));
            errorMessage = new FontConverter().convert(getResources().getString(R.string.feedback_empty));
        }
    }

    @Override
    public void onClick(View view) {
        // Only an exactly empty field is refused; a message of spaces is sent.
        if (messageInput.getText().toString().equals("")) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        } else {
            // No address is known, so the mail app asks for one.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            // The message goes in as the body text; no subject or recipient is set.
            intent.putExtra(Intent.EXTRA_TEXT, messageInput.getText().toString());
            startActivity(intent);
            // Closing after the hand-off means back from the mail app skips this form.
            finish();
        }
    }
}
