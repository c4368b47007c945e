/*
 * Gives fragments access to the hosting activity's MyApplication and MainActivity, both null while
 * no activity is attached; the unchecked casts throw ClassCastException for any other host type.
 */
package app.fragment

import androidx.fragment.app.Fragment
import videodownloader.fbvideodownloader.fbdownloader.models.MyApplication
import videodownloader.fbvideodownloader.fbdownloader.ui.MainActivity

open class ApplicationAccessFragment : Fragment() {

    /*
     * get the application instance
     * */
    val applicationInstance
        get() = if (null != activity) (activity?.application as MyApplication)
        else null

    /*
     * gets the main activity
     * */
    val mainActivity
        get() = if (null !== activity) activity as MainActivity?
        else null
}
