package cn.com.talbetec.base.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the nav host this fragment is in. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

/** Navigates by the action or destination id resId, with bundle as its arguments. */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null) {
    navigate(resId, bundle)
}
