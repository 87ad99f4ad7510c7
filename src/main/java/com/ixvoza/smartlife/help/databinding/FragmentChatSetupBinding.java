/*
 * Wraps the chat setup layout, a LinearLayout root with two buttons, three CustomFontEditText
 * inputs, two LinearLayout containers and three LocalizableTextViews. inflate hands the root to
 * bind, which resolves ten children one by one in a fixed order and passes them, with the cast
 * root, to the private constructor. Each lookup overwrites a shared id variable, so when a child
 * is absent the labelled block is left with that id still set and the exception names it. A
 * returned binding therefore has all ten fields non-null.
 */
package com.ixvoza.smartlife.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.CustomFontEditText;
import com.ixvoza.smartlife.commonui.customviews.LocalizableTextView;
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton;
import com.ixvoza.smartlife.help.R;

public final class FragmentChatSetupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartLifeButton chatSetupBtRequestCallback;

    @NonNull
    public final SmartLifeButton chatSetupBtStartChat;

    @NonNull
    public final CustomFontEditText chatSetupEtEmail;

    @NonNull
    public final CustomFontEditText chatSetupEtMobile;

    @NonNull
    public final CustomFontEditText chatSetupEtName;

    @NonNull
    public final LinearLayout chatSetupLlChatContainer;

    @NonNull
    public final LocalizableTextView chatSetupTvChatNotAvailable;

    @NonNull
    public final LocalizableTextView contactUsOutOfHoursChatTitle;

    @NonNull
    public final LinearLayout notAvailableContainerAgents;

    @NonNull
    public final LocalizableTextView notAvailableSubtitle;

    /**
     * The parameter order matches the order in which bind resolves the views. Fields are assigned
     * one to one with no checks, so bind is the only path that verifies the views are present.
     */
    private FragmentChatSetupBinding(@NonNull LinearLayout rootView,
            @NonNull SmartLifeButton chatSetupBtRequestCallback,
            @NonNull SmartLifeButton chatSetupBtStartChat,
            @NonNull CustomFontEditText chatSetupEtEmail,
            @NonNull CustomFontEditText chatSetupEtMobile,
            @NonNull CustomFontEditText chatSetupEtName,
            @NonNull LinearLayout chatSetupLlChatContainer,
            @NonNull LocalizableTextView chatSetupTvChatNotAvailable,
            @NonNull LocalizableTextView contactUsOutOfHoursChatTitle,
            @NonNull LinearLayout notAvailableContainerAgents,
            @NonNull LocalizableTextView notAvailableSubtitle) {
        this.rootView = rootView;
        this.chatSetupBtRequestCallback = chatSetupBtRequestCallback;
        this.chatSetupBtStartChat = chatSetupBtStartChat;
        this.chatSetupEtEmail = chatSetupEtEmail;
        this.chatSetupEtMobile = chatSetupEtMobile;
        this.chatSetupEtName = chatSetupEtName;
        this.chatSetupLlChatContainer = chatSetupLlChatContainer;
        this.chatSetupTvChatNotAvailable = chatSetupTvChatNotAvailable;
        this.contactUsOutOfHoursChatTitle = contactUsOutOfHoursChatTitle;
        this.notAvailableContainerAgents = notAvailableContainerAgents;
        this.notAvailableSubtitle = notAvailableSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for no parent and no attach; the root comes back detached and with no
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate. The inflater only uses the parent for layout
        // params, and the explicit addView below does the attach, which throws if the parent is
        // null.
        View root = inflater.inflate(R.layout.fragment_chat_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatSetupBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id and is reported below.
        int id;
        // The lookup order is: request callback button, start chat button, email, mobile, name,
        // chat container, not-available text, out-of-hours title, agents container, subtitle. For
        // example, a layout missing only chat_setup_et_mobile and notAvailableSubtitle stops at
        // the fourth step and reports chat_setup_et_mobile; the subtitle is never searched.
        missingId: {
            id = R.id.chat_setup_bt_request_callback;
            SmartLifeButton chatSetupBtRequestCallback = ViewBindings.findChildViewById(rootView, id);
            if (chatSetupBtRequestCallback == null) {
                break missingId;
            }

            id = R.id.chat_setup_bt_start_chat;
            SmartLifeButton chatSetupBtStartChat = ViewBindings.findChildViewById(rootView, id);
            if (chatSetupBtStartChat == null) {
                break missingId;
            }

            // findChildViewById is generic, and its result type is inferred from the assignment. A
            // view with this id but a different class therefore fails with ClassCastException
            // rather than returning null.
            id = R.id.chat_setup_et_email;
            CustomFontEditText chatSetupEtEmail = ViewBindings.findChildViewById(rootView, id);
            if (chatSetupEtEmail == null) {
                break missingId;
            }

            id = R.id.chat_setup_et_mobile;
            CustomFontEditText chatSetupEtMobile = ViewBindings.findChildViewById(rootView, id);
            if (chatSetupEtMobile == null) {
                break missingId;
            }

            id = R.id.chat_setup_et_name;
            CustomFontEditText chatSetupEtName = ViewBindings.findChildViewById(rootView, id);
            if (chatSetupEtName == null) {
                break missingId;
            }

            id = R.id.chat_setup_ll_chat_container;
            LinearLayout chatSetupLlChatContainer = ViewBindings.findChildViewById(rootView, id);
            if (chatSetupLlChatContainer == null) {
                break missingId;
            }

            id = R.id.chat_setup_tv_chat_not_available;
            LocalizableTextView chatSetupTvChatNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (chatSetupTvChatNotAvailable == null) {
                break missingId;
            }

            id = R.id.contact_us_out_of_hours_chat_title;
            LocalizableTextView contactUsOutOfHoursChatTitle = ViewBindings.findChildViewById(rootView, id);
            if (contactUsOutOfHoursChatTitle == null) {
                break missingId;
            }

            id = R.id.notAvailableContainerAgents;
            LinearLayout notAvailableContainerAgents = ViewBindings.findChildViewById(rootView, id);
            if (notAvailableContainerAgents == null) {
                break missingId;
            }

            id = R.id.notAvailableSubtitle;
            LocalizableTextView notAvailableSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (notAvailableSubtitle == null) {
                break missingId;
            }

            // Construction happens only after all ten lookups succeed, so no half-filled binding
            // is returned. The LinearLayout cast on the root is the last point where this method
            // can fail.
            return new FragmentChatSetupBinding((LinearLayout) rootView, chatSetupBtRequestCallback,
                    chatSetupBtStartChat, chatSetupEtEmail, chatSetupEtMobile, chatSetupEtName,
                    chatSetupLlChatContainer, chatSetupTvChatNotAvailable,
                    contactUsOutOfHoursChatTitle, notAvailableContainerAgents, notAvailableSubtitle);
        }
        // This code is reached only through break missingId. The message is the fixed prefix plus
        // the resource name, ending for example in id/chat_setup_et_email when that input is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
