/*
 * Shows a full-screen error page whose content a subclass fills in. onCreateView inflates the
 * shared error layout, binds its image, four text views and three buttons to lateinit fields,
 * hides the action bar, then calls the abstract setupView, where the subclass is expected to call
 * setupViewTexts and setupViewButtons. Those helpers work only after the binding, so they must not
 * be called before onCreateView reaches setupView.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ixvoza.smartlife.appfoundation.DisabledBackNavigationFragment
import com.ixvoza.smartlife.appfoundation.R
import com.ixvoza.smartlife.appfoundation.utils.ActionBarStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton
import com.ixvoza.smartlife.designsystem.components.text.SmartLifeTextView

abstract class BaseErrorFragment : BaseFragment(), DisabledBackNavigationFragment {

    private lateinit var errorIv: ImageView
    private lateinit var titleTv: SmartLifeTextView
    private lateinit var subtitleTv: SmartLifeTextView
    private lateinit var infoTv: SmartLifeTextView
    private lateinit var additionalInfoTv: SmartLifeTextView

    private lateinit var positiveButton: SmartLifeButton
    private lateinit var negativeButton: SmartLifeButton
    private lateinit var retryButton: SmartLifeButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with attachToRoot false because the Fragment machinery adds the returned view
        // to the container itself.
        val rootView = inflater.inflate(R.layout.fragment_base_error, container, false)

        errorIv = rootView.findViewById(R.id.error_image)
        titleTv = rootView.findViewById(R.id.error_title)
        subtitleTv = rootView.findViewById(R.id.error_subtitle)
        infoTv = rootView.findViewById(R.id.error_info)
        additionalInfoTv = rootView.findViewById(R.id.error_additional_info)
        positiveButton = rootView.findViewById(R.id.error_positive_button)
        negativeButton = rootView.findViewById(R.id.error_negative_button)
        retryButton = rootView.findViewById(R.id.retry_button)

        setupActionBarLocalized(actionBarStyle = ActionBarStyle.Hidden)

        // Runs only after every lateinit view is assigned; calling setupViewTexts or
        // setupViewButtons any earlier throws UninitializedPropertyAccessException.
        setupView()

        if (isLoadingOverlayVisible) {
            hideLoadingOverlay()
        }

        Logger.d(javaClass, "Opened generic error screen")

        return rootView
    }

    protected abstract fun setupView()

    /**
     * A null text sets the view to GONE, but a non-null text never sets it back to VISIBLE, so a
     * view hidden once stays hidden even if it is given text later.
     */
    private fun setTextOrHide(view: TextView, text: String?) {
        if (text != null) {
            view.text = text
        } else {
            view.visibility = View.GONE
        }
    }

    protected fun setupViewTexts(
        title: String, subtitle: String,
        info: String? = null,
        additionalInfo: String? = null
    ) {

        setTextOrHide(titleTv, title)
        setTextOrHide(subtitleTv, subtitle)
        setTextOrHide(infoTv, info)
        setTextOrHide(additionalInfoTv, additionalInfo)
    }

    /**
     * The negative text and listener go to exactly one of two buttons: with isRetry true they go
     * to the retry button and the negative button is hidden, otherwise the reverse. Visibility is
     * set before setTextOrHide, so a null negative text still leaves the chosen button GONE.
     */
    protected fun setupViewButtons(
        positiveButtonText: String?, positiveButtonOnClickListener: View.OnClickListener?,
        negativeButtonText: String?, negativeButtonOnClickListener: View.OnClickListener?,
        isRetry: Boolean
    ) {

        setTextOrHide(positiveButton, positiveButtonText)
        if (isRetry) {
            retryButton.visibility = View.VISIBLE
            negativeButton.visibility = View.GONE
            setTextOrHide(retryButton, negativeButtonText)
            retryButton.setOnClickListener(negativeButtonOnClickListener)
        } else {
            retryButton.visibility = View.GONE
            negativeButton.visibility = View.VISIBLE
            setTextOrHide(negativeButton, negativeButtonText)
            negativeButton.setOnClickListener(negativeButtonOnClickListener)
        }
        positiveButton.setOnClickListener(positiveButtonOnClickListener)
    }
}
