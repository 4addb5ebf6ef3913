/*
 * Part of the Freshchat stand-in (the Freshchat SDK is not served at any version): the
 * conversation screen that showConversations opens. It lists the stored messages of the chosen
 * channels and sends what the user types into the first of them; closing it goes to the
 * activity the notification config names, if any. Built in code: the stand-in has no resources.
 */
package com.freshchat.consumer.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ConversationsActivity extends Activity {
    static final String EXTRA_TAGS = "freshchat.tags";
    static final String EXTRA_TITLE = "freshchat.title";
    static final String EXTRA_FINISH_ACTIVITY = "freshchat.finish_activity";

    private List<String> tags;
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> extraTags = getIntent().getStringArrayListExtra(EXTRA_TAGS);
        tags = extraTags == null ? new ArrayList<>() : extraTags;
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(TextUtils.isEmpty(title) ? "Messages" : title);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView heading = new TextView(this);
        heading.setText(getTitle());
        heading.setTextSize(20);
        root.addView(heading);

        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout composer = new LinearLayout(this);
        EditText input = new EditText(this);
        input.setHint("Type a message");
        composer.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!text.trim().isEmpty()) {
                Freshchat.sendMessage(this, new FreshchatMessage()
                        .setTag(tags.isEmpty() ? null : tags.get(0)).setMessage(text));
                input.setText("");
                showMessages();
            }
        });
        composer.addView(send);
        root.addView(composer);
        setContentView(root);
        showMessages();
    }

    private void showMessages() {
        list.removeAllViews();
        List<JSONObject> messages = Freshchat.messages(this, tags);
        if (messages.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("No messages yet");
            list.addView(empty);
        }
        for (JSONObject message : messages) {
            TextView row = new TextView(this);
            String sender = message.optBoolean("fromUser") ? "You" : message.optString("sender");
            row.setText(sender + ": " + message.optString("text"));
            list.addView(row);
        }
    }

    @Override
    public void finish() {
        String next = getIntent().getStringExtra(EXTRA_FINISH_ACTIVITY);
        if (!TextUtils.isEmpty(next) && isTaskRoot()) {
            startActivity(new Intent().setClassName(this, next));
        }
        super.finish();
    }
}
