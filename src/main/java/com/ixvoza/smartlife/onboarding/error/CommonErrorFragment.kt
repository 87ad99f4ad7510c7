/*
 * Shows a generic error screen. The icon, title, subtitle and button translation keys and the
 * click action all come in through the constructor. Once the view exists, they are pushed into the
 * layout's info view.
 */
package com.ixvoza.smartlife.onboarding.error

import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes

import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentCommonErrorBinding

internal class CommonErrorFragment(
  @DrawableRes val icon: Int,
  val titleKey: String,
  val subTitleKey: String,
  val buttonLabelKey: String,
  val action: () -> Unit
) : BaseFragment(R.layout.fragment_common_error) {

  private val binding: FragmentCommonErrorBinding by viewBinding(FragmentCommonErrorBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding.infoView) {
      setBadgeIconRes(icon)
      setTitleTranslationKey(titleKey)
      setSubtitleTranslationKey(subTitleKey)
      setSecondaryCTATranslationKey(buttonLabelKey)
      // The action is only called when the secondary button is tapped, so anything it captures is
      // read at click time.
      setOnSecondaryClick { action.invoke() }
    }
  }
}
