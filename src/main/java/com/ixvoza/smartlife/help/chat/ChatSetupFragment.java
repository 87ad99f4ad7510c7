/*
 * Collects a name, mobile number and email before a support chat starts, or offers a callback
 * request when customer care is unavailable. newInstance stores Support and Callback in the
 * arguments and the listener in a field. onCreateView inflates and binds the views, then
 * onViewCreated reads the arguments, switches between the available and unavailable layouts,
 * recovers a missing listener and wires the inputs. Three validity flags, updated by text
 * watchers, decide whether the start-chat button is enabled. A click on it hands the entered text
 * to the listener.
 */
package com.ixvoza.smartlife.help.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvoza.smartlife.appfoundation.NavigationUtils;
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment;
import com.ixvoza.smartlife.appfoundation.utils.UiUtils;
import com.ixvoza.smartlife.common.StringUtils;
import com.ixvoza.smartlife.common.logging.Logger;
import com.ixvoza.smartlife.configuration.ChatItemType;
import com.ixvoza.smartlife.data.ui.Callback;
import com.ixvoza.smartlife.data.ui.Support;
import com.ixvoza.smartlife.help.ContactSupportFragment;
import com.ixvoza.smartlife.help.CustomerServiceAvailabilityUtils;
import com.ixvoza.smartlife.help.R;
import com.ixvoza.smartlife.localstorage.SecurePreferences;
import com.ixvoza.smartlife.translations.LocalisedString;

public class ChatSetupFragment extends BaseFragment {

    /**
     * Keys shared by newInstance, which writes the arguments, and onViewCreated, which reads them.
     * Both sides must use the same constant.
     */
    private static final String BUNDLE_PARAM_CUSTOMER_CARE = "support";
    private static final String BUNDLE_PARAM_CALLBACK = "callback";

    private LinearLayout chatContainer;
    private EditText nameEt;
    private EditText mobileEt;
    private EditText emailEt;
    private Button startChat;
    private Button requestCallback;
    private TextView chatNotAvailableTv;
    private TextView chatNotAvailableTitle;
    private TextView notAvailableSubtitle;
    private LinearLayout notAvailableContainerAgents;
    private View view;
    /**
     * Each flag starts false and is set only by its field's text watcher; toggleButton combines
     * all three.
     */
    private boolean isValidName = false;
    private boolean isValidMobile = false;
    private boolean isValidEmail = false;

    /**
     * Set through newInstance. It is not stored in the arguments bundle, so after recreation it is
     * taken from a parent fragment or activity that implements ChatSetupListener, if any.
     */
    private ChatSetupListener listener;

    /**
     * Bind view elements
     */
    private void bind(View view) {
        // Must run before setupSupport and setupView, which dereference these fields. onCreateView
        // calls it, and that runs before onViewCreated.
        chatContainer = view.findViewById(R.id.chat_setup_ll_chat_container);
        chatNotAvailableTv = view.findViewById(R.id.chat_setup_tv_chat_not_available);
        chatNotAvailableTitle = view.findViewById(R.id.contact_us_out_of_hours_chat_title);
        notAvailableSubtitle = view.findViewById(R.id.notAvailableSubtitle);
        notAvailableContainerAgents = view.findViewById(R.id.notAvailableContainerAgents);
        nameEt = view.findViewById(R.id.chat_setup_et_name);
        mobileEt = view.findViewById(R.id.chat_setup_et_mobile);
        emailEt = view.findViewById(R.id.chat_setup_et_email);

        startChat = view.findViewById(R.id.chat_setup_bt_start_chat);
        requestCallback = view.findViewById(R.id.chat_setup_bt_request_callback);

    }

    /**
     * Create new instance of the fragment
     *
     * @param listener - listener for button interactions
     * @param support  - support data for showing availability of chat
     * @param callback - callback for showing availability of request callback
     * @return chat setup fragment
     */
    public static ChatSetupFragment newInstance(ChatSetupListener listener, Support support, Callback callback) {
        Bundle bundle = new Bundle();
        ChatSetupFragment chatSetupFragment = new ChatSetupFragment();

        // Support and Callback go into the arguments as Parcelables, so they survive fragment
        // recreation, unlike the listener field.
        bundle.putParcelable(BUNDLE_PARAM_CUSTOMER_CARE, support);
        bundle.putParcelable(BUNDLE_PARAM_CALLBACK, callback);

        chatSetupFragment.setArguments(bundle);
        // Stored only in the field; if the fragment is recreated, onViewCreated has to find a
        // listener again.
        chatSetupFragment.setListener(listener);
        return chatSetupFragment;
    }

    private void setListener(ChatSetupListener listener) {
        this.listener = listener;
    }

