/*
 * Holds the three feedback form fields and checks them for data binding. Each setter writes the
 * backing var and tells bound views to read isValid again. isValid runs every check silently,
 * while a single field check with setMessage true puts a string resource id into that field's
 * error ObservableField. A passing check clears its error to null in either mode.
 */
package com.selritro.singletv.data.responses

import android.util.Log
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.selritro.singletv.BR
import com.selritro.singletv.R

data class Feedback(
    var _email: String = "",
    var _subject: String = "",
    var _message: String = "",
    var emailError: ObservableField<Int> = ObservableField(),
    var subjectError: ObservableField<Int> = ObservableField(),
    var messageError: ObservableField<Int> = ObservableField(),
    ): BaseObservable() {

    // Every field change notifies the same data binding property id
    var email: String
    get() = _email
    set (value) {
            _email = value
            notifyPropertyChanged(BR.valid)
    }

    var subject: String
    get() = _subject
    set (value) {
        _subject = value
        notifyPropertyChanged(BR.valid)
    }

    var message: String
    get() = _message
    set (value) {
        _message = value
        notifyPropertyChanged(BR.valid)
    }

    @Bindable
    fun isValid(): Boolean {
        // The infix and evaluates both sides, so all three checks run on every call, and each
        // valid field clears its error even when another field fails.
        return isEmailValid(false) and
                isSubjectValid(false) and
                isMessageValid(false)
    }

    fun isEmailValid(setMessage: Boolean): Boolean {
        if (email == null || email.length <= 5) {
            if (setMessage) emailError.set(R.string.error_too_short)
            return false
        }
        val cAt = email.indexOf("@")
        val cPoint = email.lastIndexOf(".")
        return if (cAt > 0 && cPoint > cAt && cPoint < email.length - 1) {
            emailError.set(null)
            true
        } else {
            if (setMessage) emailError.set(R.string.error_format_invalid)
            false
        }
    }

    fun isSubjectValid(setMessage: Boolean): Boolean {
        // Any non-empty text passes here, including text that is only spaces.
        if (subject != null && subject.isNotEmpty()) {
            subjectError.set(null)
            return true
        }
        if (setMessage) {
            Log.e("error", "Validar: establece el mensaje verdadero, campo vacío.")
            subjectError.set(R.string.error_field_empty)
        }
        return false
    }

    fun isMessageValid(setMessage: Boolean): Boolean {
        if (message != null && message.isNotEmpty()) {
            messageError.set(null)
            return true
        }
        if (setMessage) {
            messageError.set(R.string.error_field_empty)
        }
        return false
    }
}
