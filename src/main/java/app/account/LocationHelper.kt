package app.account

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.ralvanix.obleto.model.bean.Address
import java.util.Locale

/**
 * The device's position as an [Address] (province, city, district names from the platform
 * geocoder; the region codes stay empty, as the platform has none). Reports nothing without the
 * location permission or a location provider.
 */
class LocationHelper {
    private var context: Context? = null
    private var manager: LocationManager? = null
    private var listener: LocationListener? = null

    fun initLocation(context: Context) {
        this.context = context.applicationContext
        manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    /** Reports each position fix to [callback] until [stopLocation]. */
    fun requestLocation(callback: (Address) -> Unit) {
        val manager = manager ?: return
        stopLocation()
        val l = LocationListener { location -> toAddress(location)?.let(callback) }
        listener = l
        try {
            manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let { location -> toAddress(location)?.let(callback) }
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10_000L, 100f, l, Looper.getMainLooper())
        } catch (e: Exception) {
            // No permission or no network provider: no position.
            listener = null
        }
    }

    private fun toAddress(location: Location): Address? = try {
        @Suppress("DEPRECATION")
        Geocoder(context!!, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
            ?.firstOrNull()?.let { Address(province = it.adminArea ?: "", city = it.locality ?: "", area = it.subLocality ?: "") }
    } catch (e: Exception) {
        null
    }

    fun stopLocation() {
        listener?.let { manager?.removeUpdates(it) }
        listener = null
    }

    fun destroy() {
        stopLocation()
        manager = null
        context = null
    }
}
