package maputil

import android.content.Context
import marker.MarkerHelper

/**
 * The location marker's helper under the name the address search uses.
 */
class MapLocator(context: Context) : MarkerHelper(context)
