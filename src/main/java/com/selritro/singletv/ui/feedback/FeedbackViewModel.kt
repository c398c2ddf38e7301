/*
 * Exposes the feedback form to the layout and sends valid submissions through the repository.
 * onSubmit publishes the Feedback to onSubmitLiveData only when every field passes. An observer
 * then calls sendFeedback, which posts Loading and then the repository result to
 * onSendFeedbackResponse.
 */
package com.selritro.singletv.ui.feedback

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selritro.singletv.data.network.Resource
import com.selritro.singletv.data.repositories.FeedbackRepository
import com.selritro.singletv.data.responses.Feedback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

@HiltViewModel
class FeedbackViewModel @Inject constructor(private val repository: FeedbackRepository) : ViewModel() {

    var feedback: Feedback = Feedback()
    var onSubmitLiveData: MutableLiveData<Feedback> = MutableLiveData()

    /**
     * Leaving a field runs its check with messages on, so errors appear after the user moves away
     * rather than while they are typing.
     */
    var onFocusEmail: View.OnFocusChangeListener? = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus)
            feedback.isEmailValid(true)
    }
    var onFocusSubject: View.OnFocusChangeListener? = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus)
            feedback.isSubjectValid(true)
    }
    var onFocusMessage: View.OnFocusChangeListener? = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus)
            feedback.isMessageValid(true)
    }

    private val _onSendFeedbackResponse: MutableLiveData<Resource<ResponseBody>> = MutableLiveData()
    val onSendFeedbackResponse: LiveData<Resource<ResponseBody>>
        get() = _onSendFeedbackResponse

    /**
     * Both values are set inside viewModelScope, which runs on the main thread and is cancelled
     * when the ViewModel is cleared.
     */
    fun sendFeedback(feedback: Feedback): Job = viewModelScope.launch {
        _onSendFeedbackResponse.value = Resource.Loading
        _onSendFeedbackResponse.value = repository.sendFeedback(feedback)
    }

    fun onSubmit() {
        if (feedback.isValid()) {
            onSubmitLiveData.value = feedback
        }
    }
}
