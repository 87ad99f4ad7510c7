/*
 * Binds the chat bottom bar. Its ConstraintLayout root holds the message field, a character
 * counter, emoji and keyboard buttons, a ConversationImageButton, a barrier and an inner
 * chatComponents layout. bind resolves the seven child views by id in order and throws a
 * NullPointerException naming the first id it cannot find. The root itself fills two fields,
 * rootView and bottomChatBarRootLayout, so callers can reach it either way.
 * LayoutConversationBinding calls bind on the include root it finds, so this class also checks
 * that include's contents.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.commonui.customviews.LocalizableHintEditTextView;
import com.ixvoza.smartlife.kidswatch.R;
import com.ixvoza.smartlife.kidswatch.chat.view.customviews.ConversationImageButton;

/**
 * A view binding class for the layout_conversation_bottom_bar layout.
 */
public final class LayoutConversationBottomBarBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object as bottomChatBarRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself here.
     */
    @NonNull
    public final ConstraintLayout bottomChatBarRootLayout;

    @NonNull
    public final TextView characterCount;

    @NonNull
    public final ConstraintLayout chatComponents;

    @NonNull
    public final ConversationImageButton conversationImageButton;

    @NonNull
    public final AppCompatImageButton emojiButton;

    @NonNull
    public final Barrier emojiKeyboardButtonBarrier;

    @NonNull
    public final AppCompatImageButton keyboardButton;

    @NonNull
    public final LocalizableHintEditTextView messageField;

    private LayoutConversationBottomBarBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout bottomChatBarRootLayout,
                                               @NonNull TextView characterCount,
                                               @NonNull ConstraintLayout chatComponents,
                                               @NonNull ConversationImageButton conversationImageButton,
                                               @NonNull AppCompatImageButton emojiButton,
                                               @NonNull Barrier emojiKeyboardButtonBarrier,
                                               @NonNull AppCompatImageButton keyboardButton,
                                               @NonNull LocalizableHintEditTextView messageField) {
        this.rootView = rootView;
        this.bottomChatBarRootLayout = bottomChatBarRootLayout;
        this.characterCount = characterCount;
        this.chatComponents = chatComponents;
        this.conversationImageButton = conversationImageButton;
        this.emojiButton = emojiButton;
        this.emojiKeyboardButtonBarrier = emojiKeyboardButtonBarrier;
        this.keyboardButton = keyboardButton;
        this.messageField = messageField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConversationBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConversationBottomBarBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The parent, if given, only supplies layout params at inflation. Adding to it happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_conversation_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConversationBottomBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even when every child is present. findChildViewById searches the
            // root's children, so the root's own id could not be resolved that way.
            ConstraintLayout bottomChatBarRootLayout = (ConstraintLayout) rootView;
            // From here each failed lookup breaks with id naming that view. For example, if
            // characterCount and chatComponents resolve but conversationImageButton does not, the
            // message names conversationImageButton and the lookups from emojiButton onward are
            // skipped.
            id = R.id.characterCount;
            TextView characterCount = ViewBindings.findChildViewById(rootView, id);
            if (characterCount == null) {
                break missingId;
            }

            id = R.id.chatComponents;
            ConstraintLayout chatComponents = ViewBindings.findChildViewById(rootView, id);
            if (chatComponents == null) {
                break missingId;
            }

            id = R.id.conversationImageButton;
            ConversationImageButton conversationImageButton = ViewBindings.findChildViewById(rootView, id);
            if (conversationImageButton == null) {
                break missingId;
            }

            id = R.id.emojiButton;
            AppCompatImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
            if (emojiButton == null) {
                break missingId;
            }

            id = R.id.emojiKeyboardButtonBarrier;
            Barrier emojiKeyboardButtonBarrier = ViewBindings.findChildViewById(rootView, id);
            if (emojiKeyboardButtonBarrier == null) {
                break missingId;
            }

            id = R.id.keyboardButton;
            AppCompatImageButton keyboardButton = ViewBindings.findChildViewById(rootView, id);
            if (keyboardButton == null) {
                break missingId;
            }

            // Last required child; once messageField is found, all seven lookups have succeeded.
            id = R.id.messageField;
            LocalizableHintEditTextView messageField = ViewBindings.findChildViewById(rootView, id);
            if (messageField == null) {
                break missingId;
            }

            // The root reaches the binding twice: once as rootView and once, through
            // bottomChatBarRootLayout, as a named field.
            return new LayoutConversationBottomBarBinding((ConstraintLayout) rootView,
                bottomChatBarRootLayout, characterCount, chatComponents, conversationImageButton, emojiButton, emojiKeyboardButtonBarrier, keyboardButton, messageField);
        }
        // Only reached through a break, after id was set to the missing view.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
