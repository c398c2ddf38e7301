/*
 * Holds three remote results for the home screen: TV details, social links and ads. Each one sits
 * in a private MutableLiveData that is exposed read-only. Each fetch method launches a coroutine
 * in viewModelScope that first posts Resource.Loading and then the repository's result, so
 * observers see two values per call. The work is cancelled when the ViewModel is cleared. The
 * three fetches are independent, and if one is called twice, whichever call finishes last sets the
 * final value.
 */
package com.selritro.singletv.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selritro.singletv.data.network.Resource
import com.selritro.singletv.data.repositories.HomeRepository
import com.selritro.singletv.data.responses.Ads
import com.selritro.singletv.data.responses.SocialLinks
import com.selritro.singletv.data.responses.TVDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: HomeRepository
) : ViewModel(){

    private val _onTVDetailsResponse  = MutableLiveData<Resource<TVDetails>>()
    val onTVDetailsResponse : LiveData<Resource<TVDetails>>
        get() = _onTVDetailsResponse

    /**
     * Assigning value directly works because viewModelScope launches on the main thread; the
     * repository call suspends between the two assignments, which is why the Loading state is
     * visible in between.
     */
    fun getTVDetails(): Job = viewModelScope.launch {
        _onTVDetailsResponse.value = Resource.Loading
        _onTVDetailsResponse.value= repository.getTVDetails()
    }

    private val _onSocialLinksResponse  = MutableLiveData<Resource<SocialLinks>>()
    val onSocialLinksResponse : LiveData<Resource<SocialLinks>>
        get() = _onSocialLinksResponse

    fun getSocialLinks(): Job = viewModelScope.launch {
        _onSocialLinksResponse.value = Resource.Loading
        _onSocialLinksResponse.value= repository.getSocialLinks()
    }


    private val _onAdsResponse  = MutableLiveData<Resource<Ads>>()
    val onAdsResponse : LiveData<Resource<Ads>>
        get() = _onAdsResponse

    fun getAds(): Job = viewModelScope.launch {
        _onAdsResponse.value = Resource.Loading
        _onAdsResponse.value= repository.getAds()
    }

}
