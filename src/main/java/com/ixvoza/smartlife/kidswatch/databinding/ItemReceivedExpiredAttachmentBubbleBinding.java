/*
 * Binds a received chat bubble shown for an attachment that has expired: a ConstraintLayout root
 * with an icon, a text view, a Barrier, and sender-name and time-sent text views. inflate loads
 * item_received_expired_attachment_bubble and passes the root to bind. bind looks up five children
 * in order and reuses the root as textMessageContent. It returns a binding only if every lookup
 * succeeds, otherwise it throws naming the first missing id.
 */
package com.ixvoza.smartlife.kidswatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView;
import com.ixvoza.smartlife.kidswatch.R;

/**
 * ItemReceivedExpiredAttachmentBubbleBinding represents a received message bubble with an expired attachment.
 */
public final class ItemReceivedExpiredAttachmentBubbleBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final SmartLifeTextView text;
    /**
     * A ConstraintLayout Barrier that positions views against the edges of the views it
     * references; bind treats it as required like any visible child.
     */
    @NonNull
    public final Barrier messageStatusBarrier;
    /**
     * Holds the root itself, cast in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout textMessageContent;
    @NonNull
    public final SmartLifeTextView textSenderName;
    @NonNull
    public final SmartLifeTextView textTimeSent;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemReceivedExpiredAttachmentBubbleBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull AppCompatImageView icon, @NonNull Barrier messageStatusBarrier,
                                                       @NonNull SmartLifeTextView text, @NonNull ConstraintLayout textMessageContent,
                                                       @NonNull SmartLifeTextView textSenderName,
                                                       @NonNull SmartLifeTextView textTimeSent) {
        this.rootView = rootView;
        this.icon = icon;
        this.messageStatusBarrier = messageStatusBarrier;
        this.text = text;
        this.textMessageContent = textMessageContent;
        this.textSenderName = textSenderName;
        this.textTimeSent = textTimeSent;
    }

    /**
     * Lookup order is icon, barrier, text, sender name, time sent; the first null stops the chain,
     * and its id is reported.
     */
    @NonNull
    public static ItemReceivedExpiredAttachmentBubbleBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when control falls out of the block, the exception below
        // names the view that was not found.
        int id;
        missingId:
        {
            // If icon exists but both the barrier and text are missing, id is
            // R.id.messageStatusBarrier when the chain stops, so the text view goes unreported.
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.messageStatusBarrier;
                Barrier messageStatusBarrier = ViewBindings.findChildViewById(rootView, id);
                if (messageStatusBarrier != null) {
                    id = R.id.text;
                    SmartLifeTextView text = ViewBindings.findChildViewById(rootView, id);
                    if (text != null) {
                        // The root is cast only after icon, barrier and text are found, so a wrong
                        // root type with those three present throws ClassCastException here.
                        ConstraintLayout textMessageContent = (ConstraintLayout) rootView;

                        id = R.id.textSenderName;
                        SmartLifeTextView textSenderName = ViewBindings.findChildViewById(rootView, id);
                        if (textSenderName != null) {
                            id = R.id.textTimeSent;
                            SmartLifeTextView textTimeSent = ViewBindings.findChildViewById(rootView, id);
                            if (textTimeSent != null) {
                                // Reached only when all five lookups succeeded; the root is passed
                                // both as rootView and as textMessageContent.
                                return new ItemReceivedExpiredAttachmentBubbleBinding((ConstraintLayout) rootView,
                                        icon, messageStatusBarrier, text, textMessageContent, textSenderName,
                                        textTimeSent);
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed id into its package:type/entry resource name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemReceivedExpiredAttachmentBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the bubble is returned detached and its layout_* attributes get
        // no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceivedExpiredAttachmentBubbleBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent,
                                                                     boolean attachToParent) {
        // false makes inflate return the bubble's own ConstraintLayout rather than parent, which
        // the casts in bind require.
        View root = inflater.inflate(R.layout.item_received_expired_attachment_bubble, parent, false);
        if (attachToParent) {
            // Adding the view here keeps bind working on the bubble root; this call needs a
            // non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
