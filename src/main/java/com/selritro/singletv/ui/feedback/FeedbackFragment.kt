package com.selritro.singletv.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selritro.singletv.R
import com.selritro.singletv.data.network.Resource
import com.selritro.singletv.databinding.FragmentFeedbackBinding
import com.selritro.singletv.utils.handleApiError
import com.selritro.singletv.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackFragment: Hilt_FeedbackFragment() {

    private val viewModel by viewModels<FeedbackViewModel>()
    private lateinit var binding: FragmentFeedbackBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        binding.viewModel = viewModel

        setupListeners()

        return binding.root
    }

    private fun setupListeners() {
        binding.btnClose.setOnClickListener { findNavController().navigateUp() }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. A
        // submit that passed validation is sent from here once: it is cleared after sending, so a
        // recreated view's observer gets null and sends nothing again.
        viewModel.onSubmitLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.sendFeedback(it)
                viewModel.onSubmitLiveData.value = null
            }
        }

        viewModel.onSendFeedbackResponse.observe(viewLifecycleOwner) {
            // Loading has no branch and changes nothing on screen. Success shows the response body
            // text and leaves the screen.
            when (it) {
                is Resource.Success -> {
                    toast(requireContext(), it.value.string())
                    findNavController().navigateUp()
                }
                is Resource.Failure -> handleApiError(requireActivity(), it)
            }
        }
    }
}
