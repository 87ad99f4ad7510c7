/*
 * Binds the conversation screen layout: a LinearLayout root holding a toolbar, the message feed
 * list, an emoji selector list, a barrier, a group, a snackbar and three included sub-layouts.
 * bind checks the direct views and the include roots by id in a fixed order. Each include root is
 * handed straight to its own binding's bind, so a view missing inside an included layout fails
 * there, with that layout's id in the message rather than one of this layout's ids. The binding is
 * built only when all nine lookups here succeed, with the root cast to LinearLayout.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbarView;
import com.ixvoza.smartlife.kidswatch.R;

/**
 * A view binding class for the layout_conversation layout.
 */
public final class LayoutConversationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar chatToolbar;

    @NonNull
    public final RecyclerView conversationFeed;

    @NonNull
    public final Barrier customInputBarrier;

    @NonNull
    public final RecyclerView emojiKeyboardSelector;

    /**
     * Nested binding for the included bottom bar; its own fields reach the message field, the
     * emoji and keyboard buttons and the character counter.
     */
    @NonNull
    public final LayoutConversationBottomBarBinding layoutConversationBottomBar;

    @NonNull
    public final LayoutConversationToolbarBinding layoutConversationToolbar;

    /**
     * Nested binding whose root is the included voice message frame, holding the recorder view.
     */
    @NonNull
    public final LayoutConversationVoiceMessageViewBinding layoutConversationVoiceMessageView;

    @NonNull
    public final Group loadedGroup;

    @NonNull
    public final SmartLifeSnackbarView snackbarView;

    private LayoutConversationBinding(@NonNull LinearLayout rootView,
                                      @NonNull Toolbar chatToolbar,
                                      @NonNull RecyclerView conversationFeed,
                                      @NonNull Barrier customInputBarrier,
                                      @NonNull RecyclerView emojiKeyboardSelector,
                                      @NonNull LayoutConversationBottomBarBinding layoutConversationBottomBar,
                                      @NonNull LayoutConversationToolbarBinding layoutConversationToolbar,
                                      @NonNull LayoutConversationVoiceMessageViewBinding layoutConversationVoiceMessageView,
                                      @NonNull Group loadedGroup,
                                      @NonNull SmartLifeSnackbarView snackbarView) {
        this.rootView = rootView;
        this.chatToolbar = chatToolbar;
        this.conversationFeed = conversationFeed;
        this.customInputBarrier = customInputBarrier;
        this.emojiKeyboardSelector = emojiKeyboardSelector;
        this.layoutConversationBottomBar = layoutConversationBottomBar;
        this.layoutConversationToolbar = layoutConversationToolbar;
        this.layoutConversationVoiceMessageView = layoutConversationVoiceMessageView;
        this.loadedGroup = loadedGroup;
        this.snackbarView = snackbarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConversationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConversationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater never attaches here; attaching is done by addView below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConversationBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup jumps past the return to the throw, with id still set to the
        // lookup that failed. For example, a layout missing conversationFeed yields
        // R.id.conversationFeed in the message, and none of the later ids are checked.
        missingId: {
            id = R.id.chatToolbar;
            Toolbar chatToolbar = ViewBindings.findChildViewById(rootView, id);
            if (chatToolbar == null) {
                break missingId;
            }

            id = R.id.conversationFeed;
            RecyclerView conversationFeed = ViewBindings.findChildViewById(rootView, id);
            if (conversationFeed == null) {
                break missingId;
            }

            id = R.id.customInputBarrier;
            Barrier customInputBarrier = ViewBindings.findChildViewById(rootView, id);
            if (customInputBarrier == null) {
                break missingId;
            }

            id = R.id.emojiKeyboardSelector;
            RecyclerView emojiKeyboardSelector = ViewBindings.findChildViewById(rootView, id);
            if (emojiKeyboardSelector == null) {
                break missingId;
            }

            // Include roots are fetched as plain View and only get a type through the nested bind
            // call that follows.
            id = R.id.layout_conversation_bottom_bar;
            View layoutConversationBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutConversationBottomBar == null) {
                break missingId;
            }
            // This call can throw its own NullPointerException for a child missing inside the
            // bottom bar. In that case the id tracked here is not used, and the lookups for the
            // toolbar and voice view never run.
            LayoutConversationBottomBarBinding binding_layoutConversationBottomBar = LayoutConversationBottomBarBinding.bind(layoutConversationBottomBar);

            id = R.id.layout_conversation_toolbar;
            View layoutConversationToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutConversationToolbar == null) {
                break missingId;
            }
            // Same nested pattern: the toolbar include must contain back_button, call,
            // toolbarSubtitle and toolbarTitle, or this call throws.
            LayoutConversationToolbarBinding binding_layoutConversationToolbar = LayoutConversationToolbarBinding.bind(layoutConversationToolbar);

            id = R.id.layout_conversation_voice_message_view;
            View layoutConversationVoiceMessageView = ViewBindings.findChildViewById(rootView, id);
            if (layoutConversationVoiceMessageView == null) {
                break missingId;
            }
            // The voice message include's root must be a FrameLayout, because its bind casts it.
            LayoutConversationVoiceMessageViewBinding binding_layoutConversationVoiceMessageView = LayoutConversationVoiceMessageViewBinding.bind(layoutConversationVoiceMessageView);

            id = R.id.loadedGroup;
            Group loadedGroup = ViewBindings.findChildViewById(rootView, id);
            if (loadedGroup == null) {
                break missingId;
            }

            id = R.id.snackbarView;
            SmartLifeSnackbarView snackbarView = ViewBindings.findChildViewById(rootView, id);
            if (snackbarView == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout. The three
            // nested bindings are stored here, not their raw root views.
            return new LayoutConversationBinding((LinearLayout) rootView, chatToolbar,
                conversationFeed, customInputBarrier, emojiKeyboardSelector,
                binding_layoutConversationBottomBar, binding_layoutConversationToolbar,
                binding_layoutConversationVoiceMessageView, loadedGroup, snackbarView);
        }
        // Reached only by a break; getResourceName turns the numeric id into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
