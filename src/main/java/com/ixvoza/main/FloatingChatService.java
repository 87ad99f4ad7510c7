/*
 * Shows an app-icon bubble as a system overlay window and keeps its red badge in step with the
 * chat's unread count. onCreate gets the WindowManager and registers the message receiver.
 * onStartCommand checks the overlay permission, adds the bubble once and sets the badge from the
 * intent extra. The touch listener moves the window while dragging. A tap, or a drop in the bottom
 * zone, stops the service, and onDestroy then removes the view and unregisters the receiver. The
 * unread count and the removed flag are static fields of ChatActivity, shared with it.
 */
package com.ixvoza.main;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Chat head shown over other apps while the support chat runs in the background. A tap reopens
 * {@link ChatActivity}; dragging moves it, and dropping it on the bottom edge of the screen removes
 * it until the chat posts the next message. The badge shows the unread message count, taken from
 * {@link #EXTRA_MSG} and raised by each "internalcommunication" broadcast of the chat plugin.
 */
public class FloatingChatService extends Service {

    /**
     * Unread message count as text, e.g. "3".
     */
    public static final String EXTRA_MSG = "com.ixvoza.main.FloatingChatService.EXTRA_MSG";

    /**
     * Broadcast the CaptureEvent plugin sends when a message arrives while the head is shown.
     */
    static final String ACTION_NEW_MESSAGE = "internalcommunication";

    /**
     * Both sizes are in dp and go through dp() to get pixels for the current display.
     */
    private static final int HEAD_SIZE_DP = 56;
    private static final int BADGE_SIZE_DP = 20;
    /**
     * Share of the screen height, at the bottom, where a dropped head is removed.
     */
    private static final float REMOVE_ZONE = 0.15f;

    private WindowManager windowManager;
    /**
     * Null while no bubble is attached; onStartCommand uses this to add the view only once, and
     * onDestroy resets it after removal.
     */
    private FrameLayout headView;
    private TextView badgeView;
    /**
     * Shared with HeadTouchListener, which rewrites x and y during a drag and passes the same
     * object back to updateViewLayout.
     */
    private WindowManager.LayoutParams headParams;

    /**
     * Raises the static count held by ChatActivity, so the total survives this service; before
     * addHead runs, showCount ignores the update.
     */
    private final BroadcastReceiver newMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ChatActivity.notificationCount++;
            showCount(ChatActivity.notificationCount);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service works only through startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Registered here and unregistered in onDestroy, so each created instance listens exactly
        // once.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(newMessageReceiver, new IntentFilter(ACTION_NEW_MESSAGE));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without the draw-over-apps permission the overlay window cannot be added, so the service
        // ends at once.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Later starts keep the existing bubble and position and only refresh the badge.
        if (headView == null) {
            addHead();
        }
        // The intent may be null when the system restarts the service; that case, like a missing
        // extra, becomes 0 and hides the badge.
        String count = intent != null ? intent.getStringExtra(EXTRA_MSG) : null;
        showCount(parseCount(count));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newMessageReceiver);
        if (headView != null) {
            windowManager.removeView(headView);
            headView = null;
        }
        super.onDestroy();
    }

    /**
     * " 5 " gives 5, "abc" or null gives 0, and "-2" gives -2, which showCount also hides.
     */
    private static int parseCount(String count) {
        if (count == null) {
            return 0;
        }
        try {
            return Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Truncates to whole pixels, e.g. dp(56) at density 2.75 is 154 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void addHead() {
        headView = new FrameLayout(this);

        ImageView icon = new ImageView(this);
        icon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        icon.setBackground(circle);
        int padding = dp(8);
        icon.setPadding(padding, padding, padding, padding);
        headView.addView(icon, new FrameLayout.LayoutParams(dp(HEAD_SIZE_DP), dp(HEAD_SIZE_DP)));

        badgeView = new TextView(this);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        badgeView.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(Color.RED);
        badgeView.setBackground(badge);
        headView.addView(badgeView, new FrameLayout.LayoutParams(dp(BADGE_SIZE_DP), dp(BADGE_SIZE_DP),
                Gravity.TOP | Gravity.END));

        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; older versions
        // use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key input with the app underneath while the bubble still takes
        // touches.
        headParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With top-start gravity, x and y are offsets from the top-left corner, so drag deltas can
        // be added straight to them; the bubble starts at the left edge, 100dp down.
        headParams.gravity = Gravity.TOP | Gravity.START;
        headParams.x = 0;
        headParams.y = dp(100);

        headView.setOnTouchListener(new HeadTouchListener());
        windowManager.addView(headView, headParams);
    }

    private void showCount(int count) {
        if (badgeView == null) {
            return;
        }
        if (count > 0) {
            // Large counts are capped for the small circle, e.g. 150 shows "99+"; zero or negative
            // hides the badge.
            badgeView.setText(count > 99 ? "99+" : Integer.toString(count));
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    private void openChat() {
        // The service stops after launching the chat, and onDestroy takes the bubble off the
        // screen.
        ChatActivity.lunchChatActivity(this);
        stopSelf();
    }

    private void removeHead() {
        // Sets the static flag on ChatActivity before stopping; onDestroy then removes the view.
        ChatActivity.isFloatHeadRemoved = true;
        stopSelf();
    }

    /**
     * A move shorter than the touch slop counts as a tap.
     */
    private class HeadTouchListener implements View.OnTouchListener {
        private final int touchSlop = ViewConfiguration.get(FloatingChatService.this).getScaledTouchSlop();
        private int startX;
        private int startY;
        private float downRawX;
        private float downRawY;
        private boolean dragging;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the view moves with the window, so
                    // coordinates relative to the view would shift during a drag.
                    startX = headParams.x;
                    startY = headParams.y;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    // Once past the slop, dragging stays true until the next ACTION_DOWN. With a
                    // 16 px slop, a move of (10, 10) is about 14.1 and still counts as a tap,
                    // while (12, 12) is about 17 and starts a drag.
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        // The window follows the finger by the total delta since the down event;
                        // the position is not clamped to the screen.
                        headParams.x = startX + (int) dx;
                        headParams.y = startY + (int) dy;
                        windowManager.updateViewLayout(headView, headParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        openChat();
                    } else {
                        int screenHeight = getResources().getDisplayMetrics().heightPixels;
                        // With a 2000 px screen the limit is 1700, so a release at y 1750 removes
                        // the bubble, and a drop higher up leaves it where it is.
                        if (event.getRawY() > screenHeight * (1 - REMOVE_ZONE)) {
                            removeHead();
                        }
                    }
                    return true;
                default:
                    // Other actions, such as ACTION_CANCEL, are not consumed and change no state.
                    return false;
            }
        }
    }
}
