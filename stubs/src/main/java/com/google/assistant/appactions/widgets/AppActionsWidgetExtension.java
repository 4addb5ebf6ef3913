/*
 * Stand-in for the Assistant App Actions widgets extension
 * (com.google.assistant.appactions:widgets is not served at any version). updateWidget puts the
 * spoken and shown response into the widget's options, where the Assistant reads them when it
 * shows the widget, keeping the options already there.
 */
package com.google.assistant.appactions.widgets;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;

public final class AppActionsWidgetExtension {
    static final String EXTRA_APP_ACTIONS = "appActionsWidgetExtension";
    static final String EXTRA_RESPONSE_SPEECH = "responseSpeech";
    static final String EXTRA_RESPONSE_TEXT = "responseText";

    private final AppWidgetManager appWidgetManager;
    private final String responseSpeech;
    private final String responseText;

    private AppActionsWidgetExtension(Builder builder) {
        appWidgetManager = builder.appWidgetManager;
        responseSpeech = builder.responseSpeech;
        responseText = builder.responseText;
    }

    public static Builder newBuilder(AppWidgetManager appWidgetManager) {
        return new Builder(appWidgetManager);
    }

    public void updateWidget(int appWidgetId) {
        Bundle response = new Bundle();
        response.putString(EXTRA_RESPONSE_SPEECH, responseSpeech);
        response.putString(EXTRA_RESPONSE_TEXT, responseText);
        Bundle options = new Bundle(appWidgetManager.getAppWidgetOptions(appWidgetId));
        options.putBundle(EXTRA_APP_ACTIONS, response);
        appWidgetManager.updateAppWidgetOptions(appWidgetId, options);
    }

    public static final class Builder {
        private final AppWidgetManager appWidgetManager;
        private String responseSpeech;
        private String responseText;

        Builder(AppWidgetManager appWidgetManager) {
            this.appWidgetManager = appWidgetManager;
        }

        public Builder setResponseSpeech(String speech) {
            this.responseSpeech = speech;
            return this;
        }

        public Builder setResponseText(String text) {
            this.responseText = text;
            return this;
        }

        public AppActionsWidgetExtension build() {
            return new AppActionsWidgetExtension(this);
        }
    }
}
