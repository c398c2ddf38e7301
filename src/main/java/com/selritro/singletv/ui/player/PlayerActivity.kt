/*
 * Plays one stream full screen with ExoPlayer, taking its address from the "streaming_link" intent
 * extra. onResume shows the progress bar and builds a fresh player for that address, onPause
 * pauses it, and onDestroy stops and releases it. The activity registers itself as the player's
 * listener. It hides the progress bar once a video size is reported and stops the player on an
 * error. If the extra is absent, no player is created.
 */
package com.selritro.singletv.ui.player

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.selritro.singletv.R
import com.selritro.singletv.databinding.ActivityPlayerBinding

class PlayerActivity  : AppCompatActivity(), Player.Listener {

    private lateinit var binding: ActivityPlayerBinding

    private var player : SimpleExoPlayer? = null
    private var playerView: PlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
        playerView = binding.playerView
    }


    override fun onPause() {
        super.onPause()
        // Only pauses here; the player is released on the next onResume or in onDestroy.
        player!!.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (player!=null) {
            player!!.playWhenReady = false
            player!!.stop()
            player!!.release()
        }
    }

    override fun onResume() {
        super.onResume()
        // This is set on every resume rather than once in onCreate, so full screen is applied
        // again after the activity returns from the background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        binding.progressBar.visibility = View.VISIBLE
        intent.getStringExtra("streaming_link")?.let { initializePlayer(it) }
    }

    private fun initializePlayer(uri:String){
        // The data source factory feeds the media source factory, so every item this player loads
        // uses this user agent, which is built from the app name.
        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this,  getString(R.string.app_name)))
        val mediaSourceFactory: MediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        // A return to the foreground builds a new player, so the one before it is released first.
        player?.release()
        player = SimpleExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build()
        playerView!!.player = player
        val contentUri: Uri = Uri.parse(uri)
        val mediaItem = MediaItem.Builder()
            .setUri(contentUri)
            .build()
        player!!.setMediaItem(mediaItem)
        player!!.prepare()
        player!!.playWhenReady = true
        // Each new player gets the activity as its listener, so the error and video-size callbacks
        // below act on whichever player was built last.
        player!!.addListener(this)
    }


    override fun onPlayerError(error: ExoPlaybackException) {
        // The player is stopped but not released, and the progress bar is left as it is; playback
        // is tried again only on the next onResume.
        player!!.stop()
    }

    // The first reported video size means playback has started, so the loading indicator is hidden
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        binding.progressBar.visibility = View.GONE
    }
}
