/*
 * Shows the home screen of the TV app: it loads channel details, social links and ad settings
 * through HomeViewModel and enables each button only once the data it needs has arrived. fetchData
 * observes three LiveData streams, and each stream's success branch fills the fields that the
 * click handlers later read. Watch Now passes the stored streaming link to the player, except on
 * clicks where AdsUtil shows an interstitial ad instead. Each social button opens the matching
 * native app when it can and falls back to a web page otherwise.
 */
package com.selritro.singletv.ui.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.selritro.singletv.R
import com.selritro.singletv.data.network.Resource
import com.selritro.singletv.databinding.FragmentHomeBinding
import com.selritro.singletv.utils.AdsUtil
import com.selritro.singletv.utils.PrefManager
import com.selritro.singletv.utils.enable
import com.selritro.singletv.utils.handleApiError
import com.selritro.singletv.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Assigned in onCreateView before setupListeners and fetchData run, because both of them touch
     * views through it.
     */
    private lateinit var binding: FragmentHomeBinding
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Created in setupListeners rather than at declaration, because it needs the inflated adLayout
     * and an attached activity.
     */
    private lateinit var adsUtil: AdsUtil
    /**
     * Set only in the TV-details success branch, and that same branch is the only place that
     * enables Watch Now.
     */
    private var streamingLink = ""

    private var isInterstitialAdsEnabled = false
    private var isBannerAdsEnabled = false
    /**
     * Counts Watch Now clicks only while interstitials are enabled, and goes back to zero each
     * time an ad is shown.
     */
    private var adCounter = 0

    /**
     * These four are assigned only in the social-links success branch, which also enables the four
     * social buttons, so the click handlers never read them before assignment.
     */
    private lateinit var facebookUsername: String
    private lateinit var twitterUsername: String
    private lateinit var instagramUsername: String
    private lateinit var whatsAppUsername: String


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Every action button starts disabled and is enabled by the matching observer in
        // fetchData.
        binding.btnWatchNow.enable(false)
        binding.btnFacebook.enable(false)
        binding.btnWhatsApp.enable(false)
        binding.btnInstagram.enable(false)
        binding.btnTwitter.enable(false)
        // Must run before fetchData, because the ads observer calls adsUtil, which is created
        // inside setupListeners.
        setupListeners()
        fetchData();

        return binding.root
    }


    private fun setupListeners() {
        adsUtil = AdsUtil(requireActivity(), binding.adLayout)
        binding.btnMenu.setOnClickListener {
            val action =
                HomeFragmentDirections.actionHomeFragmentToSettingsFragment()
            findNavController().navigate(action)
        }
        binding.btnWatchNow.setOnClickListener {
            Log.e("inside","---------1")
            // Every ADS_LOAD_COUNT-th click shows an interstitial instead of opening the player
            if (isInterstitialAdsEnabled)
                // With an ADS_LOAD_COUNT of 3, clicks 1 and 2 open the player and click 3 shows
                // the ad without navigating. The counter then resets, so click 4 opens the player
                // again.
                adCounter++
            if (adCounter == AdsUtil.ADS_LOAD_COUNT && isInterstitialAdsEnabled) {
                adCounter = 0
                adsUtil.showInterstitialAd()
            } else {
                val action =
                    HomeFragmentDirections.actionHomeFragmentToPlayerActivity(streamingLink)
                findNavController().navigate(action)
            }
        }
        binding.btnInstagram.setOnClickListener {
            onInstagramClicked()
        }

        binding.btnFacebook.setOnClickListener {
            onFacebookClicked()
        }

        binding.btnTwitter.setOnClickListener {
            onTwitterClicked()
        }

        binding.btnWhatsApp.setOnClickListener {
            onWhatsAppClicked()
        }

    }


    private fun fetchData() {
        // Requests data only when the ViewModel has no value yet, so a recreated view reuses the
        // cached result, which the new observer receives right away.
        if (viewModel.onTVDetailsResponse.value == null) {
            viewModel.getTVDetails()
        }
        // All three observers share one progress bar, so whichever stream emitted last sets its
        // visibility.
        viewModel.onTVDetailsResponse.observe(viewLifecycleOwner, Observer {resource->
            binding.progressBar.visible(resource is Resource.Loading)
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    binding.item = resource.value
                    // Saves the privacy policy link under the key privacy_policy_link so that
                    // other code can read it from preferences.
                    PrefManager<String>(requireContext()).set("privacy_policy_link", resource.value.privacy_policy)
                    streamingLink = resource.value.streaming_link
                    binding.btnWatchNow.enable(true)
                }
                is Resource.Failure -> handleApiError(requireActivity(),resource)
            }

        })
        if (viewModel.onSocialLinksResponse.value == null) {
            viewModel.getSocialLinks()
        }

        viewModel.onSocialLinksResponse.observe(viewLifecycleOwner, Observer {resource->
            binding.progressBar.visible(resource is Resource.Loading)
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    binding.btnFacebook.enable(true)
                    binding.btnWhatsApp.enable(true)
                    binding.btnInstagram.enable(true)
                    binding.btnTwitter.enable(true)
                    facebookUsername = resource.value.facebook
                    instagramUsername = resource.value.instagram
                    twitterUsername = resource.value.twitter
                     // Phone number with country code, which is placed into the send URL in
                     // onWhatsAppClicked.
                     whatsAppUsername = resource.value.whatsapp
                }
                is Resource.Failure -> handleApiError(requireActivity(),resource)
            }

        })

        if (viewModel.onAdsResponse.value == null) {
            viewModel.getAds()
        }
        viewModel.onAdsResponse.observe(viewLifecycleOwner, Observer {resource->
            binding.progressBar.visible(resource is Resource.Loading)
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // The interstitial flag also controls the click counting and ad path in the
                    // Watch Now listener. The banner flag decides whether a banner is loaded into
                    // adLayout.
                    isInterstitialAdsEnabled = resource.value.interstitial_ad_is_enable
                    isBannerAdsEnabled = resource.value.banner_ad_is_enable

                    if (isInterstitialAdsEnabled)
                        adsUtil.loadInterstitialAd(resource.value.interstitial_ad_id)
                    if (isBannerAdsEnabled)
                        adsUtil.loadBannerAd(resource.value.banner_ad_id)
                }
                is Resource.Failure -> handleApiError(requireActivity(),resource)
            }

        })

    }

    private fun onFacebookClicked() {
        val facebookIntent = Intent(Intent.ACTION_VIEW)
        // Opening the page goes through the activity, with a URI chosen by getFacebookPageURL.
        facebookIntent.data = Uri.parse(getFacebookPageURL(requireContext()))
        requireActivity().startActivity(facebookIntent)
    }

    // Uses the Facebook app link when the app is installed and enabled, otherwise the mobile web page
    private fun getFacebookPageURL(context: Context): String {
        val FACEBOOK_URL = "https://m.facebook.com/$facebookUsername"
        val FACEBOOK_PAGE_ID = facebookUsername
        val packageManager = context.packageManager
        // getApplicationInfo throws NameNotFoundException when the package is absent, so a missing
        // app and a disabled app both fall back to the web URL.
        return try {
            val applicationInfo =
                packageManager.getApplicationInfo("com.facebook.katana", 0)
            if (applicationInfo.enabled) {
                "fb://page/$FACEBOOK_PAGE_ID"
            } else FACEBOOK_URL
        } catch (e: PackageManager.NameNotFoundException) {
            FACEBOOK_URL
        }
    }

    private fun onInstagramClicked() {
        val uri = Uri.parse("http://instagram.com/_u/$instagramUsername")
        val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
        // Restricting the intent to the app's package makes startActivity throw
        // ActivityNotFoundException when the app is missing, which routes to the plain web
        // profile.
        instagramIntent.setPackage("com.instagram.android")
        try {
            requireContext().startActivity(instagramIntent)
        } catch (e: ActivityNotFoundException) {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/$instagramUsername")
                )
            )
        }
    }

    private fun onTwitterClicked() {

        // Any exception thrown when launching the app scheme URI, not only a missing activity,
        // falls back to the web profile.
        try {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("twitter://user?screen_name=$twitterUsername")
                )
            )
        } catch (e: Exception) {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/#!/$twitterUsername")
                )
            )
        }
    }


    private fun onWhatsAppClicked() {
        val phoneNumberWithCountryCode = whatsAppUsername
        val url =
            "https://api.whatsapp.com/send?phone=$phoneNumberWithCountryCode"
        // getPackageInfo only decides which branch runs. Both branches open the same send URL, and
        // the catch branch also prints the lookup failure.
        try {
            val pm: PackageManager = requireContext().packageManager
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            requireContext().startActivity(i)
        } catch (e: PackageManager.NameNotFoundException) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            requireContext().startActivity(i)
            e.printStackTrace()
        }
    }


}
