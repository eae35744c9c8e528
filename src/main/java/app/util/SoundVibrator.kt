/*
 * Plays an optional short sound from a raw resource and can also vibrate, all tied to one
 * activity. The player is prepared once at construction, and only when the ringer is in normal
 * mode and the resource id is nonzero; otherwise play only vibrates. play and close are
 * synchronized, and after close any later play is silent. A media error closes the player, or
 * finishes the activity if the media server died.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator
import java.io.Closeable
import java.io.IOException

class SoundVibrator(private var activity: Activity, private var soundResId: Int = 0) :
	MediaPlayer.OnErrorListener, Closeable {
	private var mediaPlayer: MediaPlayer? = null

	init {
		if (isRingerNormal) {
			activity.volumeControlStream = AudioManager.STREAM_MUSIC
			mediaPlayer = createPlayer()
		}
	}

	private fun createPlayer(): MediaPlayer? {
		if (soundResId == 0) return null

		val mediaPlayer = MediaPlayer()
		try {
			mediaPlayer.setOnErrorListener(this)
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
			mediaPlayer.isLooping = false
			// Plays at one tenth of full volume on both channels.
			mediaPlayer.setVolume(0.1f, 0.1f)
			val afd = activity.resources.openRawResourceFd(soundResId)
			mediaPlayer.setDataSource(
				afd.fileDescriptor,
				afd.startOffset,
				afd.length
			)
			// The caller owns this descriptor and may close it once setDataSource returns, so it
			// is closed before prepare.
			afd.close()

			mediaPlayer.prepare()
			return mediaPlayer
		} catch (e: IOException) {
			mediaPlayer.release()
			return null
		}
	}

	@SuppressLint("MissingPermission")
	@Synchronized
	fun play(vibrate: Boolean) {
		mediaPlayer?.start()
		if (vibrate) {
			val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
			// Vibrates for 200 milliseconds on each call that asks for it.
			vibrator.vibrate(200)
		}
	}

	@Synchronized
	override fun close() {
		mediaPlayer?.release()
		mediaPlayer = null
	}

	private val isRingerNormal: Boolean
		get() {
			val audioService = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
			return audioService.ringerMode == AudioManager.RINGER_MODE_NORMAL
		}

	override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
		if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) { // 媒体服务器死机。您必须创建一个新的媒体播放器对象。
			activity.finish()
		} else {
			close()
		}
		// Returning true marks the error as handled.
		return true
	}
}
