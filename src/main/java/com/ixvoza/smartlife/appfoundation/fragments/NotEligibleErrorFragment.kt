/*
 * Shows the not-eligible error screen by filling the base error layout with localised title,
 * subtitle and description texts. A link button is added only when the localised link URL is
 * non-empty, and it opens that URL in a browser. The change-number button opens a yes/no dialog.
 * Choosing yes dismisses the dialog and hands the activity to the injected negative action.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.utils.INotEligibleNegativeAction
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class NotEligibleErrorFragment @Inject constructor(
    private val negativeAction: INotEligibleNegativeAction,
    private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {

    override fun setupView() {
        val errorTitle = getLocalisedString.invoke("not_eligible_title")
        val errorSubtitle = getLocalisedString.invoke("not_eligible_subtitle")
        val errorDescription = getLocalisedString.invoke("not_eligible_description")
        setupViewTexts(errorTitle, errorSubtitle, errorDescription, null)
        val linkTitle: String?
        val linkAction: View.OnClickListener?

        val param = getLocalisedString("not_eligible_link_url", false)
        // TextUtils.isEmpty is true for both null and an empty string, so in either case a null
        // title and a null action are passed and no link is shown.
        if (!TextUtils.isEmpty(param)) {
            linkTitle = getLocalisedString.invoke("not_eligible_link_title")
            linkAction = View.OnClickListener {
                NavigationUtils.startBrowser(requireActivity(), param)
            }
        } else {
            linkTitle = null
            linkAction = null
        }
        val notEligibleButtonText = getLocalisedString.invoke("not_eligible_change_number_button")
        setupViewButtons(linkTitle, linkAction, notEligibleButtonText, {
            // The dialog is created before it is configured, so both button listeners can dismiss
            // it by reference.
            val dialog = AlertDialog.Builder(requireContext()).create()
            // A yes answer dismisses the dialog before running the negative action. A no answer
            // only dismisses it.
            DialogUtils.createCustomDialog(
                dialog = dialog,
                context = requireContext(),
                message = getLocalisedString.invoke("not_eligible_dialog_text"),
                positiveButtonText = getLocalisedString.invoke("global_dialog_yes"),
                positiveButtonOnClickListener = {
                    dialog.dismiss()
                    negativeAction.perform(requireActivity())
                },
                negativeButtonText = getLocalisedString.invoke("global_dialog_no"),
                negativeButtonOnClickListener = {
                    dialog.dismiss()
                }
            ).show()
        }, false)
    }
}
