/*
 * Shows the user's pending and expired invitations and lets them open a pending one. The view
 * model publishes one view state at a time, and handleViewState switches the loading spinner, the
 * list and a shared info-or-error view to match it. The list is built once in onViewCreated, and
 * data is reloaded on every resume. Clicks on pending items go out through the optional Router.
 */
package com.ixvoza.smartlife.userInvites.invite.manage

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.adapterdelegate.DiffListDelegationAdapter
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.navigation.RouterProperty
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.showAsGenericError
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.userInvites.R
import com.ixvoza.smartlife.userInvites.databinding.FragmentInvitationCenterBinding
import com.ixvoza.smartlife.userInvites.invite.manage.adapterdelegates.ExpiredInvitesAdapterDelegate
import com.ixvoza.smartlife.userInvites.invite.manage.adapterdelegates.InvitationListItemDiff
import com.ixvoza.smartlife.userInvites.invite.manage.adapterdelegates.PendingInvitesAdapterDelegate
import javax.inject.Inject

class InvitationCenterFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_invitation_center) {

    /**
     * Assigned in setupRecyclerView and only read once content arrives, so it must be set before
     * the view state is observed.
     */
    private lateinit var invitationCenterAdapter: DiffListDelegationAdapter<InviteItem>

    private val viewModel: InvitationCenterViewModel by viewModels { viewModelFactory }

    /**
     * Nullable, so invite clicks are silently dropped when no Router is found.
     */
    private val router: Router? by RouterProperty(Router::class)

    private val binding by viewBinding(FragmentInvitationCenterBinding::bind)

    /**
     * Reloading on each resume refreshes the list after returning from another screen, not just on
     * first display.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(
            titleKey = "invitation_centre_title",
            upNavigationStyle = UpNavigationStyle.Close
        )
        // Must run before observeViewStates: a Content state delivered on subscription would
        // otherwise hit the uninitialized adapter.
        setupRecyclerView()
        observeViewStates()
    }

    private fun observeViewStates() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }
    }

    private fun handleViewState(viewState: InvitationCenterViewModel.ViewState) = binding.apply {
        // Error and Empty share one view, so each of their handlers must set every field it relies
        // on.
        invitationCenterInfoOrError.isVisible =
            viewState is InvitationCenterViewModel.ViewState.Error || viewState is InvitationCenterViewModel.ViewState.Empty
        invitationCenterLoading.isVisible = viewState is InvitationCenterViewModel.ViewState.Loading
        invitationCenterRecyclerView.isVisible = viewState is InvitationCenterViewModel.ViewState.Content

        when (viewState) {
            is InvitationCenterViewModel.ViewState.Content -> handleContentState(viewState)
            is InvitationCenterViewModel.ViewState.Error -> handleErrorState()
            is InvitationCenterViewModel.ViewState.Empty -> handleEmptyState()
            // Nothing to configure here, because the visibility flags above already show only the
            // spinner.
            InvitationCenterViewModel.ViewState.Loading -> Unit
        }
    }

    private fun handleContentState(
        viewState: InvitationCenterViewModel.ViewState.Content
    ) = binding.apply {
        invitationCenterAdapter.submitList(viewState.invites)

        // Runs on every Content emission, after the list is handed to the adapter.
        viewModel.markNewInvitesAsSeen()
    }

    private fun handleEmptyState() = with(binding) {
        invitationCenterInfoOrError.apply {
            badgeIconRes = R.drawable.ic_message_no_bg
            titleTranslationKey = "invitation_centre_no_pending_invites"
            // Blank subtitle and null call-to-action are set explicitly so nothing left from an
            // earlier error configuration of this view remains.
            subtitleTranslationKey = ""
            primaryCTATranslationKey = null
        }
    }

    private fun handleErrorState() = binding.invitationCenterInfoOrError.apply {
        // The retry action reruns the same load as onResume.
        showAsGenericError(false) { viewModel.loadData() }
    }

    private fun setupRecyclerView() {
        invitationCenterAdapter = DiffListDelegationAdapter(
            InvitationListItemDiff(),
            ExpiredInvitesAdapterDelegate(),
            PendingInvitesAdapterDelegate { pendingInviteItem ->
                router?.onInviteClicked(navigator, pendingInviteItem)
            }
        )
        binding.invitationCenterRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = invitationCenterAdapter
        }
    }

    /**
     * Implemented outside this fragment and found through RouterProperty; it decides where tapping
     * a pending invite leads.
     */
    interface Router {
        fun onInviteClicked(navigator: Navigator, pendingInviteItem: InviteItem.Pending)
    }
}
