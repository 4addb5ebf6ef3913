/*
 * Stand-in for Freshchat's ConversationOptions (the Freshchat SDK is not served at any version):
 * which support channels, by tag, the conversation screen shows, under what title.
 */
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConversationOptions {
    private final List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    public ConversationOptions filterByTags(Collection<String> tags, String filteredViewTitle) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }

    List<String> getTags() {
        return tags;
    }

    String getFilteredViewTitle() {
        return filteredViewTitle;
    }
}