    /**
     * Check if customer care is available and update view accordingly
     *
     * @param support  - support data for showing availability of chat
     * @param callback - callback for showing availability of request callback
     */
    private void setupSupport(Support support, Callback callback) {
        // The available layout needs a non-null support and a positive availability check. A null
        // support, for example when the arguments are missing, falls into the unavailable branch.
        // This branch leaves requestCallback and chatNotAvailableTv at their layout visibility.
        if (support != null && new CustomerServiceAvailabilityUtils().isCustomerCareAvailable(requireContext(), support)) {
            Logger.d(getClass(), "Got support successfully");
            Logger.d(getClass(), "Customer care is available");

            notAvailableSubtitle.setVisibility(View.GONE);
            chatNotAvailableTitle.setVisibility(View.GONE);
            chatContainer.setVisibility(View.VISIBLE);
            startChat.setVisibility(View.VISIBLE);
            notAvailableContainerAgents.setVisibility(View.VISIBLE);

        } else {
            Logger.d(ChatSetupFragment.class, "Customer care is unavailable");
            notAvailableSubtitle.setVisibility(View.VISIBLE);
            notAvailableSubtitle.setText(LocalisedString.getString(getContext(), "contact_us_out_of_hours_chat_availability"));
            chatNotAvailableTitle.setVisibility(View.VISIBLE);
            chatNotAvailableTitle.setText(LocalisedString.getString(getContext(), "contact_us_out_of_hours_chat_title"));
            chatNotAvailableTv.setVisibility(View.VISIBLE);
            chatNotAvailableTv.setText(LocalisedString.getString(getContext(), "contact_us_agents_hours"));
            requestCallback.setVisibility(View.VISIBLE);
            // With a null callback the button is still shown, but its enabled state stays as the
            // layout defines it.
            if (callback != null) {
                requestCallback.setEnabled(callback.isEnabled());
            }
            notAvailableContainerAgents.setVisibility(View.GONE);
        }
    }

    /**
     * Setup view listeners
     */
    private void setupView() {
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // not needed
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text counts as a valid name, including whitespace only.
                isValidName = charSequence.length() > 0;
                toggleButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // not needed
            }
        });

        mobileEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // not needed
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Validity here is only non-empty; the number's format is not checked.
                isValidMobile = charSequence.length() > 0;
                toggleButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // not needed
            }
        });
        // Prefilled after the watcher is attached, so that setText fires onTextChanged and sets
        // isValidMobile. If this line ran first, the field would show a number while the flag
        // stayed false. The same call runs toggleButton while the name is still empty, so start
        // chat begins disabled.
        mobileEt.setText(new SecurePreferences().getMSISDN());

        emailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // not needed
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Unlike name and mobile, the email must pass StringUtils.isValidEmail, not just
                // be non-empty.
                isValidEmail = StringUtils.isValidEmail(charSequence);
                toggleButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // not needed
            }
        });

        startChat.setOnClickListener(v -> {
            // Reads the current field text at click time rather than relying on the flags. The
            // listener must have come from newInstance or been recovered in onViewCreated.
            final String name = nameEt.getText().toString();
            final String msisdn = mobileEt.getText().toString();
            final String email = emailEt.getText().toString();
            listener.onChatSetupFinish(name, msisdn, email);
        });
        requestCallback.setOnClickListener(v -> {
            // Acts only when there is a parent fragment, and the cast assumes that parent is a
            // ContactSupportFragment.
            if (getParentFragment() != null) {
                ((ContactSupportFragment) getParentFragment()).goTo(new ChatItemType.CallbackRequest());
            }
        });
    }

    /**
     * Toggle button state based on editfields
     */
    private void toggleButton() {
        // The button is enabled only when all three flags hold. For example, the name "A", a
        // prefilled mobile and the email "a@b" give false when the email check rejects it, so the
        // button stays disabled until the email passes.
        if (isValidName && isValidEmail && isValidMobile) {
            startChat.setEnabled(true);
        } else {
            startChat.setEnabled(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept in a field so onPause can hide the keyboard for this view.
        view = inflater.inflate(R.layout.fragment_chat_setup, container, false);
        bind(view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // getContext() returns null once the fragment is detached, so the keyboard is hidden only
        // while a context exists.
        if (getContext() != null) {
            NavigationUtils.hideSoftKeyboard(getContext(), view);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();

        Support support = null;
        Callback callback = null;
        if (bundle != null) {
            if (bundle.containsKey(BUNDLE_PARAM_CUSTOMER_CARE)) {
                support = bundle.getParcelable(BUNDLE_PARAM_CUSTOMER_CARE);
            }
            if (bundle.containsKey(BUNDLE_PARAM_CALLBACK)) {
                callback = bundle.getParcelable(BUNDLE_PARAM_CALLBACK);
            }
        }
        // Missing arguments or keys leave both values null, which shows the unavailable layout.
        setupSupport(support, callback);

        UiUtils.setupActionBarLocalized(this, "toolbar_title_contact_us");

        // Used when the fragment was recreated without newInstance. The parent fragment is checked
        // before the activity, so a listening parent wins when both implement the interface.
        if (listener == null) {
            if (getParentFragment() instanceof ChatSetupListener) {
                listener = (ChatSetupListener) getParentFragment();
            } else if (getActivity() instanceof ChatSetupListener) {
                listener = (ChatSetupListener) getActivity();
            }
        }

        // Runs last, after the views are bound and the layout state is set. It also prefills the
        // mobile field, so the button state reflects that value on each view creation.
        setupView();
    }

    /**
     * Implemented by the host that launches the chat, either passed to newInstance or found as the
     * parent fragment or activity.
     */
    public interface ChatSetupListener {

        /**
         * Callback on finishing details input
         *
         * @param name   - user's name
         * @param mobile - user's mobile number
         * @param email  - user's email address
         */
        void onChatSetupFinish(String name, String mobile, String email);
    }

}
