/*
 * Shows an intro screen before the SMS command list for a device. newInstance packs the device
 * details, the SMS history and a message count into arguments. onCreateView binds the start button
 * and keeps the parent fragment manager. onViewCreated sets the title and wires the button.
 * Pressing start records a flag for the device uid in DefaultPreferences, pops this screen, and
 * opens CommandsFragment with the same arguments.
 */
package com.ixvoza.smartlife.devicedetails.ui.smscommands;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixvoza.smartlife.appfoundation.NavigationUtils;
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment;
import com.ixvoza.smartlife.appfoundation.utils.UiUtils;
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactoryKt;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.data.uimodels.auxmodels.SMSListItem;
import com.ixvoza.smartlife.devicedetails.R;
import com.ixvoza.smartlife.localstorage.DefaultPreferences;

import java.util.ArrayList;
import java.util.List;

public class CommandsWelcomeFragment extends BaseFragment {

    Button startBtn;
    /**
     * Kept in onCreateView so the click handler can use it later. It is the parent manager, the
     * one that holds this fragment's transaction.
     */
    private FragmentManager fragmentManager;

    private void bind(View view) {
        startBtn = view.findViewById(R.id.commands_welcome_bt_start);
    }

    public static CommandsWelcomeFragment newInstance(String deviceUid, String deviceName, String deviceImage, String deviceDefaultImage, List<SMSListItem> smsList, int messagesNumber) {
        Logger.v(CommandsWelcomeFragment.class, "Creating new instance...");
        Bundle args = new Bundle();
        args.putString("bundle_device_uid", deviceUid);
        args.putString("device_name", deviceName);
        args.putString("device_image", deviceImage);
        args.putString("device_default_image", deviceDefaultImage);
        // The raw cast requires the caller to pass an ArrayList. Any other List implementation
        // throws ClassCastException here.
        args.putParcelableArrayList("SMS_HISTORY_LIST_TAG", (ArrayList) smsList);
        args.putInt("MESSAGES_NUMBER_TAG", messagesNumber);
        CommandsWelcomeFragment fragment = new CommandsWelcomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_commands_welcome, container, false);
        bind(view);
        fragmentManager = getParentFragmentManager();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle argsBundle = getArguments();
        // Without arguments there is no title and no device uid, so the screen reports an error
        // instead of wiring the button.
        if (argsBundle != null) {
            UiUtils.setupActionBar(this, argsBundle.getString("device_name"));
            startBtn.setOnClickListener(v -> {
                Logger.d(CommandsFragment.class, "User pressed the button to start using SMS commands");
                String deviceUid = argsBundle.getString("bundle_device_uid");
                // The flag is keyed by the device uid taken from the arguments and is written
                // before any navigation happens.
                new DefaultPreferences().saveCommandShowKey(deviceUid, true);
                // Pops the transaction that showed this screen before pushing the commands screen,
                // so the welcome screen is replaced rather than left underneath.
                fragmentManager.popBackStack();
                // The arguments are forwarded whole, so CommandsFragment receives the same device
                // keys, SMS list and message count.
                NavigationUtils.goToFragment(
                        fragmentManager,
                        CommandsFragment.newInstance(
                                DaggerFragmentFactoryKt.getDaggerFragmentFactory(CommandsWelcomeFragment.this),
                                getArguments()),
                        com.ixvoza.smartlife.appfoundation.R.id.container, true);
            });
        } else {
            unexpectedError("SMS commands welcome fragment can never be called without arguments, going back...");
        }

        Logger.d(CommandsFragment.class, "Opened commands welcome screen");
    }
}
