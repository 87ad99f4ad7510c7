/*
 * Wraps a layout with a RelativeLayout root that holds a button, a LinearLayout content area and
 * three SmartLifeTextViews. inflate hands the new root to bind, which looks up the five children
 * in a fixed order and keeps each one as a public final field. Callers then reach these views
 * without making their own lookups. A binding exists only when all five are found; the first
 * missing view stops the search, and its resource name goes into a NullPointerException.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.help.R;

public final class FragmentChatLingualBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SmartLifeButton chatLingualButton;

    @NonNull
    public final LinearLayout chatLingualContent;

    @NonNull
    public final SmartLifeTextView chatLingualTextContent1;

    @NonNull
    public final SmartLifeTextView chatLingualTextContent2;

    @NonNull
    public final SmartLifeTextView chatLingualTitle;

    private FragmentChatLingualBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartLifeButton chatLingualButton,
            @NonNull LinearLayout chatLingualContent,
            @NonNull SmartLifeTextView chatLingualTextContent1,
            @NonNull SmartLifeTextView chatLingualTextContent2,
            @NonNull SmartLifeTextView chatLingualTitle) {
        this.rootView = rootView;
        this.chatLingualButton = chatLingualButton;
        this.chatLingualContent = chatLingualContent;
        this.chatLingualTextContent1 = chatLingualTextContent1;
        this.chatLingualTextContent2 = chatLingualTextContent2;
        this.chatLingualTitle = chatLingualTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatLingualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatLingualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build the root's layout params from that
        // parent without adding the root to it. The root is added in the next step, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_chat_lingual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatLingualBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id and is reported below.
        int id;
        // The order is button, content, text 1, text 2, title. If the layout lacked both text
        // views, the error would name chatLingualTextContent1, since that is the id held when the
        // block is left.
        missingId: {
            id = R.id.chatLingualButton;
            SmartLifeButton chatLingualButton = ViewBindings.findChildViewById(rootView, id);
            if (chatLingualButton == null) {
                break missingId;
            }

            id = R.id.chatLingualContent;
            LinearLayout chatLingualContent = ViewBindings.findChildViewById(rootView, id);
            if (chatLingualContent == null) {
                break missingId;
            }

            id = R.id.chatLingualTextContent1;
            SmartLifeTextView chatLingualTextContent1 = ViewBindings.findChildViewById(rootView, id);
            if (chatLingualTextContent1 == null) {
                break missingId;
            }

            id = R.id.chatLingualTextContent2;
            SmartLifeTextView chatLingualTextContent2 = ViewBindings.findChildViewById(rootView, id);
            if (chatLingualTextContent2 == null) {
                break missingId;
            }

            id = R.id.chatLingualTitle;
            SmartLifeTextView chatLingualTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatLingualTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast is the last check, so a layout with a different root type
            // fails here with ClassCastException after all five children were found.
            return new FragmentChatLingualBinding((RelativeLayout) rootView, chatLingualButton,
                    chatLingualContent, chatLingualTextContent1, chatLingualTextContent2,
                    chatLingualTitle);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
