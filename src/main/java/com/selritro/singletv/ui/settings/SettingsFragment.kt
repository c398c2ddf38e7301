/*
 * Builds the settings screen from a fixed list of two categories and reacts to what the user
 * picks. onCreateView inflates the binding, wires the close button, builds the list and hands it
 * to SettingsCategoryAdapter. Taps come back through handleClicks, which dispatches on
 * SettingsType to navigation, a web view, the store or a share sheet. The notification switch
 * writes the "notification_switch" preference and updates OneSignal push. binding must be assigned
 * first, since setupListeners and setupSettingsMenu both read it.
 */
package com.selritro.singletv.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.onesignal.OneSignal
import com.selritro.singletv.R
import com.selritro.singletv.data.responses.Setting
import com.selritro.singletv.data.responses.SettingsCategory
import com.selritro.singletv.databinding.FragmentSettingsBinding
import com.selritro.singletv.utils.PrefManager
import com.selritro.singletv.utils.loadWebView

class SettingsFragment : Fragment() {
    /**
     * Assigned in onCreateView before any other method here reads it.
     */
    private lateinit var binding: FragmentSettingsBinding
    private lateinit var categoryAdapter: SettingsCategoryAdapter
    private val TAG = "SettingsFragment"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_settings, container,
            false
        )
        setupListeners()
        setupSettingsMenu()
        return binding.root
    }

    private fun setupSettingsMenu() {
        // Logs the stored switch value, or false when it was never saved, each time the menu is
        // built.
        Log.e(
            TAG,
            "setupSettingsMenu: ${
                PrefManager<Boolean>(requireContext()).get(
                    "notification_switch",
                    false
                )
            }"
        )
        // The notification category holds one switch row whose starting value is read from the
        // same preference, defaulting to false. The about category holds four tappable rows, shown
        // in the order listed.
        val settingsList = listOf(
            SettingsCategory(
                resources.getString(R.string.notification),
                listOf(
                    Setting(
                        R.drawable.ic_notification,
                        resources.getString(R.string.allow_notifications),
                        "",
                        SettingsType.NOTIFICATION,
                        PrefManager<Boolean>(requireContext()).get(
                            "notification_switch",
                            false
                        )
                    ),
                )
            ),
            SettingsCategory(
                resources.getString(R.string.about),
                listOf(
                    Setting(
                        R.drawable.ic_feedback,
                        resources.getString(R.string.feedback),
                        "", SettingsType.FEEDBACK
                    ),
                    Setting(
                        R.drawable.ic_terms,
                        resources.getString(R.string.privacy_policy),
                        "", SettingsType.PRIVACY_POLICY
                    ),
                    Setting(
                        R.drawable.ic_rate,
                        resources.getString(R.string.rate_us),
                        "", SettingsType.RATE
                    ),
                    Setting(
                        R.drawable.ic_share,
                        resources.getString(R.string.share_app),
                        "", SettingsType.SHARE
                    )
                )
            )
        )
        setupRecyclerView(settingsList)
    }

    private fun setupListeners() {
        binding.btnClose.setOnClickListener {
            // Returns to the previous destination in the navigation graph.
            findNavController().navigateUp()
        }
    }

    private fun setupRecyclerView(list: List<SettingsCategory>) {
        // Taps are dispatched on item type alone.
        categoryAdapter = SettingsCategoryAdapter(list,
            { item, position ->
                handleClicks(item)
            }, { status ->
                PrefManager<Boolean>(requireContext()).set("notification_switch", status)
                // Push is disabled when the switch is off: status true calls disablePush(false),
                // which leaves push on.
                OneSignal.disablePush(!status)
            })
        val rvCategory = binding.settingsRecyclerView
        rvCategory.layoutManager = LinearLayoutManager(rvCategory.context)
        rvCategory.setHasFixedSize(true)
        rvCategory.adapter = categoryAdapter
    }

    private fun handleClicks(item: Setting) {
        // NOTIFICATION rows never get here, because SettingsAdapter sets no click listener on
        // them; they fall under else.
        when (item.type) {
            SettingsType.FEEDBACK -> findNavController().navigate(
                SettingsFragmentDirections.actionSettingsFragmentToFeedbackFragment()
            )
            SettingsType.SHARE -> {
                onShareClicked()
            }
            // Opens the link stored under "privacy_policy_link", or a default address when none
            // has been saved.
            SettingsType.PRIVACY_POLICY ->
                loadWebView(
                    requireContext(),
                    PrefManager<String>(requireContext()).get(
                        "privacy_policy_link", "https://google.com"
                    )
                )
            SettingsType.RATE -> onRateUsClicked()
            else -> Unit
        }
    }

    private fun onRateUsClicked() {
        // The market scheme is handled by an installed store app; if none is present,
        // startActivity throws ActivityNotFoundException.
        val uri = Uri.parse("market://details?id=" + requireContext().packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // Falls back to the store's web page for the same package id, which a browser can
            // open.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                )
            )
        }
    }

    private fun onShareClicked() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        // The package name is put into the link, so it points to this app's own store listing.
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Download our app and watch Live TV channels https://play.google.com/store/apps/details?id=${requireContext().packageName}"
        )
        // createChooser shows the app picker on each share, not a saved default.
        startActivity(Intent.createChooser(shareIntent, "Share Via:"))
    }
}
